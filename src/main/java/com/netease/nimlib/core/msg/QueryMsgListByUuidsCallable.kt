/*
 * Fetches the stored messages whose uuids are in the given list, in one DAO query.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class QueryMsgListByUuidsCallable(private val uuIds: List<String>) : Callable<List<MessageImpl>> {

    override fun call(): List<MessageImpl> = MessageHelper.messageDao().queryMsgByUuids(uuIds)
}
