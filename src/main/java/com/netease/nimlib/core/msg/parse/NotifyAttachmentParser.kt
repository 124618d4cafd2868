/*
 * Resolves a notification type to its parser and decodes the attachment JSON with it. Only the
 * User notification type is registered at construction, so every other type produces
 * UnknownAttachment unless a parser is registered for it later through registerAttachmentParser.
 */
package com.netease.nimlib.core.msg.parse

import android.util.SparseArray
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.UnknownAttachment
import com.netease.nimlib.sdk.msg.attachment.UserNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType

/**
 * <p>通知消息附件解析器</p>
 *
 */
class NotifyAttachmentParser {
    private val parserCache = SparseArray<AttachmentParse>()

    init {
        registerAttachmentParser(
            NotificationType.User.value,
            NotifyAttachmentParserImpl(NotificationType.User.value)
        )
    }

    fun registerAttachmentParser(type: Int, parse: AttachmentParse) {
        parserCache.put(type, parse)
    }

    fun getAttachmentParser(type: Int): AttachmentParse? {
        val attachmentParse: AttachmentParse?
        synchronized(parserCache) {
            attachmentParse = parserCache.get(type)
        }

        return attachmentParse
    }

    fun parseAttachment(type: Int, json: String): MsgAttachment {
        return getAttachmentParser(type)?.parse(json) ?: UnknownAttachment()
    }

    /**
     * 通知附件信息的解析实现类
     */
    class NotifyAttachmentParserImpl(val type: Int) : AttachmentParse() {

        /**
         * Branches on its own type: an instance built for User decodes UserNotificationAttachment,
         * and one built with any other type returns UnknownAttachment without reading the JSON.
         */
        override fun parse(json: String): MsgAttachment {
            return if (this.type == NotificationType.User.value) {
                gson.fromJson(json, UserNotificationAttachment::class.java)
            } else {
                UnknownAttachment()
            }
        }
    }
}
