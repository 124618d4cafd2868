/*
 * Persists and queries chat messages, and downloads their attachments. Most methods submit a
 * Callable to TransExec.exec and block on get(), so database work runs on that executor while the
 * caller waits, and a failure surfaces as an ExecutionException from get(). getMessageList instead
 * builds its own SQL and reads the cursor rows through fillMsgHistoryData. downloadAttachment
 * starts an OkGo download tagged with the message uuid and reports the outcome through
 * updateMsgAttachStatus. That method tracks in-flight uuids in MsgWorkTask, saves final statuses
 * and notifies ObserverMgr.
 */
package com.netease.nimlib.core.msg

import android.database.Cursor
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.TransExec
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

object MessageHelper {

    fun messageDao() = DBManager.instance.getMsgDatabase().messageDao()

    fun revokeMsgDao() = DBManager.instance.getMsgDatabase().revokeMsgDao()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getMsgIdFromHistory(uuid: String): Long {
        // Blocks the calling thread until the executor has run the lookup; the Future result is
        // cast to Long.
        return TransExec.exec.submit(QueryMsgIdByUuidCallable(uuid)).get() as Long
    }

    fun saveMsgHistory(message: MessageImpl) {
        // The generated row id is written back onto the message so later updates by id can target
        // that row.
        val msgId = TransExec.exec.submit(InsertMsgCallable(message)).get() as Long
        message.id = msgId
    }

    /**
     * Filters by serverId: one batch query returns the serverIds already stored, and only the rest
     * are inserted. For example, with a, b and c where b exists, a and c are inserted. A null
     * serverId throws here, and duplicates inside the input list are not checked against each
     * other.
     */
    fun saveRemoteMsgList(messages: List<MessageImpl>) {
        val uuids = ArrayList<String>()
        for (impl in messages) {
            uuids  += impl.serverId!!
        }
        val existsUuidList = TransExec.exec.submit(QueryExistServerIdsCallable(uuids)).get() as List<String>
        val unsavedMessageList = ArrayList<MessageImpl>()
        for (impl in messages) {
            if (!existsUuidList.contains(impl.serverId)) {
                unsavedMessageList += impl
            }
        }
        TransExec.exec.submit(InsertMsgListCallable(unsavedMessageList)).get()
    }

    fun updateMsgHistory(message: MessageImpl) {
        TransExec.exec.submit(UpdateMsgCallable(message)).get()
    }

    fun getLastMsgFromHistory(sessionId: Long, sessionType: Int): MessageImpl? {
        return TransExec.exec.submit(Callable {
            messageDao().queryLastMsgFromHistory(sessionId, sessionType)
        }).get() as MessageImpl?
    }

    fun getLastMsgTime(): Long {
        return TransExec.exec.submit(QueryLastMsgTimeCallable).get() as Long
    }

    fun saveRevokeMsg(serverId: String) {
        TransExec.exec.submit(InsertRevokeMsgCallable(serverId)).get()
    }

    fun getRevokeMsg(serverId: String): String? {
        return TransExec.exec.submit(QueryRevokeMsgCallable(serverId)).get() as String?
    }

    fun getMsgHistoryList(uuIds: List<String>): List<MessageImpl> {
        return TransExec.exec.submit(QueryMsgListByUuidsCallable(uuIds)).get() as List<MessageImpl>
    }

    fun getMessageListByType(msgTypeEnum: MsgTypeEnum, anchor: IMMessage, limit: Int): List<MessageImpl> {
        // An anchor time of zero or less becomes Long.MAX_VALUE, so an anchor with no time starts
        // from the newest message.
        return TransExec.exec.submit(QueryMsgListByTypeCallable(msgTypeEnum, anchor.sessionId, anchor.sessionType.value, if (anchor.time <= 0) Long.MAX_VALUE else anchor.time, limit)).get() as List<MessageImpl>
    }

