/*
 * Payload for unrecognized message types, which keeps a duration under the key "dur".
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class UnknownAttachment : BaseMsgAttachment() {
    /**
     * 时长
     */
    @SerializedName("dur")
    var duration: Long = 0

    init {
        // Marks the instance as undefined through the inherited type field.
        type = MsgTypeEnum.undef.value
    }
}
