/*
 * An online-client record whose equality and hash use only clientId. Two instances that share a
 * clientId but differ in os, login time or IP count as one entry in sets and maps.
 */
package com.netease.nimlib.core.auth

import com.netease.nimlib.sdk.auth.OnlineClient

data class OnlineClientImpl(
    override var os: String?,
    override var clientType: Int,
    override var loginTime: Long,
    override var clientIp: String?,
    override var customTag: String?,
    var clientId: String
) : OnlineClient {
    override fun equals(other: Any?): Boolean {
        return other != null && other is OnlineClientImpl && clientId == other.clientId
    }

    // Equality is by clientId only, so the hash must be too
    override fun hashCode(): Int {
        return clientId.hashCode()
    }
}
