/*
 * Base for parsers turning a JSON string into a message attachment with a per-instance Gson.
 */
package com.netease.nimlib.core.msg.parse

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * <p>消息附件解析器</p>
 *
 */
abstract class AttachmentParse {
    val gson = Gson()

    abstract fun parse(json: String): MsgAttachment
}
