/*
 * Retrofit endpoints for body measurements: the full body map, the list of measurement columns,
 * one measurement's data, its history over a time range, and editing a single value. All are GET
 * queries except editBody, which posts a form.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.body.data.BodyDataEntry
import com.my.carey.model.body.data.BodyDataModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BodyDataService {

    /**
     * 身体列表
     */
    @GET("Gym/Body.html")
    fun body(@Query("token") token: String): Observable<CmResult<Map<String, Any>>>

    /**
     * 身体名称列表
     */
    @GET("Gym/BodyColmuns.html")
    fun bodyColumns(@Query("token") token: String): Observable<CmResult<List<BodyDataModel>>>

    /**
     * 单项身体数据
     * @param token
     * @param code 身体编码
     */
    @GET("Gym/BodyData.html")
    fun bodyData(@Query("token") token: String, @Query("code") code: String, @Query("memberId") memberId: Long): Observable<CmResult<Map<String, Any>>>

    /**
     * begin defaults to 0 and end to the current time at the moment of the call, so omitting both
     * asks for the whole history up to now.
     */
    @GET("Gym/BodyItem.html")
    fun bodyItem(
        @Query("token") token: String, @Query("name") name: String,
        @Query("begin") begin: Long = 0L, @Query("end") end: Long = System.currentTimeMillis()
    )
            : Observable<CmResult<BodyDataEntry>>

    /**
     * Same range defaults as bodyItem, with body code and memberId added to select whose item is
     * read.
     */
    @GET("Gym/BodyItemData.html")
    fun bodyItemData(
        @Query("token") token: String,
        @Query("code") code: String,
        @Query("memberId") memberId: Long,
        @Query("name") name: String,
        @Query("begin") begin: Long = 0L,
        @Query("end") end: Long = System.currentTimeMillis()
    )
            : Observable<CmResult<BodyDataEntry>>

    /**
     * 更新身体属性值
     * @param token
     * @param name 属性名
     * @param value 值
     */
    @FormUrlEncoded
    @POST("Gym/EditBody.html")
    fun editBody(
        @Field("token") token: String, @Field("name") name: String,
        @Field("value") value: String
    ): Observable<CmResult<Void>>
}
