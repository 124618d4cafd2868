/*
 * Queries up to limit messages of one type in a session. It hands the DAO the enum's int value
 * together with the session type value, the time and the limit.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import java.util.concurrent.Callable

internal class QueryMsgListByTypeCallable(
    private val msgTypeEnum: MsgTypeEnum,
    private val sessionId: Long,
    private val sessionTypeValue: Int,
    private val time: Long,
    private val limit: Int
) : Callable<List<MessageImpl>> {

    override fun call(): List<MessageImpl> = MessageHelper.messageDao()
        .queryMessageListByType(msgTypeEnum.value, sessionId, sessionTypeValue, time, limit)
}
