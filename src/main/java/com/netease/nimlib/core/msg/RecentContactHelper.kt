/*
 * 最近会话数据库操作: a session's row shows its last stored message and counts the messages not
 * yet read. Every database access runs on TransExec.exec and the caller waits for it.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.TransExec
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.db.dao.RecentContactDao
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import java.util.concurrent.Callable

object RecentContactHelper {

    fun recentContactDao(): RecentContactDao = DBManager.instance.getMsgDatabase().recentContactDao()

    fun getRecentContact(sessionId: Long, sessionType: SessionTypeEnum): RecentContactImpl? {
        return TransExec.exec.submit(Callable { recentContactDao().queryBySessionIdType(sessionId, sessionType.value) }).get()
    }

    fun getAllRecentContacts(): List<RecentContactImpl> {
        return TransExec.exec.submit(Callable { recentContactDao().queryAllRecentContacts() }).get()
    }

    fun getUnreadRecentContacts(): List<RecentContactImpl> {
        return TransExec.exec.submit(Callable { recentContactDao().queryUnreadRecentContacts() }).get()
    }

    fun getTotalUnreadCount(): Int {
        return TransExec.exec.submit(Callable { recentContactDao().getTotalUnreadCount() }).get()
    }

    fun insertRecent(recentContact: RecentContactImpl) {
        TransExec.exec.submit(Callable { recentContactDao().insert(recentContact) }).get()
    }

    fun updateRecent(recentContact: RecentContactImpl) {
        TransExec.exec.submit(Callable { recentContactDao().update(recentContact) }).get()
    }

    fun clearUnreadCount(sessionId: Long, sessionType: SessionTypeEnum) {
        TransExec.exec.submit(Callable { recentContactDao().clearUnreadCount(sessionId, sessionType.value) }).get()
    }

    fun deleteRecentContact(sessionId: Long, sessionType: SessionTypeEnum) {
        TransExec.exec.submit(Callable { recentContactDao().deleteRecentContact(sessionId, sessionType.value) }).get()
    }

    fun clearAllRecentContact() {
        TransExec.exec.submit(Callable { recentContactDao().clearRecentContact() }).get()
    }

    /**
     * 由消息生成会话 (未保存)
     */
    fun newRecentContact(message: MessageImpl): RecentContactImpl {
        return RecentContactImpl().also { fill(it, message) }
    }

    /**
     * 发送消息: the session shows the message; its unread count and tag stay.
     */
    fun updateRecentContactOnSend(message: MessageImpl): RecentContactImpl? {
        return updateRecentContractUnreadCount(message, 0)
    }

    /**
     * 保存消息: the message is counted as unread when it is an incoming one that is newer than the
     * session's stored messages and its session is not being chatted in.
     */
    fun updateRecentContactUnreadCount(message: MessageImpl): RecentContactImpl? {
        return updateRecentContractUnreadCount(message, if (MsgUtil.isEnableUnreadCount(message)) 1 else 0)
    }

    /**
     * The session shows the message and its unread count grows by unreadCount.
     */
    fun updateRecentContractUnreadCount(message: MessageImpl, unreadCount: Int): RecentContactImpl {
        val old = getRecentContact(message.sessionId, message.sessionType)
        val recent = newRecentContact(message)
        if (old != null) {
            recent.unreadCount = old.unreadCount + unreadCount
            recent.tag = old.tag
        } else {
            recent.unreadCount = unreadCount
        }
        insertRecent(recent)
        return recent
    }

    /**
     * 更新最近会话的状态: after a message of the session was sent, failed, deleted or recalled, the
     * session shows its last stored message again.
     */
    fun updateRecentContactState(message: MessageImpl) {
        val recent = getRecentContact(message.sessionId, message.sessionType) ?: return
        val last = MessageHelper.getLastMsgFromHistory(message.sessionId, message.sessionTypeValue)
        if (last != null) {
            fill(recent, last)
        } else {
            recent.msgTypeId = MsgTypeEnum.undef.value
            recent.recentMessageId = null
            recent.content = null
            recent.attach = null
        }
        updateRecent(recent)
        ObserverMgr.observeRecentContact(recent)
    }

    /**
     * A session whose last message is a failed one still being sent shows it as sending.
     */
    fun updateRecentContactStatus(recentContact: RecentContactImpl) {
        if (recentContact.msgStatus == MsgStatusEnum.fail && MsgWorkTask.INSTANCE.containsMessage(recentContact.recentMessageId)) {
            recentContact.msgStatus = MsgStatusEnum.sending
        }
    }

    /**
     * 清空会话的消息后: the session stays, with no last message and nothing unread.
     */
    fun clearRecentContact(sessionId: Long, sessionType: SessionTypeEnum, recentContact: RecentContactImpl): RecentContactImpl {
        recentContact.contactId = sessionId
        recentContact.sessionType = sessionType
        recentContact.unreadCount = 0
        recentContact.msgTypeId = MsgTypeEnum.undef.value
        recentContact.recentMessageId = null
        recentContact.content = null
        recentContact.attach = null
        updateRecent(recentContact)
        return recentContact
    }

    private fun fill(recent: RecentContactImpl, message: MessageImpl) {
        recent.contactId = message.sessionId
        recent.sessionTypeValue = message.sessionTypeValue
        recent.msgTypeId = message.msgTypeValue
        recent.fromAccount = message.from
        recent.recentMessageId = message.uuid
        recent.msgStatusValue = message.statusValue
        recent.content = message.content
        recent.attach = message.attachStr
        recent.time = message.time
    }
}
