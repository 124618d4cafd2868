/*
 * A stateless singleton that returns the DAO's queryLastMsgTime value.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal object QueryLastMsgTimeCallable  : Callable<Long> {

    override fun call(): Long = MessageHelper.messageDao().queryLastMsgTime()
}
