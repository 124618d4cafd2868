/*
 * Dispatches messages on a Handler while holding its target only weakly, so a queued message does
 * not keep the target alive; subclasses handle messages for a live target, and may handle messages
 * that arrive after it was collected.
 */
package com.my.carey.cm.handler

import android.os.Handler
import android.os.Message

import java.lang.ref.WeakReference

/**
 *  Handler(Main Thread) Memory Leaks Prevent!
 */
abstract class WeakHandler<T>(reference: T) : Handler() {
    private val weakReference: WeakReference<T> = WeakReference(reference)

    override fun handleMessage(msg: Message) {
        val reference = weakReference.get()
        if (reference != null) {
            handleMessageWhenService(msg,reference)
        } else {
            handleMessageWhenNotService(msg)
        }
    }

    abstract fun handleMessageWhenService(msg: Message,reference: T)

    open fun handleMessageWhenNotService(msg: Message) {

    }
}
