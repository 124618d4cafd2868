/*
 * Decodes system message attachments by looking up a parser for the system message type and
 * passing it the JSON. The constructor registers parsers for the login and friend types. Lookup of
 * any other type returns null, and parseAttachment substitutes UnknownAttachment.
 */
package com.netease.nimlib.core.msg.parse

import android.util.SparseArray
import com.netease.nimlib.sdk.msg.attachment.FriendAttachment
import com.netease.nimlib.sdk.msg.attachment.LoginAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.UnknownAttachment
import com.netease.nimlib.sdk.msg.constant.SystemMessageType

/**
 * <p>系统消息附件解析器</p>
 *
 */
class SysAttachmentParser {
    /**
     * Holds one entry per type; a later registerAttachmentParser call with a registered type, such
     * as login, overwrites the built-in parser.
     */
    private val parserCache = SparseArray<AttachmentParse>()

    init {
        registerAttachmentParser(
            SystemMessageType.login.value,
            SysAttachmentParserImpl(SystemMessageType.login.value)
        )
        registerAttachmentParser(
            SystemMessageType.friend.value,
            SysAttachmentParserImpl(SystemMessageType.friend.value)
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
     * 系统附件信息的解析实现类
     */
    class SysAttachmentParserImpl(val type: Int) : AttachmentParse() {

        override fun parse(json: String): MsgAttachment {
            // The when picks the Gson target from the type given at construction; this public
            // class can be built with other types, which then yield UnknownAttachment.
            return when (this.type) {
                SystemMessageType.login.value ->
                    gson.fromJson(json, LoginAttachment::class.java)
                SystemMessageType.friend.value ->
                    gson.fromJson(json, FriendAttachment::class.java)
                else -> UnknownAttachment()
            }
        }
    }
}
