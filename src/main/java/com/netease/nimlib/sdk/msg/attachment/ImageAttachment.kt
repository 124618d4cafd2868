/*
 * Image message body: the file plus its pixel size; its thumbnail is saved in the thumb folder.
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class ImageAttachment : FileAttachment() {

    @SerializedName("width")
    var width: Int = 0

    @SerializedName("height")
    var height: Int = 0

    override val storeMsgType: MsgTypeEnum
        get() = MsgTypeEnum.image

    val thumbPathForSave: String
        get() = SDKRuntime.getThumbStorePath() + fileName
}
