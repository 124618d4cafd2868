/*
 * Describes the account and team HTTP endpoints as a Retrofit interface, with each reply arriving
 * as a CmResult inside an RxJava Observable. Both login forms return a TokenModel. Most other
 * calls carry a token string as a query or form field, so they depend on a prior login. The SMS
 * captcha request feeds registration, reset and other captcha flows, and the team calls read, list
 * and join teams.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.TokenModel
import com.my.carey.model.gym.TeamModel
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.config.C
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberService {
    /**
     *  登录
     */
    @FormUrlEncoded
    @POST("user/login.html")
    fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("type") type: Int,
        @Field("deviceType") deviceType: Int,
        @Field("deviceId") deviceId: String,
        @Field("info") info: String,
        @Field("channel") channel: String
    ): Observable<CmResult<TokenModel>>

    /**
     * Takes the same device and channel fields as login, but the mobile number and an SMS captcha
     * replace the username and password.
     */
    @FormUrlEncoded
    @POST("user/mobilelogin.html")
    fun captchaLogin(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("type") type: Int,
        @Field("deviceType") deviceType: Int,
        @Field("deviceId") deviceId: String,
        @Field("info") info: String,
        @Field("channel") channel: String
    ): Observable<CmResult<TokenModel>>

    /**
     *  获取验证码
     *  @param mobile 手机号码
     *  @param type  验证码类型。1 注册验证码；2 找回密码；3 修改密码；4 修改绑定手机号码
     */
    @GET("user/smscaptcha.html")
    fun smsCaptcha(@Query("mobile") mobile: String, @Query("type") type: Int): Observable<CmResult<Void>>

    /**
     * Unlike memberInfo, no id is sent, so the token alone identifies the account whose info comes
     * back.
     */
    @GET("user/info.html")
    fun info(@Query("token") token: String): Observable<CmResult<UserInfoImpl>>

    /**
     *  根据id获取用户个人信息
     */
    @GET("user/MemberInfo.html")
    fun memberInfo(@Query("token") token: String, @Query("id") id: Long): Observable<CmResult<UserInfoImpl>>

    /**
     *  根据id获取用户个人信息(多个)
     */
    @GET("user/MultiMemberInfo.html")
    fun multiMemberInfo(@Query("token") token: String, @Query("ids") ids: String): Observable<CmResult<List<UserInfoImpl>>>

    /**
     * The captcha pairs with smsCaptcha type 1 from its type list, and parentId is omitted from
     * the form when left null.
     */
    @FormUrlEncoded
    @POST("user/register.html")
    fun register(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("password") password: String,
        @Field("parentId") parentId: Long? = null
    ): Observable<CmResult<Void>>

    /**
     * Sends no token, so the mobile number plus a captcha requested with smsCaptcha type 2 is all
     * that backs the new password.
     */
    @FormUrlEncoded
    @POST("user/forget.html")
    fun forget(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("password") password: String
    ): Observable<CmResult<Void>>

    /**
     * Changes the password of the logged-in account by sending the old and new passwords with the
     * token; unlike forget, no captcha is involved.
     */
    @FormUrlEncoded
    @POST("user/password.html")
    fun password(
        @Field("token") token: String,
        @Field("oldpwd") oldpwd: String,
        @Field("newpwd") newpwd: String
    ): Observable<CmResult<Void>>

    /**
     *  编辑用户信息
     */
    @FormUrlEncoded
    @POST("user/EditInfo.html")
    fun editInfo(
        /**登录账号 */
        @Field("token") token: String,
        /**用户头像 */
        @Field("avatarUrl") avatarUrl: String? = null,
        /**昵称 */
        @Field("nick") nick: String? = null,
        /**真实名称 */
        @Field("realName") realName: String? = null,
        /**性别 */
        @Field("gender") gender: Int? = null,
        /**生日 */
        @Field("birthday") birthday: Long? = null,
        /**个性签名 */
        @Field("signature") signature: String? = null,
        /**身份证号码 */
        @Field("idNumber") idNumber: String? = null
    ): Observable<CmResult<Void>>

    /**
     * Looks a team up by id alone, without a token.
     */
    @GET("user/team.html")
    fun team(@Query("teamId") teamId: Long): Observable<CmResult<TeamModel>>

    /**
     *  @param teamId 球队id
     *  @param type :0-为全部成员（老师、普通用户）1-为实体用户 2-为老师用户
     *  @param page 页码索引
     */
    @GET("user/teamMembers.html")
    fun teamMember(
        @Query("token") token: String,
        @Query("teamId") teamId: Long, @Query("type") type: Int, @Query("page") page: Int, @Query("size") size: Int = C.DEF_PAGE_SIZE
    ): Observable<CmResult<List<UserInfoImpl>>>

    /**
     * A GET carrying the token and team id; the reply has no payload, so success can only be read
     * from the CmResult wrapper.
     */
    @GET("user/join.html")
    fun joinTeam(@Query("token") token: String, @Query("teamId") teamId: Long): Observable<CmResult<Void>>
}
