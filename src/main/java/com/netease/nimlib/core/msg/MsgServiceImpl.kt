package com.netease.nimlib.core.msg

import android.util.Log
import com.lzy.okgo.OkGo
import com.netease.nimlib.RecordDirection
import com.netease.nimlib.SDKStatus
import com.netease.nimlib.core.AbortFutureImpl
import com.netease.nimlib.core.Future
import com.netease.nimlib.core.ObserverAnnotation
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.TransExec
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference

/**
 * 消息服务接口实现

 */
@ObserverAnnotation
class MsgServiceImpl : MsgService, Future() {

    override fun sendMessage(msg: IMMessage, resend: Boolean): InvocationFuture<Void>? {
        MsgSendHelper.sendMessage(msg as MessageImpl, resend, get())
        return null
    }

    override fun saveMessageToLocal(msg: IMMessage, notify: Boolean): InvocationFuture<Void>? {
        TransExec.exec.submit(SaveLocalMsgCallable(msg)).get()
        val recentContact = RecentContactHelper.updateRecentContactUnreadCount(msg as MessageImpl)
        ObserverMgr.observeRecentContact(recentContact)
        get().setSuccess(null).callback()
        if (notify) {
            ObserverMgr.observeReceiveMessage(listOf(msg))
        }
        return null
    }

    override fun saveMessageToLocalEx(msg: IMMessage, notify: Boolean, time: Long): InvocationFuture<Void>? {
        val message = msg as MessageImpl
        if (time > 0) {
            message.time = time
        }
        MessageHelper.saveMsgHistory(message)
        val recentContact = RecentContactHelper.getRecentContact(message.sessionId, message.sessionType)
        if (recentContact == null) {
            val newContact = RecentContactHelper.updateRecentContactUnreadCount(message)
            ObserverMgr.observeRecentContact(newContact)
        } else {
            if (recentContact.time < message.time) {
                val newContact = RecentContactHelper.updateRecentContactUnreadCount(message)
                newContact?.time = message.time
                ObserverMgr.observeRecentContact(newContact)
            }
        }
        get().setSuccess(null).callback()

        if (notify) {
            ObserverMgr.observeReceiveMessage(listOf(msg))
        }
        return null
    }

    override fun downloadAttachment(msg: IMMessage, thumb: Boolean): AbortableFuture<Void>? {
        val tag = MessageHelper.downloadAttachment(msg as MessageImpl, thumb, get())
        if (tag != null) {
            return object : AbortFutureImpl<Void>(null) {
                override fun abort(): Boolean {
                    OkGo.getInstance().cancelTag(tag)
                    return false
                }
            }
        } else {
            return null
        }
    }

    override fun queryMessageListByUuidBlock(uuids: List<String>): List<IMMessage> {
        val list = MessageHelper.getMsgHistoryList(uuids)
        return checkMsgStatus(list)
    }

    private fun checkMsgStatus(msgList: List<IMMessage>): List<IMMessage> {
        for (message in msgList) {
            val uuid = message.uuid
            if (message.status === MsgStatusEnum.fail) {
                // 判断是否正在发送中
                if (MsgWorkTask.INSTANCE.containsMessage(uuid)) {
                    message.status = MsgStatusEnum.sending
                }
                if (MsgWorkTask.INSTANCE.containsAttachment(uuid)) {
                    message.attachStatus = AttachStatusEnum.transferring
                }
            } else {
                // 这个其实已经是传输中了
                if (MsgWorkTask.INSTANCE.containsAttachment(uuid)) {
                    message.attachStatus = AttachStatusEnum.transferring
                }
            }
        }
        return msgList
    }

    private fun setAsyncResult(list: List<IMMessage>): InvocationFuture<List<IMMessage>>? {
        val runnable = get()
        checkMsgStatus(list)
        runnable.setSuccess(list).callback()
        return null
    }

    override fun queryMessageListByUuid(uuids: List<String>): InvocationFuture<List<IMMessage>>? {
        val list = MessageHelper.getMsgHistoryList(uuids)
        setAsyncResult(list)
        return null
    }

    override fun queryMessageListByType(msgTypeEnum: MsgTypeEnum, anchor: IMMessage, limit: Int): InvocationFuture<List<IMMessage>>? {
        val list = MessageHelper.getMessageListByType(msgTypeEnum, anchor, limit)
        setAsyncResult(list)
        return null
    }

    override fun queryMessageListEx(anchor: IMMessage, direction: QueryDirectionEnum, limit: Int, asc: Boolean): InvocationFuture<List<IMMessage>>? {
        val list = MessageHelper.getMessageList(null, anchor as MessageImpl, 0, direction,
                limit)
        setAsyncResult(if ((direction == QueryDirectionEnum.QUERY_NEW) != asc) list.reversed() else list)
        return null
    }

