/*
 * Turns server-delivered ReceiveMessage records into local chat messages, system messages or
 * notifications, choosing the path by session type. Each path first looks up the server id in its
 * own store and stops if a record already exists, so repeated deliveries are skipped. The P2P path
 * confirms local copies matched by uuid, applies recalls, or saves a new message, updates the
 * recent contact and its observers, and then requests the peer's user info. The shared fetchTask
 * set is what keeps those user info requests from repeating, and the sync flag keeps synced
 * history from raising system notifications.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.SDKStatus
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.friend.FriendHelper
import com.netease.nimlib.core.notification.NotificationMgr
import com.netease.nimlib.core.service.ReceiveMessage
import com.netease.nimlib.core.user.UserHelper
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.FriendAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.RecallAttachment
import com.netease.nimlib.sdk.msg.attachment.TextAttachment
import com.netease.nimlib.sdk.msg.attachment.UserNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.msg.model.SystemNotification

import java.util.Collections
import java.util.HashSet

/**
 * 接收消息相关
 */
internal object MessageReceive {

    /**
     * 已发起用户信息请求的会话ID
     */
    private val fetchTask = Collections.synchronizedSet(HashSet<Long>())

    fun receiveMessage(
        receiveMessages: List<ReceiveMessage>,
        sync: Boolean = false
    ) {
        // Messages are handled one at a time in list order; deleted ones and those already
        // recorded as revoked are skipped before any parsing.
        for (message in receiveMessages) {
            //过滤已删除为true的消息
            if (true == message.deleted) {
                continue
            }
            //过滤撤回的消息
            if (null != MessageHelper.getRevokeMsg(message.id)) {
                continue
            }
            // A session type matching none of P2P, System or Notice is dropped silently.
            if (message.sessionType == SessionTypeEnum.P2P.value) {
                parseReceiveP2PMsg(message, sync)
            }
            // 同步通知
            else if (message.sessionType == SessionTypeEnum.System.value) {
                parseReceiveSysMsg(message, sync)
            }
            // 通知消息
            else if(message.sessionType == SessionTypeEnum.Notice.value){
                parseNotificationMsg(message, sync)
            }
        }
    }

    /**
     * 解析系统消息
     */
    fun parseReceiveSysMsg(
        receiveMessage: ReceiveMessage,
        sync: Boolean = false
    ) {
        // A system message already stored under this server id ends processing, so friend state is
        // not changed twice.
        val sysMsg = SysMsgHelper.getSysMsgByServerId(receiveMessage.id)
        if (sysMsg != null) {
            return
        }
        val message = SystemMessage()
        message.type = SystemMessageType.typeOfValue(receiveMessage.msgType)
        message.typeValue = receiveMessage.msgType
        message.serverId = receiveMessage.id
        message.attach = receiveMessage.body
        message.unread = true
        message.time = receiveMessage.time
        val attachment = message.attachment
        // Only friend attachments lead to any action; a null or other attachment means nothing is
        // saved.
        if (attachment != null) {
            if (attachment is FriendAttachment) {
                val friendAttach = attachment
                val verifyType = friendAttach.verifyType
                // Add and Agree both add the friend directly and store no system message; only Ask
                // is saved and shown, and Reject does nothing.
                if (verifyType == VerifyType.Add.value) {
                    FriendHelper.addFriend(friendAttach.friendId)
                } else if (verifyType == VerifyType.Agree.value) {
                    FriendHelper.addFriend(friendAttach.friendId)
                } else if (verifyType == VerifyType.Ask.value) {
                    val friend = FriendHelper.getFriend(friendAttach.friendId)
                    // An existing friend record whose flag equals 1 drops the Ask request unsaved.
                    if (friend != null && friend.flag == 1) {
                        return
                    }
                    // The sender is set from the attachment's friend id so the stored request
                    // names the requester.
                    message.fromAccount=friendAttach.friendId
                    SysMsgHelper.saveSysMsg(message)
                    ObserverMgr.observeReceiveSystemMsg(message)
                    // The unread count is read after saving, so it already includes this request.
                    ObserverMgr.observeUnreadCountChange(
                        SysMsgHelper.getSysMsgUnreadCount()
                    )
                } else if (verifyType == VerifyType.Reject.value) {
                    // ignore
                }
            }
        }
    }

