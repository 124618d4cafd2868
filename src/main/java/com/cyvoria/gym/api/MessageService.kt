/*
 * Declares the Retrofit endpoints for chat: fetching recent conversations, paging message history
 * for one chat, the system feed or several chats at once, sending text, audio, image, video, file
 * and location messages, recalling a message, and reading or setting a read position. Every
 * request is a form-encoded POST that carries the login token first. Message ids are strings in
 * every call that takes one. Media sends take a url and metadata rather than file contents, so the
 * file has to be reachable at that url before the send call.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.netease.nimlib.core.msg.RecentContactImpl
import com.netease.nimlib.core.service.ReceiveMessage
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * History paging works from a cursor plus direction and size. contacts uses a Long time, while
 * list and systemList use a msgId that may be null, in which case Retrofit drops the field from
 * the form. multiList takes the chat partners as one friends string and returns a map from string
 * keys to message lists. The send methods map the Kotlin parameter uuid onto the clientId form
 * field; it may be null and is then not sent, except in sendLocation, where it is required.
 * Optional md5 and thumb values are likewise left out when null.
 */
interface MessageService {

    /**
     * 会话列表
     */
    @FormUrlEncoded
    @POST("chat/contacts.html")
    fun contacts(
        @Field("token") token: String,
        @Field("direction") direction: Int,
        @Field("time") time: Long,
        @Field("size") size: Int
    ): Observable<CmResult<List<RecentContactImpl>>>

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("message/list.html")
    fun list(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("direction") direction: Int,
        @Field("msgId") msgId: String?,
        @Field("size") size: Int
    ): Observable<CmResult<List<ReceiveMessage>>>

    /**
     * 系统消息列表
     */
    @FormUrlEncoded
    @POST("message/SystemList.html")
    fun systemList(
        @Field("token") token: String,
        @Field("direction") direction: Int,
        @Field("msgId") msgId: String?,
        @Field("size") size: Int
    ): Observable<CmResult<List<ReceiveMessage>>>

    /**
     * 多会话消息列表
     */
    @FormUrlEncoded
    @POST("message/MultiList.html")
    fun multiList(
        @Field("token") token: String,
        @Field("friends") friends: String,
        @Field("direction") direction: Int,
        @Field("size") size: Int
    ): Observable<CmResult<Map<String, List<ReceiveMessage>>>>

    /**
     * 发送文本消息
     */
    @FormUrlEncoded
    @POST("message/sendtext.html")
    fun sendText(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("msg") msg: String,
        @Field("clientId") uuid: String?
    ): Observable<CmResult<String>>

    /**
     * 发送语音消息
     */
    @FormUrlEncoded
    @POST("message/sendaudio.html")
    fun sendAudio(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("md5") md5: String?,
        @Field("url") url: String,
        @Field("ext") ext: String,
        @Field("size") size: Long,
        @Field("dur") dur: Long,
        @Field("clientId") uuid: String?
    ): Observable<CmResult<String>>

    /**
     * 发送图片消息
     */
    @FormUrlEncoded
    @POST("message/sendimage.html")
    fun sendImage(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("name") name: String,
        @Field("md5") md5: String?,
        @Field("url") url: String,
        @Field("ext") ext: String,
        @Field("size") size: Long,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @Field("clientId") uuid: String?
    ): Observable<CmResult<String>>

    /**
     * 发送视频消息
     */
    @FormUrlEncoded
    @POST("message/sendvideo.html")
    fun sendVideo(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("md5") md5: String?,
        @Field("url") url: String,
        @Field("ext") ext: String,
        @Field("size") size: Long,
        @Field("width") width: Int,
        @Field("height") height: Int,
        @Field("dur") dur: Long,
        @Field("thumb") thumb: String?,
        @Field("clientId") uuid: String?
    ): Observable<CmResult<String>>

    /**
     * 发送文件消息
     */
    @FormUrlEncoded
    @POST("message/sendfile.html")
    fun sendFile(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("name") name: String,
        @Field("md5") md5: String?,
        @Field("url") url: String,
        @Field("ext") ext: String,
        @Field("size") size: Long,
        @Field("clientId") uuid: String?
    ): Observable<CmResult<String>>

    /**
     * 发送位置消息
     */
    @FormUrlEncoded
    @POST("message/sendlocation.html")
    fun sendLocation(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("title") title: String,
        @Field("lng") lng: Double,
        @Field("lat") lat: Double,
        @Field("clientId") uuid: String
    ): Observable<CmResult<String>>

    /**
     * 撤回消息
     */
    @FormUrlEncoded
    @POST("message/recall.html")
    fun recall(
        @Field("token") token: String,
        @Field("id") id: Long,
        @Field("msgId") msgId: String
    ): Observable<CmResult<Void>>

    /**
     *	获取最后设置的已读位置
     */
    @FormUrlEncoded
    @POST("message/getreadpos.html")
    fun getReadPos(@Field("token") token: String,
                   @Field("id") id: Long): Observable<CmResult<String>>

    /**
     *	设置已读位置
     */
    @FormUrlEncoded
    @POST("message/setreadpos.html")
    fun setReadPos(@Field("token") token: String,
                   @Field("id") id: Long,
                   @Field("msgId") msgId: String): Observable<CmResult<Void>>
}
