/*
 * Returns the DAO's revoke_msg lookup for a server id, which may be null.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class QueryRevokeMsgCallable(private val serverId: String) : Callable<String?> {

    override fun call(): String? = MessageHelper.revokeMsgDao().query(serverId)
}
