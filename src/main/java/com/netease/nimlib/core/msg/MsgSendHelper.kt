/*
 * Sends chat messages on the SDK work handler. Each message is first saved to history as failed
 * and registered in MsgWorkTask, and its recent contact is shown as sending. Audio, video and
 * image attachments without a URL are uploaded first; the matching type-specific send call runs
 * after the upload or at once. Location and text go straight to the message service. Each send
 * callback ends in onSendMessageSuccess or onSendMessageFail, which report to the optional
 * RequestRunnable, update status in observers and storage, drop the uuid from MsgWorkTask and
 * refresh the recent contact. Revoking needs the serverId that a successful send stored.
 */
package com.netease.nimlib.core.msg

import android.text.TextUtils
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.file.AudioInfo
import com.my.carey.cm.data.file.ImageInfo
import com.my.carey.cm.data.file.VideoInfo
import com.my.carey.cm.storage.StorageType
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.util.FilePathUtils
import com.netease.nimlib.core.util.file.AttachmentStore
import com.netease.nimlib.core.util.string.MD5
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment
import com.netease.nimlib.sdk.msg.attachment.TextAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum

internal object MsgSendHelper {

    /**
     * All work runs inside a runnable posted to workHandler, so this returns before anything is
     * saved or sent; results reach the caller only through rr and the observers.
     */
    fun sendMessage(message: MessageImpl, resend: Boolean, rr: RequestRunnable?) {
        SDKRuntime.getInstance().workHandler.post(object : Runnable {
            override fun run() {
                // This throws on the work handler thread, not to the caller of sendMessage, and
                // only when sessionId is zero or negative.
                if (message.sessionId <= 0) {
                    throw IllegalArgumentException(
                            "session id cannot be null"
                    )
                }
                // On resend the existing history row is found by uuid and updated with a fresh
                // time. For example, msgId 0 leaves saveSuc false, so a new row is saved instead.
                var saveSuc = false
                if (resend) {
                    val msgId = MessageHelper.getMsgIdFromHistory(message.uuid)
                    message.id = msgId
                    message.time = System.currentTimeMillis()
                    saveSuc = msgId > 0
                }
                // The row is persisted as fail, and it stays that way until a success callback
                // calls updateMessageStatus.
                message.status = MsgStatusEnum.fail
                if (saveSuc) {
                    MessageHelper.updateMsgHistory(message)
                } else {
                    MessageHelper.saveMsgHistory(message)
                }
                // The !! throws if the helper returns no recent contact, which ends the runnable
                // before anything is sent.
                val recent = RecentContactHelper.updateRecentContactOnSend(message)!!

                recent.msgStatus = MsgStatusEnum.sending
                ObserverMgr.observeRecentContact(recent)

                // The uuid is removed again in both onSendMessageSuccess and onSendMessageFail.
                MsgWorkTask.INSTANCE.addMessage(message.uuid)

                val attachment = message.attachment
                // transferring is set for every type, including text and location; the final
                // attachStatus comes from the success or fail handler.
                message.status = MsgStatusEnum.sending
                message.attachStatus = AttachStatusEnum.transferring
                // An empty ext is filled from getExtension. Unless this is a resend that already
                // carries an md5, setAttachmentFilePath hashes the file and replaces path with the
                // local store copy, so later uploads read that copy.
                if (attachment is FileAttachment) {
                    if (TextUtils.isEmpty(attachment.ext)) {
                        attachment.ext = getExtension(attachment)
                    }
                    if (resend && !TextUtils.isEmpty(attachment.md5)) {
                        // 使用 md5 做标记，如果 md5 值都在 message 中，通常是图片文件这些，是重发消息可以直接走发送
                    } else {
                        setAttachmentFilePath(message)
                    }
                }
                // An empty url means the file was not uploaded yet. path!! must be set, progress
                // is reported under the message uuid, and only the first returned item's url is
                // used. data!! and [0] throw if the result is null or empty. A url that is already
                // present skips the upload.
                if (attachment is AudioAttachment) {
                    if (attachment.url.isNullOrEmpty()) {
                        ApiHolder.uploadService.uploadAudio(
                                listOf(attachment.path!!),
                                { cur, total ->
                                    ObserverMgr.observeAttachmentProgress(message.uuid, cur, total)
                                },
                                object : CmCallback<List<AudioInfo>>() {
                                    override fun success(data: List<AudioInfo>?) {
                                        message.attachStatus = AttachStatusEnum.transferred
                                        attachment.url = data!![0].url
                                        sendAudioMessage(message, rr)
                                    }

                                    override fun fail(code: Int, msg: String?) {
                                        onSendMessageFail(message, code, rr)
                                    }
                                }
                        )
                    } else {
                        sendAudioMessage(message, rr)
                    }
                } else if (attachment is VideoAttachment) {
                    if (attachment.url.isNullOrEmpty()) {
                        ApiHolder.uploadService.uploadVideo(
                                listOf(attachment.path!!),
                                { cur, total ->
                                    ObserverMgr.observeAttachmentProgress(message.uuid, cur, total)
                                },
                                object : CmCallback<List<VideoInfo>>() {
                                    override fun success(data: List<VideoInfo>?) {
                                        message.attachStatus = AttachStatusEnum.transferred
                                        attachment.url = data!![0].url
                                        attachment.thumb = data[0].thumb
                                        sendVideoMessage(message, rr)
                                    }

                                    override fun fail(code: Int, msg: String?) {
                                        onSendMessageFail(message, code, rr)
                                    }
                                }
                        )
                    } else {
                        sendVideoMessage(message, rr)
                    }
                } else if (attachment is ImageAttachment) {
                    if (attachment.url.isNullOrEmpty()) {
                        ApiHolder.uploadService.uploadImage(
                                listOf(attachment.path!!),
                                { cur, total ->
                                    ObserverMgr.observeAttachmentProgress(message.uuid, cur, total)
                                },
                                object : CmCallback<List<ImageInfo>>() {
                                    override fun success(data: List<ImageInfo>?) {
                                        message.attachStatus = AttachStatusEnum.transferred
                                        attachment.url = data!![0].url
                                        sendImageMessage(message, rr)
                                    }

                                    override fun fail(code: Int, msg: String?) {
                                        onSendMessageFail(message, code, rr)
                                    }
                                }
                        )
                    } else {
                        sendImageMessage(message, rr)
                    }
                } else if (attachment is LocationAttachment) {
                    ApiHolder.messageService
                            .sendLocation(
                                    message.sessionId,
                                    attachment.address ?: "",
                                    attachment.longitude,
                                    attachment.latitude,
                                    message.uuid,
                                    object : CmCallback<String>() {
                                        override fun success(data: String?) {
                                            message.serverId = data
                                            onSendMessageSuccess(message, rr)
                                        }

                                        override fun fail(code: Int, msg: String?) {
                                            onSendMessageFail(message, code, rr)
                                        }
                                    }
                            )
                } else if (attachment is TextAttachment) {
                    ApiHolder.messageService.sendText(
                            message.sessionId,
                            attachment.content,
                            message.uuid,
                            object : CmCallback<String>() {
                                override fun success(data: String?) {
                                    message.serverId = data
                                    onSendMessageSuccess(message, rr)
                                }

                                override fun fail(code: Int, msg: String?) {
                                    onSendMessageFail(message, code, rr)
                                }
                            }
                    )
                }
            }
        })
    }

