/*
 * Friend notification payload. The target id is written as "id", the verification type as "type"
 * (separate from the inherited "msg_type") and the note as "msg", while status keeps its own name.
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.msg.constant.SystemMessageType

class FriendAttachment : BaseMsgAttachment() {
    /**
     * 被通知对象id
     */
    @SerializedName("id")
    var friendId: Long = 0

    /**
     * ?? 尚无用
     */
    var status: Int = 0

    /**
     * 校验类型 [VerifyType.value]
     */
    @SerializedName("type")
    var verifyType: Int = VerifyType.None.value

    /**
     * 校验备注
     */
    @SerializedName("msg")
    var msg: String = ""

    init {
        type = SystemMessageType.friend.value
    }
}
