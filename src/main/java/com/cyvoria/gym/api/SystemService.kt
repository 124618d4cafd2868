/*
 * Declares Retrofit endpoints for server time, generic file upload and a server-issued id string.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SystemService {
    @GET("system/time.html")
    fun time(): Observable<CmResult<Long>>

    /**
     * Uses the same path and reply type as ResourceService.upload.
     */
    @POST("system/upload.html")
    fun upload(@Body body: RequestBody): Observable<CmResult<Array<String>>>

    @GET("system/guid.html")
    fun guid(): Observable<CmResult<String>>
}
