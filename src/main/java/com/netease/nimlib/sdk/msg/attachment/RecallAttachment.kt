/*
 * Recall payload that identifies the withdrawn message by its id, serialized under the key
 * "msgid".
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class RecallAttachment : BaseMsgAttachment() {
    /**
     * 消息id
     */
    @SerializedName("msgid")
    var msgId: String = ""

    init {
        type = MsgTypeEnum.recall.value
    }
}
