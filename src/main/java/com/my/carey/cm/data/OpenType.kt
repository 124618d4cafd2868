/*
 * Enumerates seven OpenType values, Default first at ordinal 0, with separate App variants of
 * WeChat and Alipay.
 */
package com.my.carey.cm.data

enum class OpenType {
    Default, QQ, Weibo, WeChat, Alipay, WeChatApp, AlipayApp
}
