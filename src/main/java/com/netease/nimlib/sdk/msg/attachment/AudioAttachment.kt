/*
 * Voice message body: the file and its duration.
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class AudioAttachment : FileAttachment() {

    @SerializedName("dur")
    var duration: Long = 0

    override val storeMsgType: MsgTypeEnum
        get() = MsgTypeEnum.audio
}
