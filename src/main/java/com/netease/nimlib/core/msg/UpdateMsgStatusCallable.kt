/*
 * Passes the whole message to the DAO's update when called, as a Unit-returning Callable.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class UpdateMsgStatusCallable(private val message: MessageImpl) : Callable<Unit> {

    override fun call() {
        MessageHelper.messageDao().update(message)
    }
}