    override fun queryMessageListExTime(anchor: IMMessage, toTime: Long, direction: QueryDirectionEnum, limit: Int): InvocationFuture<List<IMMessage>>? {
        val list = MessageHelper.getMessageList(null, anchor as MessageImpl, toTime, direction,
                limit)
        setAsyncResult(list)
        return null
    }

    override fun queryMessageListByTypes(types: List<MsgTypeEnum>, anchor: IMMessage, toTime: Long, direction: QueryDirectionEnum, limit: Int, asc: Boolean): InvocationFuture<List<IMMessage>>? {
        val list = MessageHelper.getMessageList(types, anchor as MessageImpl, toTime,
                direction, limit)
        val sortedList = if ((direction == QueryDirectionEnum.QUERY_NEW) != asc) list.asReversed() else list
        setAsyncResult(sortedList)
        return null
    }

    override fun pullMessageHistory(anchor: IMMessage, limit: Int, persist: Boolean): InvocationFuture<List<IMMessage>>? {
        val runnable = get()
        ApiHolder.messageService.list(anchor.sessionId, RecordDirection.Before.ordinal, (anchor as MessageImpl).serverId, limit, PullMsgHistoryCallback(persist, runnable))
        return null
    }

    override fun searchMessageHistory(keyword: String?, fromAccounts: List<String>?, anchor: IMMessage?, limit: Int): InvocationFuture<List<IMMessage>>? {
        TODO("Not yet implemented")
    }

    override fun deleteChattingHistory(msg: IMMessage) {
        MessageHelper.deleteMessage(msg as MessageImpl)
        RecentContactHelper.updateRecentContactState(msg)
    }

