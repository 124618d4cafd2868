/*
 * Fetches a message by uuid from the DAO's history; the result is null when there is none.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class QueryMsgByUuidCallable(private val uuid: String) : Callable<MessageImpl?> {

    override fun call(): MessageImpl? = MessageHelper.messageDao().getMsgFromHistory(uuid)
}