    /**
     * Returns up to limit messages of the anchor's session, starting at anchor.time and moving in
     * the given direction. A positive time bounds the other end of the window, and msgTypes
     * narrows the types when it is non-empty.
     */
    fun getMessageList(msgTypes: List<MsgTypeEnum>?, anchor: MessageImpl, time:Long, direction: QueryDirectionEnum, limit: Int): List<MessageImpl> {
        val sessionId = anchor.sessionId
        val sessionType = anchor.sessionType.value
        val isFindAnchorId = anchor.id > 0
        val isNew = direction == QueryDirectionEnum.QUERY_NEW

        val sqlBuilder = StringBuilder()

        sqlBuilder.append("""
            select * from msg_history where sessionId=$sessionId and session_type=$sessionType 
        """.trimIndent())


        // Newer queries take rows at or after the anchor time in ascending order; older queries
        // take rows at or before it in descending order.
        if (isNew) {
            sqlBuilder.append(" and time>=${anchor.time} ")
            if (time > 0) {
                sqlBuilder.append(" and time<=$time")
            }
        } else {
            if (anchor.time <= 0) {
                // This overwrites the time on the caller's anchor object, not a copy.
                anchor.time = Long.MAX_VALUE
            }
            sqlBuilder.append(" and time<= ${anchor.time} ")

            if (time > 0) {
                sqlBuilder.append(" and time>=$time ")
            }
        }
        // Builds an IN list from the enum values; for types 0 and 1 the loop yields "0,1," and the
        // trailing comma is then deleted.
        if (msgTypes != null && msgTypes.isNotEmpty()) {
            sqlBuilder.append(" and msg_type in(")
            for (mte in msgTypes) {
                sqlBuilder.append(mte.value).append(",")
            }
            sqlBuilder.deleteCharAt(sqlBuilder.lastIndex)
            sqlBuilder.append(") ")
        }

        sqlBuilder.append(" order by time ")
        if (isNew) {
            sqlBuilder.append(" asc ")
        } else {
            sqlBuilder.append(" desc ")
        }

        sqlBuilder.append(" limit ")
        // An anchor with a stored id matches its own time bound and comes back in the result, so
        // one extra row is fetched to make room for it.
        if (isFindAnchorId) {
            sqlBuilder.append(limit + 1)
        } else {
            sqlBuilder.append(limit)
        }
        val result = getMsgHistoryList(sqlBuilder.toString(), null)

        // Rows sorted ahead of the anchor, such as ones sharing its timestamp, are dropped so the
        // list begins at the anchor. If the anchor is not found, anchorIndex stays 0 and nothing
        // is removed.
        if (isFindAnchorId) {
            var anchorIndex = 0
            for (indexed in result.withIndex()) {
                if (indexed.value.id == anchor.id) {
                    anchorIndex = indexed.index
                    break
                }
            }
            for (i in 0 until anchorIndex) {
                result.removeAt(0)
            }

            // Strips the trailing number after " limit " and reissues the query with an offset.
            // For example, limit 20 with the anchor at index 3 turns "limit 21" into "limit 20
            // offset 3", so the page starts at the anchor. At index 0 or 1 the trimmed first
            // result is returned as is.
            if (anchorIndex > 1) {
                sqlBuilder.delete(sqlBuilder.lastIndexOf(" ") + 1, sqlBuilder.length)
                sqlBuilder.append(limit).append(" offset ").append(anchorIndex)
                return getMsgHistoryList(sqlBuilder.toString(), null)
            }
            return result
        }

        return result

    }


    /**
     * Runs on the calling thread, not through TransExec, and reads every row before closing the
     * cursor.
     */
    private fun getMsgHistoryList(sql: String, args: Array<String>?): MutableList<MessageImpl> {
        val msgHistoryList = mutableListOf<MessageImpl>()
        val cursor = DBManager.instance.getMsgDatabase().query(sql, args)
        while (cursor.moveToNext()) {
            msgHistoryList += cursor.fillMsgHistoryData()
        }
        cursor.close()
        return msgHistoryList
    }

    /**
     * Maps columns by name from the msg_history row into a new MessageImpl; attachStr keeps the
     * raw attach text.
     */
    private fun Cursor.fillMsgHistoryData(): MessageImpl {
        val message = MessageImpl()
        message.id = getLong(getColumnIndex("id"))
        message.serverId = getString(getColumnIndex("serverId"))
        message.uuid = getString(getColumnIndex("uuid"))
        message.sessionId = getLong(getColumnIndex("sessionId"))
        message.sessionTypeValue = getInt(getColumnIndex("session_type"))
        message.msgTypeValue = getInt(getColumnIndex("msg_type"))
        message.statusValue = getInt(getColumnIndex("msg_status"))
        message.directValue = getInt(getColumnIndex("msg_direction"))
        message.from = getLong(getColumnIndex("from"))
        message.content = getString(getColumnIndex("content"))
        message.time = getLong(getColumnIndex("time"))
        message.attachStr = getString(getColumnIndex("attach"))
        message.attachStatusValue = getInt(getColumnIndex("attach_status"))
        message.fromClient = getInt(getColumnIndex("fromClient"))
        return message
    }

