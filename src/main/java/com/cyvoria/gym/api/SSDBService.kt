/*
 * Declares Retrofit endpoints for a token-guarded key-value store: single and batch reads, forward
 * and reverse range scans between start and end keys with a limit, and single and batch writes.
 * The Ex and Ext variants add a code query parameter, apart from multiGetEx, whose parameters
 * match multiGet.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.ssdb.SSDBData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SSDBService {

    @GET("SSDB/Get.html")
    fun get(@Query("token") token: String, @Query("key") key: String): Observable<CmResult<SSDBData>>

    @GET("SSDB/GetEx.html")
    fun getEx(@Query("token") token: String, @Query("key") key: String, @Query("code") code: String): Observable<CmResult<SSDBData>>

    /**
     * Retrofit repeats the keys parameter once per list element, as keys=a&keys=b, and an empty
     * list sends no keys parameter.
     */
    @GET("SSDB/MultiGet.html")
    fun multiGet(@Query("token") token: String, @Query("keys") keys: List<String>): Observable<CmResult<List<SSDBData>>>

    @GET("SSDB/MultiGetEx.html")
    fun multiGetEx(@Query("token") token: String, @Query("keys") keys: List<String>): Observable<CmResult<List<SSDBData>>>

    /**
     * Writes travel as one data form field, here and in set; how entries are encoded into that
     * string is left to the caller.
     */
    @FormUrlEncoded
    @POST("SSDB/MultiSet.html")
    fun multiSet(@Field("token") token: String, @Field("data") data: String): Observable<CmResult<Void>>

    @GET("SSDB/Rscan.html")
    fun rScan(@Query("token") token: String, @Query("start") start: String, @Query("end") end: String, @Query("limit") limit: Int): Observable<CmResult<List<SSDBData>>>

    @GET("SSDB/RscanEx.html")
    fun rScanExt(@Query("token") token: String, @Query("start") start: String, @Query("end") end: String, @Query("limit") limit: Int, @Query("code") code: String): Observable<CmResult<List<SSDBData>>>

    @GET("SSDB/Scan.html")
    fun scan(@Query("token") token: String, @Query("start") start: String, @Query("end") end: String, @Query("limit") limit: Int): Observable<CmResult<List<SSDBData>>>

    @GET("SSDB/ScanEx.html")
    fun scanEx(@Query("token") token: String, @Query("start") start: String, @Query("end") end: String, @Query("limit") limit: Int, @Query("code") code: String): Observable<CmResult<List<SSDBData>>>

    @FormUrlEncoded
    @POST("SSDB/Set.html")
    fun set(@Field("token") token: String, @Field("data") data: String): Observable<CmResult<Void>>
}
