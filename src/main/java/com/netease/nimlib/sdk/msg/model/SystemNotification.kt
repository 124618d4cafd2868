/*
 * Serializable system notification whose numeric type holds its kind and whose raw attach string
 * is parsed into an attachment on first read.
 */
package com.netease.nimlib.sdk.msg.model

import com.netease.nimlib.core.msg.MsgWorkTask
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import java.io.Serializable

/**
 * 系统通知对象
 */
open class SystemNotification : Serializable {
    var messageId: Long = 0
    var serverId: String = ""
    var type: Int = NotificationType.User.value

    /**
     * The getter ignores the backing field and derives from type, which the setter therefore
     * updates.
     */
    var notificationType: NotificationType = NotificationType.User
        get() = NotificationType.typeOfValue(type)
        set(value) {
            type = value.value
            field = value
        }
    var fromAccount: Long = 0
    var toAccount: Long = 0
    var time: Long = 0
    var attach: String = ""
    var unread: Boolean = true //是否是未读消息
    var attachment: MsgAttachment? = null
        private set
        get() {
            // Parses once and caches the result; while the result is null and attach is non-empty,
            // each read parses again.
            if (field == null && attach.isNotEmpty()) {
                field = MsgWorkTask.INSTANCE.notifyAttachmentParse.parseAttachment(type, attach)
            }
            return field
        }

    companion object {
        const val FLAG_READ = 0
        const val FLAG_UNREAD = 1
    }
}