    /**
     * 下载附件
     *
     * @return 下载的tag
     */
    fun downloadAttachment(message: MessageImpl, thumb: Boolean, runnable: RequestRunnable?): String? {
        // Only FileAttachment messages can be downloaded; any other attachment, or none, reports
        // code 414 and returns null.
        val attachment = message.attachment
        if (attachment != null && attachment is FileAttachment) {
            var path = attachment.pathForSave
            var url = ApiHolder.getImMediaUrl(attachment.url)
            // For thumbnails, images get a resized URL built from their width and height, while
            // videos use their own thumb URL. Both save to thumbPathForSave.
            if (thumb) {
                if (attachment is ImageAttachment) {
                    path = attachment.thumbPathForSave
                    url = NosThumbImageUtil.makeImageThumbUrl(url, attachment.width, attachment.height)
                } else if (attachment is VideoAttachment) {
                    path = attachment.thumbPathForSave
                    url = ApiHolder.getImMediaUrl(attachment.thumb)
                }
            }

            // An existing file skips the network. If the status already says transferred, the
            // callback gets 414; otherwise the status is corrected to transferred and the callback
            // gets 200.
            if (!File(path).exists()) {
                updateMsgAttachStatus(message, AttachStatusEnum.transferring)

                val request = OkGo.get<File>(url)
                // Tagging with the uuid ties the request to this message in OkGo.
                request.tag(message.uuid)
                // The directory is everything before the last slash of path, and the file is saved
                // there as attachment.fileName.
                val end = path.lastIndexOf("/")
                val dir = path.substring(0, end)
                request.execute(object : FileCallback(dir, attachment.fileName) {
                    override fun onError(response: Response<File>) {
                        updateMsgAttachStatus(message, AttachStatusEnum.fail)
                        // Download errors set status fail and report code 500 to the optional
                        // runnable.
                        runnable?.setCode(500)?.callback()
                    }

                    override fun downloadProgress(progress: Progress) {
                        ObserverMgr.observeAttachmentProgress(message.uuid, progress.currentSize, progress.totalSize)
                    }

                    override fun onSuccess(response: Response<File>) {
                        updateMsgAttachStatus(message, AttachStatusEnum.transferred)
                        runnable?.setCode(200)?.callback()
                    }
                })
                // The returned uuid is the request tag; null means no download was started.
                return message.uuid
            } else {
                if (message.attachStatus == AttachStatusEnum.transferred) {
                    runnable?.setCode(414)?.callback()
                } else {
                    updateMsgAttachStatus(message, AttachStatusEnum.transferred)
                    runnable?.setCode(200)?.callback()
                }
            }

        } else {
            runnable?.setCode(414)?.callback()
        }
        return null
    }

    /**
     * 更新附件下载状态
     */
    internal fun updateMsgAttachStatus(message: MessageImpl, attachStatus: AttachStatusEnum) {
        // Transferring only registers the uuid in MsgWorkTask and is not written to the database.
        // Every other status unregisters it and is saved, blocking until the write completes.
        // Observers are notified in both cases.
        message.attachStatus = attachStatus
        if (attachStatus == AttachStatusEnum.transferring) {
            MsgWorkTask.INSTANCE.addAttachment(message.uuid)
        } else {
            MsgWorkTask.INSTANCE.removeAttachment(message.uuid)
            TransExec.exec.submit(UpdateAttachStatusCallable(message, attachStatus)).get()
        }
        ObserverMgr.observeMsgStatus(message)
    }

    /**
     * 删除某一条消息
     */
    fun deleteMessage(message: MessageImpl) {
        // Deletes the row by uuid and waits for it to finish.
        TransExec.exec.submit(Callable {
            messageDao().deleteMessage(message.uuid)
        }).get()
    }

    /**
     * 清楚某个会话的消息
     */
    fun clearMessages(sessionId: Long, sessionType: SessionTypeEnum) {
        TransExec.exec.submit(Callable {
            // Removes every message of the given session, matched by its id and type value.
            messageDao().clearMessages(sessionId, sessionType.value)
        }).get()
    }


    /**
     * 删除所有消息
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun clearAllMessage() {
        TransExec.exec.submit(Callable {
            messageDao().clearAllMessage()
        }).get()
    }

    /**
     * 更新指定会话的阅读位置
     *
     * @sessionId 会话id
     * @msgId 指定的阅读位置
     */
    fun setReadPos(sessionId: Long, msgId: String) {
        // The read position is sent through messageService, and the reply is handled by
        // SetReadPosCallback.
        ApiHolder.messageService.setReadPos(sessionId, msgId, SetReadPosCallback())
    }

    /**
     * 根据服务器Id获取消息
     */
    fun getMessageByServerId(serverId: String): MessageImpl? {
        // Blocks until the lookup returns, giving null when no row has that serverId.
        return TransExec.exec.submit(QueryMsgByServerIdCallable(serverId)).get() as MessageImpl?
    }

    /**
     * 根据uuid获取消息
     */
    fun getMessageByUuid(uuid: String): MessageImpl? {
        return TransExec.exec.submit(QueryMsgByUuidCallable(uuid)).get() as MessageImpl?
    }

    /**
     * 重新更新消息发送状态
     */
    fun updateMessageStatus(message: MessageImpl) {
        // Saves the message's current send status and waits for the write.
        TransExec.exec.submit(UpdateMsgStatusCallable(message)).get()
    }

    /**
     * Fetches the newest stored server message id on the executor; the result may be null.
     */
    fun getLastMessageId(): String? {
        return  TransExec.exec.submit(Callable {
            messageDao().queryLastServerMsgId()
        }).get() as String?
    }

}
