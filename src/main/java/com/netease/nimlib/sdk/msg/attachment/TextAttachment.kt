/*
 * Plain text message payload whose content is serialized under the key "msg".
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class TextAttachment : BaseMsgAttachment() {
    /**
     * 消息内容
     */
    @SerializedName("msg")
    var content: String = ""

    init {
        type = MsgTypeEnum.text.value
    }
}
