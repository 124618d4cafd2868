/*
 * Inserts all given messages in a single insertAll call on the message DAO and returns nothing.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class InsertMsgListCallable(private val notExistsMsg: List<MessageImpl>) : Callable<Unit> {

    override fun call() {
        MessageHelper.messageDao().insertAll(notExistsMsg)
    }
}
