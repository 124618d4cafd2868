/*
 * Reads and writes system messages through the message database's system-message DAO. Every method
 * submits its DAO call as a Callable to TransExec.exec and blocks on get(), so the caller waits
 * for the result and the database work runs on that executor's thread. Methods that take
 * SystemMessageType lists first turn them into their int values, because the DAO works with those
 * values.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.core.TransExec
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.db.dao.SysMessageDao
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemMessage
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

/**
 * 系统消息数据库库操作
 */
object SysMsgHelper {

    /**
     * Looks the DAO up from DBManager's message database on every call; because it is called
     * inside each Callable, the lookup also happens on the executor thread.
     */
    fun sysMsgDao(): SysMessageDao {
        return DBManager.instance.getMsgDatabase().sysMessageDao()
    }

    fun saveSysMsg(systemMessage: SystemMessage) {
        // get() waits until the insert has finished, and an exception thrown by the DAO reaches
        // the caller wrapped in ExecutionException.
        TransExec.exec.submit(Callable { sysMsgDao().insert(systemMessage) }).get()
    }

    fun getSysMsgByServerId(serverId: String): SystemMessage? {
        return TransExec.exec.submit(Callable { sysMsgDao().querySystemMsg(serverId) }).get()
    }


    /**
     * limit and offset are passed to the DAO unchanged.
     */
    fun getSysMsg(limit: Int, offset: Int): List<SystemMessage> {
        return TransExec.exec.submit(Callable { sysMsgDao().querySysMsg(limit, offset) }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getSysMsgByTypes(
        types: List<SystemMessageType>,
        limit: Int,
        offset: Int
    ): List<SystemMessage> {
        // Keeps the order of types, so two types give a list of their two int values; an empty
        // list is passed to the DAO as an empty list.
        val values = ArrayList<Int>()
        for (type in types) {
            values.add(type.value)
        }
        return TransExec.exec.submit(Callable { sysMsgDao().querySysMsgByTypes(values, limit, offset) }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getUnreadSysMsg(): List<SystemMessage> {
        return TransExec.exec.submit(Callable { sysMsgDao().queryUnreadSysMsg() }).get()
    }

    /**
     * The status is stored as its int value, not as the enum.
     */
    fun updateSysMsgStatus(messageId: Long, status: SystemMessageStatus) {
        TransExec.exec.submit(Callable { sysMsgDao().updateSysMsgStatus(messageId, status.value) }).get()
    }

    fun deleteSysMsg(messageId: Long) {
        TransExec.exec.submit(Callable { sysMsgDao().deleteSysMsg(messageId) }).get()
    }

    fun clearSysMsg() {
        TransExec.exec.submit(Callable { sysMsgDao().clearSysMsg() }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun deleteSysMsgByTypes(types: List<SystemMessageType>) {
        // Same type-to-value conversion as in getSysMsgByTypes.
        val values = ArrayList<Int>()
        for (type in types) {
            values.add(type.value)
        }
        TransExec.exec.submit(Callable { sysMsgDao().deleteSysMsgByTypes(values) }).get()
    }

    fun getSysMsgUnreadCount(): Int {
        return TransExec.exec.submit(Callable { sysMsgDao().queryUnreadCount() }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getSysMsgUnreadCountByTypes(types: List<SystemMessageType>): Int {
        val values = ArrayList<Int>()
        for (type in types) {
            values.add(type.value)
        }
        return TransExec.exec.submit(Callable { sysMsgDao().queryUnreadCountByTypes(values) }).get()
    }

    fun resetSysMsgUnreadCount() {
        TransExec.exec.submit(Callable { sysMsgDao().resetUnreadCount() }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun resetSysMsgUnreadCountByTypes(types: List<SystemMessageType>) {
        val values = ArrayList<Int>()
        for (type in types) {
            values.add(type.value)
        }
        TransExec.exec.submit(Callable { sysMsgDao().resetUnreadCountByTypes(values) }).get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun setSysMsgRead(messageId: Long) {
        TransExec.exec.submit(Callable { sysMsgDao().setSysMsgRead(messageId) }).get()
    }

    /**
     * Returns null when the DAO finds no message.
     */
    fun getLastMsg(): SystemMessage? {
        return TransExec.exec.submit(Callable { sysMsgDao().queryLastMsg() }).get()
    }
}
