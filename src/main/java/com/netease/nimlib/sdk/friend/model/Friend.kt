/*
 * Read-only friend view: a numeric account plus an alias that may be null.
 */
package com.netease.nimlib.sdk.friend.model

interface Friend {
    val account: Long
    val alias: String?
}
