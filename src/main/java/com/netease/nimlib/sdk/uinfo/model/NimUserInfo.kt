/*
 * Adds the remaining profile fields to UserInfo's account, name and avatar.
 */
package com.netease.nimlib.sdk.uinfo.model

/** A user's whole profile. */
interface NimUserInfo : UserInfo {
    val signature: String?
    val gender: Int
    val email: String?
    val birthday: Long
    val mobile: String?
}
