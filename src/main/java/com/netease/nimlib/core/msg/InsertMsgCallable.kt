/*
 * Inserts one message row through the message DAO and returns the Long that insert gives back.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class InsertMsgCallable(private val message: MessageImpl) : Callable<Long> {

    override fun call(): Long = MessageHelper.messageDao().insert(message)
}
