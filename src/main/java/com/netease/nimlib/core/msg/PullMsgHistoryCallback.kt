/*
 * Turns a pulled page of server messages into MessageImpl objects, optionally saves them, and
 * reports them through the RequestRunnable. Each message is marked as sent successfully. Its
 * session and direction depend on whether the current account sent it. Its attachment status
 * depends on whether a parsed file attachment is already on disk. A failure passes only the error
 * code on.
 */
package com.netease.nimlib.core.msg

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.service.ReceiveMessage
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.TextAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import java.io.File

class PullMsgHistoryCallback(val persist: Boolean, val runnable: RequestRunnable) :
    CmCallback<List<ReceiveMessage>>() {

    override fun success(data: List<ReceiveMessage>?) {
        val messageList = mutableListOf<MessageImpl>()
        if (data != null) {
            for (msg in data) {
                val message = MessageImpl()
                message.serverId = msg.id
                message.uuid = msg.uuid
                // For a message this account sent, the session is the peer (to); for a received
                // message, the session is the sender (from).
                message.sessionId = if (msg.from == SDKRuntime.getAccount()) msg.to else msg.from
                message.sessionTypeValue = msg.sessionType
                message.msgTypeValue = msg.msgType
                message.statusValue = MsgStatusEnum.success.value
                message.directValue =
                    (if (msg.from == SDKRuntime.getAccount()) MsgDirectionEnum.Out else MsgDirectionEnum.In).value
                message.from = msg.from
                message.time = msg.time
                message.content = msg.body
                val attachment =
                    MsgWorkTask.INSTANCE.norAttachmentParse.parseMessageBody(msg.msgType, msg.body)
                message.attachment = attachment
                // A file attachment counts as transferred only when its pathForSave file already
                // exists; every other attachment is marked transferred.
                if (attachment is FileAttachment) {
                    val file = File(attachment.pathForSave)
                    if (file.exists()) {
                        message.attachStatus = AttachStatusEnum.transferred
                    } else {
                        message.attachStatus = AttachStatusEnum.fail
                    }
                } else {
                    message.attachStatus = AttachStatusEnum.transferred
                    if (attachment is TextAttachment) {
                        // A text attachment replaces the raw body with its parsed content.
                        message.content = attachment.content
                    }
                }
                messageList.add(message)
            }
        }
        // The list reaches the runnable whether or not it was saved; null data yields an empty
        // list.
        if (persist) {
            MessageHelper.saveRemoteMsgList(messageList)
        }
        runnable
            .setSuccess(messageList)
            .callback()
    }

    override fun fail(code: Int, msg: String?) {
        runnable
            .setCode(code)
            .callback()
    }
}
