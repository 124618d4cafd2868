/*
 * Base for message attachments whose JSON is the whole object serialized by the shared Gson
 * instance, with type written under the key "msg_type".
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.core.SDKRuntime

abstract class BaseMsgAttachment : MsgAttachment {

    @SerializedName("msg_type")  //消息类型
    var type: Int = 0

    override fun toJson(send: Boolean): String {
        val json = SDKRuntime.gson.toJson(this)
        return json
    }
}
