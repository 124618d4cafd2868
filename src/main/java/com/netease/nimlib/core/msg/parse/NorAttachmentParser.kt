/*
 * Maps an integer message type to a parser and turns a message body's JSON into the matching
 * attachment object. The constructor registers one inner parser for each of seven built-in types.
 * parseMessageBody looks the parser up by type and delegates to it, and falls back to
 * UnknownAttachment when no parser is registered. The inner parser then branches on its own stored
 * type to pick the Gson target class.
 */
package com.netease.nimlib.core.msg.parse

import android.util.SparseArray
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.RecallAttachment
import com.netease.nimlib.sdk.msg.attachment.TextAttachment
import com.netease.nimlib.sdk.msg.attachment.UnknownAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

/**
 * <p>普通消息附件解析器</p>
 *
 */
class NorAttachmentParser() {
    /**
     * Keyed by message type value; registering the same type again replaces the earlier parser.
     */
    private val parserCache = SparseArray<AttachmentParse>()

    private val gson = Gson()

    /**
     * Each registration uses the same type as the key and as the parser's own type, so lookup and
     * the parse branch agree; for example, image maps to a parser that decodes ImageAttachment.
     */
    init {
        registerAttachmentParser(MsgTypeEnum.text.value, UserAttachmentParserImpl(MsgTypeEnum.text.value))
        registerAttachmentParser(MsgTypeEnum.image.value, UserAttachmentParserImpl(MsgTypeEnum.image.value))
        registerAttachmentParser(MsgTypeEnum.audio.value, UserAttachmentParserImpl(MsgTypeEnum.audio.value))
        registerAttachmentParser(MsgTypeEnum.video.value, UserAttachmentParserImpl(MsgTypeEnum.video.value))
        registerAttachmentParser(MsgTypeEnum.file.value, UserAttachmentParserImpl(MsgTypeEnum.file.value))
        registerAttachmentParser(MsgTypeEnum.location.value, UserAttachmentParserImpl(MsgTypeEnum.location.value))
        registerAttachmentParser(MsgTypeEnum.recall.value, UserAttachmentParserImpl(MsgTypeEnum.recall.value))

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

    /**
     * 消息body的解析
     */
    fun parseMessageBody(type: Int, json: String): MsgAttachment {
        // A missing parser yields UnknownAttachment, but Gson errors from a malformed body are not
        // caught here and reach the caller.
        return getAttachmentParser(type)?.parse(json) ?: UnknownAttachment()
    }

    /**
     * 解析消息Body的实现类
     */
    private class UserAttachmentParserImpl(val type: Int) : AttachmentParse() {

        override fun parse(json: String): MsgAttachment {
            if (this.type == MsgTypeEnum.text.value) {
                return gson.fromJson(json, TextAttachment::class.java)
            } else if (this.type == MsgTypeEnum.image.value) {
                return gson.fromJson(json, ImageAttachment::class.java)
            } else if (this.type == MsgTypeEnum.audio.value) {
                return gson.fromJson(json, AudioAttachment::class.java)
            } else if (this.type == MsgTypeEnum.video.value) {
                return gson.fromJson(json, VideoAttachment::class.java)
            } else if (this.type == MsgTypeEnum.file.value) {
                return gson.fromJson(json, FileAttachment::class.java)
            } else if (this.type == MsgTypeEnum.location.value) {
                return gson.fromJson(json, LocationAttachment::class.java)
            } else if (this.type == MsgTypeEnum.recall.value) {
                return gson.fromJson(json, RecallAttachment::class.java)
            }
            // Reached only when the stored type matches none of the seven branches, which cannot
            // happen for the instances the constructor creates.
            return UnknownAttachment()
        }
    }

}
