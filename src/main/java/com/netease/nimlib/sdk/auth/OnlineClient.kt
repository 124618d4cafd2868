package com.netease.nimlib.sdk.auth

/**
 * Another client logged in to the same account.
 */
interface OnlineClient {
    val os: String?
    val clientType: Int
    val loginTime: Long
    val clientIp: String?
    val customTag: String?
}