    /**
     * The call only happens when the attachment is an ImageAttachment; otherwise nothing is sent
     * and rr is never called. url!! requires the upload, or an earlier send, to have set the URL.
     */
    fun sendImageMessage(message: MessageImpl, rr: RequestRunnable?) {
        val attachment = message.attachment
        if (attachment is ImageAttachment) {
            ApiHolder.messageService.sendImage(
                    message.sessionId,
                    attachment.name ?: "",
                    attachment.md5,
                    attachment.url!!,
                    attachment.ext,
                    attachment.size,
                    attachment.width,
                    attachment.height,
                    message.uuid,
                    object : CmCallback<String>() {
                        override fun success(data: String?) {
                            message.serverId = data
                            onSendMessageSuccess(message, rr)
                        }

                        override fun fail(code: Int, msg: String?) {
                            onSendMessageFail(message, code, rr)
                        }
                    }
            )
        }
    }

    /**
     * Like sendImageMessage, but the result is handled by SendVideoMsgCallback, which receives the
     * same message and rr.
     */
    fun sendVideoMessage(message: MessageImpl, rr: RequestRunnable?) {
        val attachment = message.attachment
        if (attachment is VideoAttachment) {
            ApiHolder.messageService.sendVideo(
                    message.sessionId,
                    attachment.md5,
                    attachment.url!!,
                    attachment.ext,
                    attachment.size,
                    attachment.width,
                    attachment.height,
                    attachment.duration,
                    attachment.thumb,
                    message.uuid,
                    SendVideoMsgCallback(message, rr)
            )
        }
    }

