package com.netease.nimlib.sdk.msg.model

/**
 * The fields of [IMMessage] that its implementation keeps as Kotlin properties; the rest of the
 * message are the bean methods of [IMMessage].
 */
interface IMMessageProperties {
    var sessionId: Long
    var uuid: String
    var content: String?
    var time: Long
    var attachStr: String?
}
