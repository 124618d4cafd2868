/*
 * Maps integer message-category codes to constants and back.
 */
package com.my.carey.model.im.constant

enum class MsgCategory(val value: Int) {
    /**
     * 0: 无效
     */
    None(0),

    /**
     * 1: 通知
     */
    Notice(1),

    /**
     * 2: 系统消息
     */
    System(2),

    /**
     * 3: 单聊消息
     */
    P2P(3),

    /**
     * 4: 群聊
     */
    Team(4);

    companion object {
        /**
         * Scans every constant in turn; an unrecognized code such as 9 yields None, which cannot
         * be told apart from code 0.
         */
        fun typeOfValue(value: Int): MsgCategory {
            values().forEach { type ->
                if (type.value == value) {
                    return type
                }
            }
            return None
        }
    }
}
