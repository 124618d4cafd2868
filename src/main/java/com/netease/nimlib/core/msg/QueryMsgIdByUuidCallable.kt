/*
 * Returns the row id that the DAO's getMsgIdFromHistory gives for a uuid.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class QueryMsgIdByUuidCallable(private val uuid: String) : Callable<Long> {

    override fun call(): Long = MessageHelper.messageDao().getMsgIdFromHistory(uuid)
}
