/*
 * Wraps one attachment-status write to the message store in a Callable, so it can be run later or
 * submitted to an executor.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import java.util.concurrent.Callable

internal class UpdateAttachStatusCallable(private val message: MessageImpl,
                                                  private val attachStatus: AttachStatusEnum) : Callable<Unit> {

    override fun call() {
        // Writes only the enum's value, keyed by the message id, rather than the whole message.
        MessageHelper.messageDao().updateMsgAttachStatus(message.id, attachStatus.value)
    }
}