    /**
     * 解析普通消息
     */
    fun parseReceiveP2PMsg(
        receiveMessage: ReceiveMessage,
        sync: Boolean = false
    ) {
        // A message already stored with this server id is a repeat delivery and is ignored.
        val m= MessageHelper.getMessageByServerId(receiveMessage.id)
        if (m!= null) {
            return
        }
        // A local record with the same uuid is updated in place with the server id and time
        // instead of being saved as a second copy; the status observer fires only when the status
        // actually changes to success.
        val rMsg = MessageHelper.getMessageByUuid(receiveMessage.uuid)
        if (rMsg != null) {
            rMsg.serverId= receiveMessage.id
            rMsg.time=receiveMessage.time
            if (rMsg.statusValue != MsgStatusEnum.success.value) {
                rMsg.status = MsgStatusEnum.success
                ObserverMgr.observeMsgStatus(rMsg)
            }
            MessageHelper.updateMsgHistory(rMsg)
            return
        }
        val message = MessageImpl()
        message.serverId= receiveMessage.id
        message.uuid=receiveMessage.uuid
        // The session is the other party: with self account A, from=A,to=B gives session B, and
        // from=B,to=A also gives session B.
        message.sessionId=if (receiveMessage.from==SDKRuntime.getAccount()) receiveMessage.to else receiveMessage.from
        message.sessionTypeValue=receiveMessage.sessionType
        message.msgTypeValue=receiveMessage.msgType
        message.status=MsgStatusEnum.success
        // The same sender check marks the message Out when this account sent it, otherwise In.
        message.directValue=if (receiveMessage.from==SDKRuntime.getAccount()) MsgDirectionEnum.Out.value else MsgDirectionEnum.In.value
        message.from=receiveMessage.from
        message.time=receiveMessage.time
        // The body is parsed into an attachment according to the message type.
        val attachment: MsgAttachment? =
        MsgWorkTask.INSTANCE.norAttachmentParse.parseMessageBody(receiveMessage.msgType, receiveMessage.body)
        message.attachment=attachment
        // A recall deletes the original only when it is found by server id and has the same sender
        // as the recall; the recall itself is never saved, and the method returns in every case.
        if (attachment is RecallAttachment) {
            val recallAttach = attachment
            val msg = MessageHelper.getMessageByServerId(recallAttach.msgId)
            if(msg!=null && msg.from == message.from){
                MessageHelper.deleteMessage(msg)
                //更新最近会话的状态
                RecentContactHelper.updateRecentContactState(message)
                ObserverMgr.observeRevokeMessage(
                        RevokeMsgNotification(msg,
                                message.from,
                                null, 0))
            }
            return
        }
        // 下载附件
        if (attachment is FileAttachment) {
            // File attachments start a download; every other attachment counts as already
            // transferred, and text attachments also copy their text into content.
            MessageHelper.downloadAttachment(message,true,null)
        }else {
            message.attachStatus = AttachStatusEnum.transferred
            if(attachment is TextAttachment){
               message.content=(attachment as TextAttachment).content
            }
        }
        val recentContactList: List<MessageImpl> = listOf(message)
        // History is saved before updateRecentContact runs its database work and notifies
        // observers.
        MessageHelper.saveMsgHistory(message)
        ObserverMgr.observeRecentContact(
            updateRecentContact(recentContactList, sync)
        )
        // User info is requested only after the message is stored and reported.
        fetchUserInfo(message.sessionId)
    }

    /**
     * fetch 会话对象的信息
     */
    private fun fetchUserInfo(sessionId: Long) {
        // Ids are only ever added to this private set, never removed, so a session already
        // requested is skipped from then on.
        if (fetchTask.contains(sessionId)) {
            return
        }
        // Only sessions with no cached user info are marked and fetched.
        if (UserHelper.getUserInfo(sessionId) == null) {
            fetchTask.add(sessionId)
            UserHelper.fetchUerInfo(sessionId)
        }
    }

    /**
     * 解析通知消息
     */
    fun parseNotificationMsg(
        receiveMessage: ReceiveMessage,
        sync: Boolean = false
    ) {

        // Notifications already stored under this server id are ignored.
        val notificationMessage = SysNotificationHelper.getSysMsgByServerId(receiveMessage.id)

        if (notificationMessage != null) {
            return
        }

        val message = SystemNotification()
        message.attach = receiveMessage.body
        message.fromAccount = receiveMessage.from
        message.toAccount = receiveMessage.to
        message.type=receiveMessage.msgType
        message.serverId = receiveMessage.id
        message.time = receiveMessage.time
        message.unread = true
        // The notification is saved even during sync; only live (non-sync) user notification
        // attachments are passed on to the platform notification manager.
        SysNotificationHelper.saveSysMsg(message)

        if(!sync){
            val attachment = message.attachment
            if(attachment is UserNotificationAttachment){
                NotificationMgr.instance.handleReceiveNotifyMessage(SDKRuntime.getContext(),attachment)
            }
        }

    }
    /**
     * 这个方法比较重，里面会查数据库，所以调用需要谨慎
     */
    private fun updateRecentContact(messageList: List<MessageImpl>, sync: Boolean = false): RecentContactImpl {
        if (messageList.size > 1) {
            messageList.sortedBy { it.time }
        }

        // Counts only messages that MsgUtil allows to raise the unread count, for example one
        // enabled message gives 1.
        var unreadCount=0

        for (msg in messageList){
            if(MsgUtil.isEnableUnreadCount(msg)){
                unreadCount+=1
            }
        }

            // Receive observers are told about the messages before the recent contact is updated.
            ObserverMgr.observeReceiveMessage(messageList)

       // The recent contact is keyed on the last message, so the list must not be empty, since
       // last() throws on an empty list; the single-element list from the P2P path meets this.
       val recentContact = RecentContactHelper.updateRecentContractUnreadCount(messageList.last(), unreadCount)

            // System notifications are raised only in the background and never for synced history,
            // once the recent contact holds the message.
            if (!SDKStatus.isForeground && !sync) {
                NotificationMgr.instance.handleReceiveIMMessage(SDKRuntime.getContext(),messageList)
            }
       return recentContact

    }
}