    /**
     * Sends the uploaded audio's URL, md5, ext, size and duration. It does nothing unless the
     * attachment is an AudioAttachment.
     */
    fun sendAudioMessage(message: MessageImpl, rr: RequestRunnable?) {
        val attachment = message.attachment
        if (attachment is AudioAttachment) {
            ApiHolder.messageService.sendAudio(
                    message.sessionId,
                    attachment.md5,
                    attachment.url!!,
                    attachment.ext,
                    attachment.size,
                    attachment.duration,
                    message.uuid,
                    object : CmCallback<String>() {
                        override fun success(data: String?) {
                            message.serverId = data
                            onSendMessageSuccess(message, rr)
                        }

                        override fun fail(code: Int, msg: String?) {
                            onSendMessageFail(message, code, rr)
                        }
                    }
            )
        }
    }

    /**
     * The caller is notified first. Then the in-memory status changes, observers are told, the
     * status is persisted, the uuid leaves MsgWorkTask and the recent contact is refreshed from
     * the final status.
     */
    fun onSendMessageSuccess(message: MessageImpl, rr: RequestRunnable?) {
        rr?.setSuccess(null)?.callback()

        message.status = MsgStatusEnum.success
        message.attachStatus = AttachStatusEnum.transferred
        ObserverMgr.observeMsgStatus(message)
        MessageHelper.updateMessageStatus(message)
        MsgWorkTask.INSTANCE.removeMessage(message.uuid)
        RecentContactHelper.updateRecentContactState(message)
    }

    /**
     * Mirrors onSendMessageSuccess in the same order, passing the server or upload error code to
     * rr. attachStatus becomes fail even for text messages.
     */
    fun onSendMessageFail(message: MessageImpl, code: Int, rr: RequestRunnable?) {
        rr?.setCode(code)?.callback()

        message.status = MsgStatusEnum.fail
        message.attachStatus = AttachStatusEnum.fail
        ObserverMgr.observeMsgStatus(message)
        MessageHelper.updateMessageStatus(message)
        MsgWorkTask.INSTANCE.removeMessage(message.uuid)
        RecentContactHelper.updateRecentContactState(message)
    }

    /**
     * Revoking needs the serverId stored by a successful send. Without it, rr receives code 414
     * and no request is made.
     */
    fun revokeMessage(message: MessageImpl, rr: RequestRunnable?) {
        val serverId = message.serverId
        if (serverId == null) {
            rr?.setCode(414)?.callback()
            return
        }
        ApiHolder.messageService.recall(
                message.sessionId,
                serverId,
                object : CmCallback<Void>() {
                    // The revoke record is saved by serverId only after the server confirms. A
                    // failure only forwards the code and leaves storage untouched.
                    override fun success(data: Void?) {
                        rr?.setSuccess(data)?.callback()
                        MessageHelper.saveRevokeMsg(serverId)
                    }

                    override fun fail(code: Int, msg: String?) {
                        rr?.setCode(code)?.callback()
                    }
                }
        )
    }

    /**
     * Only images and videos get a default extension. Audio and plain file attachments get an
     * empty string.
     */
    fun getExtension(file: FileAttachment): String {
        return when (file) {
            is ImageAttachment -> "jpg"
            is VideoAttachment -> "mp4"
            else -> ""
        }
    }

    /**
     * Casts without a check, so it expects a FileAttachment. Files with the same content map to
     * one stored copy because the name comes from the md5.
     */
    fun setAttachmentFilePath(message: MessageImpl) {
        val attachment = message.attachment as FileAttachment

        // The md5 is computed from the file's contents at the current path and is kept on the
        // attachment; sendMessage checks it on resend.
        val md5 = MD5.getStreamMD5(attachment.path)
        attachment.md5 = md5

        SDKRuntime.getFileStorePath(message.msgTypeValue)
        // Any FileAttachment that is not audio, image or video is stored under StorageType.FILE.
        var type = StorageType.FILE
        if (attachment is AudioAttachment) {
            type = StorageType.AUDIO
        } else if (attachment is ImageAttachment) {
            type = StorageType.IMAGE
        } else if (attachment is VideoAttachment) {
            type = StorageType.VIDEO
        }
        var fileStorePathname = FilePathUtils.getFileSavePath(md5, type)
        // For example, ext "jpg" gives "<md5 path>.jpg". An empty ext leaves the name ending in a
        // bare dot.
        fileStorePathname += "." + attachment.ext
        // The copy is skipped when a file with that md5-based name already exists.
        val file = AttachmentStore.exists(fileStorePathname)
        if (!file) {
            AttachmentStore.copy(attachment.path, fileStorePathname)
        }
        // From here on, path points at the stored copy rather than the caller's original file.
        attachment.path = fileStorePathname
        message.attachment = attachment
    }

}
