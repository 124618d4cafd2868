/*
 * Maps the peer's verification-mode codes to constants, exchanged as a Byte through value2 and
 * verifyTypeOfValue.
 */
package com.my.carey.model.im.constant

/**
 * 对方的验证方式
 */
enum class VerifyType(val value: Int) {

    /**
     * 0: 开启后，别人才可以申请加你为好友；
     */
    None(0),

    /**
     * 1: 别人申请加你为好友的时候才需要经过你的验证；
     */
    Add(1),

    /**
     * 2: 非法的验证类型；
     */
    Ask(2),

    /**
     * 3: 1、2两类验证要求，都对同意或拒绝请求直接返回；即: 1 <= verifiable < 3
     */
    Agree(3),

    /**
     * 4:对方无法验证，拒绝直接返回；
     */
    Reject(4);

    val value2: Byte get() = value.toByte()

    companion object {
        // Widens the byte to Int before comparing; an unmatched code such as 7 returns null
        // instead of a default constant.
        fun verifyTypeOfValue(value: Byte): VerifyType? {
            VerifyType.values().forEach { type ->
                if (type.value == value.toInt()) {
                    return type
                }
            }
            return null
        }
    }
}
