/*
 * Looks up a stored message by server id; the result is null when the DAO finds none.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class QueryMsgByServerIdCallable(private val serverId: String) : Callable<MessageImpl?> {

    override fun call(): MessageImpl? = MessageHelper.messageDao().getMsgByServerId(serverId)
}
