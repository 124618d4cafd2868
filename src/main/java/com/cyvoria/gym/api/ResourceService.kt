/*
 * Declares Retrofit upload endpoints that post a prebuilt okhttp RequestBody and return the stored
 * results in a CmResult Observable.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.cm.data.file.AudioInfo
import com.my.carey.cm.data.file.ImageInfo
import com.my.carey.cm.data.file.VideoInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The video, audio and image uploads hit the same path and differ only in how the reply is parsed,
 * so callers pick the one matching the file kind.
 */
interface ResourceService {

    /**
     * 上传通用文件
     */
    @POST("system/upload.html")
    fun upload(@Body body: RequestBody): Observable<CmResult<Array<String>>>

    /**
     * 上传视频
     */
    @POST("resources/upload.html")
    fun uploadVideo(@Body body: RequestBody): Observable<CmResult<List<VideoInfo>>>

    /**
     * 上传音频
     */
    @POST("resources/upload.html")
    fun uploadAudio(@Body body: RequestBody): Observable<CmResult<List<AudioInfo>>>

    /**
     * 上传图片
     */
    @POST("resources/upload.html")
    fun uploadImage(@Body body: RequestBody): Observable<CmResult<List<ImageInfo>>>
}
