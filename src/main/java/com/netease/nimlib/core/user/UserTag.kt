/*
 * Holds per-account flags: black must equal 1 to mark a blacklist entry, and any non-zero mute
 * silences message notifications.
 */
package com.netease.nimlib.core.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 主要封装用户的标签
 */
class UserTag : Serializable {
    var account: Long = 0
    var createTime: Long = 0
    var updateTime: Long = 0

    /**
     * 是否是消息免打扰
     */
    @SerializedName("mute")
    var mute: Int = 0

    /**
     * 是否是黑名单
     */
    @SerializedName("black")
    var black: Int = 0
}
