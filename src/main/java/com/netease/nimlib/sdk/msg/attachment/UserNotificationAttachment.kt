/*
 * General notification payload with a title, a body and a link, serialized under "title", "msg"
 * and "url".
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.NotificationType

/**
 * 通用的通知类消息,
 *
 */
class UserNotificationAttachment : NotificationAttachment() {
    /**
     * 通知标题
     */
    @SerializedName("title")
    var title: String = ""

    /**
     * 通知内容
     */
    @SerializedName("msg")
    var msg: String = ""

    /**
     * 通知的跳转链接
     */
    @SerializedName("url")
    var url: String = ""

    init {
        // Sets the inherited type to the user notification value when the object is constructed.
        type = NotificationType.User.value
    }
}