    override fun clearChattingHistory(account: Long, sessionType: SessionTypeEnum) {
        MessageHelper.clearMessages(account, sessionType)

        val recentContact = RecentContactHelper.getRecentContact(account, sessionType)
        if (recentContact != null) {
            val messageImpl = RecentContactHelper.clearRecentContact(account, sessionType, recentContact)
            ObserverMgr.observeRecentContact(messageImpl)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun clearMsgDatabase(clearRecent: Boolean) {
        MessageHelper.clearAllMessage()
        if (clearRecent) {
            RecentContactHelper.clearAllRecentContact()
            ObserverMgr.observeRecentContactDeleted(null)
        }
    }

    override fun setChattingAccount(account: Long, sessionType: SessionTypeEnum) {
        SDKStatus.chattingAccount = account
        if (account > 0) {
            clearUnreadCount(account, sessionType)
        }
    }

    override fun getTotalUnreadCount(): Int {
        return RecentContactHelper.getTotalUnreadCount()
    }

    override fun clearUnreadCount(account: Long, sessionType: SessionTypeEnum) {
        val recentContact = RecentContactHelper.getRecentContact(account, sessionType)
        if (recentContact != null && recentContact.unreadCount > 0) {
            RecentContactHelper.clearUnreadCount(account, sessionType)
            recentContact.unreadCount = 0
            ObserverMgr.observeRecentContact(recentContact)

            val lastMsg = MessageHelper.getLastMsgFromHistory(recentContact.contactId, recentContact.sessionType.value)
            if (lastMsg?.serverId != null) {
                MessageHelper.setReadPos(account, lastMsg.serverId!!)
            }
        }
    }

    override fun clearAllUnreadCount() {
        val unreadContacts = RecentContactHelper.getUnreadRecentContacts()
        for (impl in unreadContacts) {
            RecentContactHelper.clearUnreadCount(impl.contactId, impl.sessionType)
            impl.unreadCount = 0

            val msg = MessageHelper.getLastMsgFromHistory(impl.contactId, impl.sessionType.value)
            if (msg?.serverId != null) {
                MessageHelper.setReadPos(impl.contactId, msg.serverId!!)
            }
        }
        ObserverMgr.observeRecentContact(unreadContacts)
    }

    override fun sendMessageReceipt(sessionId: Long, msg: IMMessage): InvocationFuture<Void>? {
        TODO("Not yet implemented")
    }

    override fun updateIMMessageStatus(msg: IMMessage) {
        MessageHelper.updateMsgHistory(msg as MessageImpl)
    }

    override fun updateIMMessage(msg: IMMessage) {
        MessageHelper.updateMsgHistory(msg as MessageImpl)
    }

    override fun queryRecentContacts(): InvocationFuture<List<RecentContact>>? {
        Log.e("RecentContact", "queryRecentContacts")
        val recentContact = RecentContactHelper.getAllRecentContacts()

        Log.e("RecentContact", "recentContact size=" + recentContact.size)
        checkRecentStatus(recentContact)
        get().setSuccess(recentContact).callback()
        return null
    }

    private fun checkRecentStatus(recentContact: List<RecentContact>) {
        for (contact in recentContact) {
            RecentContactHelper.updateRecentContactStatus(contact as RecentContactImpl)
        }
    }

    override fun queryRecentContactsBlock(): List<RecentContact> {
        val recentContact = RecentContactHelper.getAllRecentContacts()
        checkRecentStatus(recentContact)
        return recentContact
    }

    override fun updateRecent(recent: RecentContact) {
        RecentContactHelper.updateRecent(recent as RecentContactImpl)
    }

    override fun updateRecentAndNotify(recent: RecentContact) {
        val recentContact = recent as RecentContactImpl
        RecentContactHelper.updateRecent(recentContact)
        ObserverMgr.observeRecentContact(recentContact)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun updateRecentByMessage(message: IMMessage, needNotify: Boolean) {
        val msgSessionId = message.sessionId
        if (msgSessionId <= 0) {
            return
        }
        val sessionId = msgSessionId
        val sessionType = message.sessionType
        // shared with the closure that persists the contact
        val recentRef = AtomicReference<RecentContactImpl?>(RecentContactHelper.getRecentContact(sessionId, sessionType))
        val recentImpl = recentRef.get()
        if (recentImpl == null) {
            recentRef.set(RecentContactHelper.newRecentContact(message as MessageImpl))
            TransExec.exec.submit(InsertRecentContactCallable(recentRef)).get()
        } else {
            if (message.time > recentImpl.time) {
                val newImpl = RecentContactHelper.newRecentContact(message as MessageImpl)
                newImpl.unreadCount = recentImpl.unreadCount
                newImpl.tag = recentImpl.tag
                newImpl.msgStatus = message.status
                recentRef.set(newImpl)
                TransExec.exec.submit(InsertRecentContactCallable(recentRef)).get()
            }
        }
        if (needNotify) {
            ObserverMgr.observeRecentContact(recentRef.get())
        }
    }

    override fun deleteRecentContact(recent: RecentContact) {
        RecentContactHelper.deleteRecentContact(recent.contactId, recent.sessionType)
    }

    override fun deleteRecentContact2(account: Long, sessionType: SessionTypeEnum) {
        RecentContactHelper.deleteRecentContact(account, sessionType)
        val impl = RecentContactImpl()
        impl.contactId = account
        impl.sessionType = sessionType
        ObserverMgr.observeRecentContact(impl)
    }

    override fun revokeMessage(msg: IMMessage): InvocationFuture<Void>? {
        val runnable = get()
        val data = msg as MessageImpl
        if (msg.fromAccount != SDKRuntime.getAccount() ||
                data.serverId.isNullOrEmpty() ||
                msg.sessionType != SessionTypeEnum.P2P && msg.sessionType != SessionTypeEnum.Team) {
            runnable.setCode(414).callback()
            return null
        }
        val messageService = ApiHolder.messageService
        val sessionId = msg.sessionId
        val serverId = data.serverId!!
        messageService.recall(sessionId, serverId, RevokeMsgCallback(runnable))
        return null
    }

    override fun revokeMessageEx(msg: IMMessage, customApnsText: String?, pushPayload: Map<String, Any>?): InvocationFuture<Void>? {
        MsgSendHelper.revokeMessage(msg as MessageImpl, get())
        return null
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun createEmptyRecentContact(contactId: Long, sessionType: SessionTypeEnum, tag: Long, time: Long, saveToDB: Boolean): RecentContact? {
        if (contactId <= 0 || time < 0) {
            return null
        }
        val recentContactImpl = RecentContactImpl()
        recentContactImpl.contactId = contactId
        recentContactImpl.sessionType = sessionType
        recentContactImpl.time = time
        recentContactImpl.msgStatus = MsgStatusEnum.success
        recentContactImpl.tag = tag
        if (saveToDB) {
            val old = RecentContactHelper.getRecentContact(contactId, sessionType)
            if (old == null) {
                RecentContactHelper.insertRecent(recentContactImpl)
                ObserverMgr.observeRecentContact(recentContactImpl)
            }
        }

        return recentContactImpl
    }

    override fun queryRecentContact(contactId: Long, sessionType: SessionTypeEnum): RecentContact? {
        return RecentContactHelper.getRecentContact(contactId, sessionType)
    }

    override fun clearServerHistory(account: Long, sessionType: SessionTypeEnum) {
        TODO("Not yet implemented")
    }

    override fun clearServerHistory(account: Long, sessionType: SessionTypeEnum, deleteRoam: Boolean) {
        TODO("Not yet implemented")
    }

    override fun deleteRangeHistory(account: Long, sessionType: SessionTypeEnum, startTime: Long, endTime: Long) {
        TODO("Not yet implemented")
    }

    override fun cancelUploadAttachment(msg: IMMessage): InvocationFuture<Void>? {
        return null
    }

    override fun deleteRoamingRecentContact(contactId: Long, sessionTypeEnum: SessionTypeEnum): InvocationFuture<Void>? {
        return null
    }

    override fun registerCustomAttachmentParser(customParser: MsgAttachmentParser) {

    }
    override fun sendCustomNotification(notification: CustomNotification): InvocationFuture<Void>? {
        return null
    }
}
