/*
 * Retrofit endpoints for chat login by password or captcha, paging through recent contacts, and a
 * token-only sign request.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.cm.data.MobileType
import com.my.carey.model.TokenModel
import com.netease.nimlib.core.msg.RecentContactImpl
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatService {

    /**
     * Sends the same device, app and channel fields as login, replacing username and password with
     * mobile and captcha. In both logins mobileType defaults to the ordinal of MobileType.Unknown,
     * so the value sent depends on that enum's declaration order, and teamRoleId defaults to 2.
     */
    @FormUrlEncoded
    @POST("chat/mobilelogin.html")
    fun captchaLogin(
        @Field("mobile") mobile: String, @Field("captcha") captcha: String, @Field("type") type: Int,
        @Field("deviceType") deviceType: Int, @Field("deviceId") deviceId: String, @Field("info") info: String,
        @Field("appId") appId: Int, @Field("mobileType") mobileType: Int = MobileType.Unknown.ordinal, @Field("channel") channel: String,
        @Field("teamRoleId") teamRoleId: Int = 2
    ): Observable<CmResult<TokenModel>>

    /**
     * The page is selected by a time value, a direction flag and a page size, all posted as form
     * fields.
     */
    @FormUrlEncoded
    @POST("chat/contacts.html")
    fun contacts(
        @Field("token") token: String,
        @Field("direction") direction: Int,
        @Field("time") time: Long,
        @Field("size") size: Int
    ): Observable<CmResult<List<RecentContactImpl>>>

    @FormUrlEncoded
    @POST("chat/login.html")
    fun login(
        @Field("username") username: String, @Field("password") password: String, @Field("type") type: Int,
        @Field("deviceType") deviceType: Int, @Field("deviceId") deviceId: String, @Field("info") info: String,
        @Field("appId") appId: Int, @Field("mobileType") mobileType: Int = MobileType.Unknown.ordinal, @Field("channel") channel: String,
        @Field("teamRoleId") teamRoleId: Int = 2
    ): Observable<CmResult<TokenModel>>

    @GET("chat/sign.html")
    fun sign(@Query("token") token: String): Observable<CmResult<Void>>
}
