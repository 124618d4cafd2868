/*
 * Login notification payload that names the device that logged in, serialized under "device" next
 * to the inherited "msg_type".
 */
package com.netease.nimlib.sdk.msg.attachment

import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.constant.SystemMessageType

/**
 * 登录消息体
 */
class LoginAttachment : BaseMsgAttachment() {
    /**
     * 登录的端
     */
    @SerializedName("device")
    var device: String = ""

    init {
        type = SystemMessageType.login.value
    }
}
