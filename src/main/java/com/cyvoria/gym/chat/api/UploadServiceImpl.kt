/*
 * Sends local files to the server as one multipart form per call, for images, videos or audio, and
 * reports write progress through a lambda. The three upload methods differ only in which
 * ResourceService endpoint they call and in the info type of the result list. All of them build
 * the body through buildRequestBody and pass the call and callback to the inherited loadData. The
 * form holds a token field followed by one part per path, in list order.
 */
package com.cyvoria.gym.chat.api

import android.text.TextUtils
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.file.AudioInfo
import com.my.carey.cm.data.file.ImageInfo
import com.my.carey.cm.data.file.VideoInfo
import com.my.carey.cm.upload.UploadProgress
import com.my.carey.cm.upload.UploadRequestBody
import com.netease.nim.uikit.common.util.file.FileUtil
import com.netease.nimlib.core.api.IUploadService
import com.cyvoria.gym.api.ResourceService
import com.cyvoria.gym.base.App
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UploadServiceImpl(val resourceService: ResourceService) : BaseServiceImpl(), IUploadService {
    override fun uploadImage(
        paths: List<String>,
        progress: (hasWrittenLen: Long, totalLen: Long) -> Unit,
        callback: CmCallback<List<ImageInfo>>
    ) {
        loadData<List<ImageInfo>>(resourceService.uploadImage(buildRequestBody(paths, progress)), callback)
    }

    override fun uploadVideo(
        paths: List<String>,
        progress: (hasWrittenLen: Long, totalLen: Long) -> Unit,
        callback: CmCallback<List<VideoInfo>>
    ) {
        loadData<List<VideoInfo>>(resourceService.uploadVideo(buildRequestBody(paths, progress)), callback)
    }

    override fun uploadAudio(
        paths: List<String>,
        progress: (hasWrittenLen: Long, totalLen: Long) -> Unit,
        callback: CmCallback<List<AudioInfo>>
    ) {
        loadData<List<AudioInfo>>(resourceService.uploadAudio(buildRequestBody(paths, progress)), callback)
    }

    /**
     * Each file is wrapped in its own UploadRequestBody, so the lengths passed to progress come
     * from that file's part, not from the whole form. An empty paths list yields a form that
     * carries only the token.
     */
    private fun buildRequestBody(paths: List<String>, progress: (hasWrittenLen: Long, totalLen: Long) -> Unit): RequestBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The token is read when the body is built, not when it is sent.
        builder.addFormDataPart("token", App.instance.token)
        paths.forEach {
            // TextUtils.isEmpty treats both null and "" as empty, so an unknown extension falls
            // back to the generic type below.
            var mimeType = FileUtil.getMimeType(it)
            if (TextUtils.isEmpty(mimeType)) {
                mimeType = "multipart/form-data"
            }
            val file = File(it)
            val body = UploadRequestBody(file.asRequestBody(mimeType.toMediaTypeOrNull()), object : UploadProgress {
                override fun onProgress(stepLength: Long, hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    // stepLength and hasFinish are dropped; callers only see the written and total
                    // lengths.
                    progress.invoke(hasWrittenLen, totalLen)
                }
            })
            // Every file uses the same field name "file[]", with the path's last segment as the
            // filename.
            builder.addFormDataPart("file[]", file.name, body)
        }
        return builder.build()
    }
}
