/*
 * Holds two unread counts for the whole process. Each update method stores its count and then
 * calls every registered callback with both current values.
 */
package com.cyvoria.gym.chat.main.reminder

/**
 * 未读数的提醒：会话未读数与通讯录（好友验证）未读数，变化时通知登记的回调
 */
class ReminderManager private constructor() {

    interface UnreadNumChangedCallback {
        fun onUnreadNumChanged(sessionUnreadNum: Int, contactUnreadNum: Int)
    }

    companion object {
        private val instance = ReminderManager()

        @JvmStatic
        fun getInstance(): ReminderManager = instance
    }

    var sessionUnreadNum = 0
        private set
    var contactUnreadNum = 0
        private set

    private val callbacks = ArrayList<UnreadNumChangedCallback>()

    fun registerUnreadNumChangedCallback(callback: UnreadNumChangedCallback) {
        // Duplicates are ignored, so a callback is called once per update no matter how often it
        // registers.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun unregisterUnreadNumChangedCallback(callback: UnreadNumChangedCallback) {
        callbacks.remove(callback)
    }

    fun updateSessionUnreadNum(unreadNum: Int) {
        sessionUnreadNum = unreadNum
        notifyCallbacks()
    }

    fun updateContactUnreadNum(unreadNum: Int) {
        contactUnreadNum = unreadNum
        notifyCallbacks()
    }

    private fun notifyCallbacks() {
        // Iterating a copy lets a callback unregister itself, or register another, during
        // notification without a ConcurrentModificationException.
        for (callback in ArrayList(callbacks)) {
            callback.onUnreadNumChanged(sessionUnreadNum, contactUnreadNum)
        }
    }
}
