/*
 * Maps integer system-message-type codes to constants and back.
 */
package com.my.carey.model.im.constant

enum class SysMsgType(val value: Int) {
    /**
     * 0: 未知
     */
    Unknown(0),

    /**
     * 1: 登录
     */
    Login(1),

    /**
     * 2: 好友
     */
    Friend(2);

    companion object {
        /**
         * Returns the first constant whose code matches; any other code, such as -1, yields
         * Unknown.
         */
        fun typeOfValue(value: Int): SysMsgType {
            values().forEach { type ->
                if (type.value == value) {
                    return type
                }
            }
            return Unknown
        }
    }
}
