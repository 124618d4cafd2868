package com.netease.nimlib.sdk.uinfo.model

/** A user's name and avatar. */
interface UserInfo {
    val account: Long
    val name: String?
    val avatar: String?
}
