/*
 * Maps integer notification-type codes to constants and back.
 */
package com.my.carey.model.im.constant

enum class NotifyType(val value: Int) {
    /**
     * 0: 系统通知
     */
    System(0),

    /**
     * 1: 好友
     */
    User(1),

    /**
     * 2: 群
     */
    Group(2);

    companion object {
        /**
         * An unknown code such as 5 falls back to System, the same result as code 0.
         */
        fun typeOfValue(value: Int): NotifyType {
            values().forEach { type ->
                if (type.value == value) {
                    return type
                }
            }
            return System
        }
    }
}
