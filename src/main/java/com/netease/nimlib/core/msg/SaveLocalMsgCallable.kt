/*
 * Inserts an IMMessage as a message row; the message must be a non-null MessageImpl, otherwise the
 * cast throws.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.sdk.msg.model.IMMessage

import java.util.concurrent.Callable

internal class SaveLocalMsgCallable(private val msg: IMMessage?) : Callable<Long> {

    override fun call(): Long {
        return MessageHelper.messageDao().insert(msg as MessageImpl)
    }
}
