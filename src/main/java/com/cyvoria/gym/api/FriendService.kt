/*
 * Declares the friend-list endpoints for Retrofit: listing, looking up, requesting, accepting,
 * rejecting, deleting, renaming, muting and blocking friends. Each call takes the user token, and
 * most address one friend by id. All but the two list reads at the end are form-encoded POSTs, and
 * every result is an RxJava Observable of CmResult.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.netease.nimlib.core.friend.FriendImpl

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FriendService {
    /**
     * A null updateTime is left out of the form body, so the request then carries only the token.
     */
    @FormUrlEncoded
    @POST("friend/list.html")
    fun list(@Field("token") token: String, @Field("updateTime") updateTime: Long?): Observable<CmResult<MutableList<FriendImpl>?>>

    @FormUrlEncoded
    @POST("friend/info.html")
    fun info(@Field("token") token: String, @Field("id") id: Long): Observable<CmResult<FriendImpl?>>

    @FormUrlEncoded
    @POST("friend/ask.html")
    fun ask(@Field("token") token: String, @Field("id") id: Long, @Field("msg") msg: String): Observable<CmResult<Void>>

    @FormUrlEncoded
    @POST("friend/reject.html")
    fun reject(@Field("token") token: String, @Field("id") id: Long): Observable<CmResult<Void>>

    @FormUrlEncoded
    @POST("friend/agree.html")
    fun agree(@Field("token") token: String, @Field("id") id: Long): Observable<CmResult<Void>>

    /**
     * deleteAlias is sent as false unless the caller passes true.
     */
    @FormUrlEncoded
    @POST("friend/delete.html")
    fun delete(@Field("token") token: String, @Field("id") id: Long, @Field("deleteAlias") deleteAlias: Boolean = false): Observable<CmResult<Void>>

    @FormUrlEncoded
    @POST("friend/alias.html")
    fun alias(@Field("token") token: String, @Field("id") id: Long, @Field("alias") alias: String): Observable<CmResult<Void>>

    /**
     * The same endpoint sets and clears muting, with mute sent as true or false; black below works
     * the same way.
     */
    @FormUrlEncoded
    @POST("friend/mute.html")
    fun mute(@Field("token") token: String, @Field("id") id: Long, @Field("mute") mute: Boolean): Observable<CmResult<Void>>

    @FormUrlEncoded
    @POST("friend/black.html")
    fun black(@Field("token") token: String, @Field("id") id: Long, @Field("black") black: Boolean): Observable<CmResult<Void>>

    /**
     * A GET with only the token in the query string; blackList below follows the same shape.
     */
    @GET("friend/MuteList.html")
    fun muteList(@Query("token") token: String): Observable<CmResult<MutableList<FriendImpl>?>>

    @GET("friend/BlackList.html")
    fun blackList(@Query("token") token: String): Observable<CmResult<MutableList<FriendImpl>?>>
}
