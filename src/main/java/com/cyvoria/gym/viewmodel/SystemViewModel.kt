/*
 * Provides a ticking server clock and multipart file uploads. refreshSystemTime fetches the server
 * time and stores it in systemTimeLiveData. It then restarts a task on one shared Timer that adds
 * a second to that value every second, so the shown time keeps moving between fetches. Both upload
 * methods build a form holding the app's token and the file parts, and they wrap each file so that
 * write progress reaches the caller's callback. The single-file form then reduces the returned
 * array of strings to its first element.
 */
package com.cyvoria.gym.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.di.AppScoped
import com.my.carey.cm.upload.UploadProgress
import com.my.carey.cm.upload.UploadRequestBody
import com.netease.nim.uikit.common.util.file.FileUtil
import com.cyvoria.gym.api.ResourceService
import com.cyvoria.gym.api.SystemService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import java.io.File
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@AppScoped
class SystemViewModel @Inject constructor(private val systemService: SystemService, private val resourceService: ResourceService) : BaseViewModel() {
    /**
     * One Timer thread serves every restart, and only the current task is kept so it can be
     * cancelled.
     */
    private val timer = Timer()
    private var timerTask: TimerTask? = null

    val systemTimeLiveData = MutableLiveData<Long>()

    fun refreshSystemTime() {
        loadData(systemService.time()) { l ->
            systemTimeLiveData.value = l

            startTimer()
        }
    }

    private fun startTimer() {
        // Cancelling the old task first stops a second refresh from adding two ticks per second.
        timerTask?.cancel()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the timer thread, so it posts instead of setting. With a server
                // time of 1,000,000 ms the value reads 1,003,000 after three ticks, and with no
                // value yet it starts from the device clock.
                systemTimeLiveData.postValue((systemTimeLiveData.value ?: System.currentTimeMillis()) + 1000)
            }

        }.also { timerTask = it }, 1000, 1000)
    }

    fun upload(paths: List<String>, callback: CmCallback<Array<String>>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("token", App.instance.token)
        // Progress is counted against the byte total of all files. With files of 400 and 600
        // bytes, it reports 400 of 1000 once the first file is written.
        var currentLength = 0L
        val totalLength = paths.map { File(it).length() }.sum()
        paths.forEach { path ->
            val file = File(path)

            // A file whose MIME type cannot be found from its path is sent as multipart/form-data.
            var mimeType = FileUtil.getMimeType(path)
            if (TextUtils.isEmpty(mimeType))
                mimeType = "multipart/form-data"

            file.length()
            val requestBody = UploadRequestBody(file.asRequestBody(mimeType.toMediaTypeOrNull()), object : UploadProgress {
                override fun onProgress(stepLength: Long, hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                    currentLength += stepLength
                    callback.progress(currentLength, totalLength)
                }

            })

            builder.addFormDataPart("file[]", file.name, requestBody)
        }

        // The server's reply, an array of strings, goes to the caller's callback unchanged.
        loadData(resourceService.upload(builder.build()), callback)
    }

    fun upload(path: String, callback: CmCallback<String>) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("token", App.instance.token)
        val file = File(path)

        val requestBody = UploadRequestBody(file.asRequestBody("multipart/form-data".toMediaTypeOrNull()), object : UploadProgress {
            override fun onProgress(stepLength: Long, hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                // Here progress counts the bytes written of this one file only.
                callback.progress(hasWrittenLen, totalLen)
            }

        })

        builder.addFormDataPart("file", file.name, requestBody)
        loadData(resourceService.upload(builder.build()), object : CmCallback<Array<String>>() {
            override fun success(data: Array<String>?) {
                // A null or empty reply is reported as a failure with code 404.
                if (data != null && data.isNotEmpty())
                    callback.success(data[0])
                else
                    callback.fail(404)
            }

            override fun fail(code: Int, msg: String?) {
                callback.fail(code, msg)
            }

        })
    }

}
