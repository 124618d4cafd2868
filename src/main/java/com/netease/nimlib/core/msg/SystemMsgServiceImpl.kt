/*
 * Implements the system message service on top of SysMsgHelper. Query methods return its lists
 * after parse has filled in friend-request attachments. Mutating methods change the store first
 * and then push the new unread total to ObserverMgr, so observers see the count after the change.
 * Resetting or clearing everything reports 0 without a query, while narrower changes re-read the
 * count.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.core.Future
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage

/**
 * 系统消息服务接口实现: the local system messages of SysMsgHelper; a change of the unread count is
 * told to the observers.
 */
class SystemMsgServiceImpl : Future(), SystemMessageService {

    /**
     * The argument order flips here: this service takes offset then limit, while SysMsgHelper
     * takes limit then offset.
     */
    override fun querySystemMessagesBlock(offset: Int, limit: Int): List<SystemMessage> {
        return parse(SysMsgHelper.getSysMsg(limit, offset))
    }

    override fun querySystemMessageByTypeBlock(types: List<SystemMessageType>, offset: Int, limit: Int): List<SystemMessage> {
        return parse(SysMsgHelper.getSysMsgByTypes(types, limit, offset))
    }

    override fun querySystemMessageUnreadBlock(): List<SystemMessage> {
        return parse(SysMsgHelper.getUnreadSysMsg())
    }

    override fun querySystemMessageUnreadCountBlock(): Int {
        return SysMsgHelper.getSysMsgUnreadCount()
    }

    override fun querySystemMessageUnreadCountByType(types: List<SystemMessageType>): Int {
        return SysMsgHelper.getSysMsgUnreadCountByTypes(types)
    }

    override fun resetSystemMessageUnreadCount() {
        SysMsgHelper.resetSysMsgUnreadCount()
        ObserverMgr.observeUnreadCountChange(0)
    }

    override fun resetSystemMessageUnreadCountByType(types: List<SystemMessageType>) {
        SysMsgHelper.resetSysMsgUnreadCountByTypes(types)
        // Other types may still hold unread messages, so the total is re-read rather than assumed
        // to be 0.
        ObserverMgr.observeUnreadCountChange(SysMsgHelper.getSysMsgUnreadCount())
    }

    override fun setSystemMessageRead(messageId: Long) {
        SysMsgHelper.setSysMsgRead(messageId)
        ObserverMgr.observeUnreadCountChange(SysMsgHelper.getSysMsgUnreadCount())
    }

    /**
     * No unread count is pushed after a status change.
     */
    override fun setSystemMessageStatus(messageId: Long, status: SystemMessageStatus) {
        SysMsgHelper.updateSysMsgStatus(messageId, status)
    }

    /**
     * Deleting an unread message lowers the total, so the count is re-read.
     */
    override fun deleteSystemMessage(messageId: Long) {
        SysMsgHelper.deleteSysMsg(messageId)
        ObserverMgr.observeUnreadCountChange(SysMsgHelper.getSysMsgUnreadCount())
    }

    override fun clearSystemMessages() {
        SysMsgHelper.clearSysMsg()
        ObserverMgr.observeUnreadCountChange(0)
    }

    override fun clearSystemMessagesByType(types: List<SystemMessageType>) {
        SysMsgHelper.deleteSysMsgByTypes(types)
        ObserverMgr.observeUnreadCountChange(SysMsgHelper.getSysMsgUnreadCount())
    }

    // 好友申请的附件解析为 AddFriendNotify
    private fun parse(messages: List<SystemMessage>): List<SystemMessage> {
        // Returns the same list it was given, after MsgUtil.parseAddFriendAttach has run on it.
        MsgUtil.parseAddFriendAttach(messages)
        return messages
    }
}
