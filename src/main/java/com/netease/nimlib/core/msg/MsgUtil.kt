package com.netease.nimlib.core.msg

import com.netease.nimlib.SDKStatus
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.msg.attachment.FriendAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.SystemMessage

object MsgUtil {

    /**
     * 解析添加好友系统通知
     */
    fun parseAddFriendAttach(systemMessageList: List<SystemMessage>) {
        for (m in systemMessageList) {
            parseAddFriendAttach(m)
        }
    }

    /**
     * 解析添加好友系统通知
     */
    fun parseAddFriendAttach(systemMessage: SystemMessage) {
        if (systemMessage.type == SystemMessageType.friend) {
            val attachment = systemMessage.attachment
            if (attachment != null && attachment is FriendAttachment) {
                val fa = attachment
                systemMessage.attachObject =
                    AddFriendNotify(
                        fa.friendId,
                        AddFriendNotify.Event.eventOfValue(fa.verifyType.toByte()), fa.msg
                    )
            }
        }
    }

    fun isEnableUnreadCount(message: IMMessage): Boolean {
        if (message.direct == MsgDirectionEnum.Out) {
            return false;
        }
        // 判断是否单聊中
        if (message.sessionId == SDKStatus.chattingAccount) {
            return false;
        }
        val msgTime = MessageHelper.getLastMsgFromHistory(message.sessionId, message.sessionType.value)?.time ?: 0L
        return message.time >= msgTime;
    }
}
