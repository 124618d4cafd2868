/*
 * Declares chat-session calls, each reporting its outcome asynchronously through a CmCallback
 * instead of a return value.
 */
package com.netease.nimlib.core.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.msg.RecentContactImpl

interface IChatService {

    fun sign(token: String, callback: CmCallback<Void>)

    fun contacts(direction: Int, time: Long, size: Int, callback: CmCallback<List<RecentContactImpl>>)

}
