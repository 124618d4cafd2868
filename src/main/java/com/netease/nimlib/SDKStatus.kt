/*
 * Holds shared mutable session state, which starts logged out with no online clients and no
 * chatting account.
 */
package com.netease.nimlib

import com.netease.nimlib.core.auth.OnlineClientImpl
import com.netease.nimlib.sdk.StatusCode

object SDKStatus {

    var status = StatusCode.UNLOGIN

    var isServerRunning = false

    var isForeground = false

    var kickedClientType: Int = 0

    var onlineClients: ArrayList<OnlineClientImpl>? = null

    var chattingAccount = 0L

}
