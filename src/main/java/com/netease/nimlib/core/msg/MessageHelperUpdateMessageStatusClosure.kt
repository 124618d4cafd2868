package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class MessageHelperUpdateMessageStatusClosure(private val message: MessageImpl) : Callable<Unit> {

    override fun call() {
        MessageHelper.messageDao().update(message)
    }
}
