/*
 * Video message body: the file, its pixel size, its duration and the url of its cover picture,
 * which is saved in the thumb folder.
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class VideoAttachment : FileAttachment() {

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("dur")
    var duration: Long = 0

    @SerializedName("thumb")
    var thumb: String = ""

    override val storeMsgType: MsgTypeEnum
        get() = MsgTypeEnum.video

    val thumbPathForSave: String
        get() = SDKRuntime.getThumbStorePath() + fileName
}
