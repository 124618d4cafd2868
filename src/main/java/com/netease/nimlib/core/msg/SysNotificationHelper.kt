/*
 * Gives the rest of the code blocking access to the stored system notifications. Each method
 * except sysMsgDao wraps one DAO call in a task on TransExec.exec and waits on get(), so the
 * caller's thread stops until the database work ends and gets the result back directly. Methods
 * that filter by type first turn the enum list into a list of int values, which is what the DAO
 * receives.
 */
package com.netease.nimlib.core.msg

import com.netease.nimlib.core.TransExec
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.db.dao.SysNotificationDao
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.SystemNotification
import java.util.concurrent.Callable

object SysNotificationHelper {

    /**
     * The DAO is looked up through DBManager on every call and not cached here, so each operation
     * uses whatever message database DBManager returns at that moment.
     */
    fun sysMsgDao(): SysNotificationDao = DBManager.instance.getMsgDatabase().sysNotificationDao()

    fun saveSysMsg(systemMessage: SystemNotification) {
        // get() makes the save synchronous; an exception thrown inside the task comes back to the
        // caller wrapped in an ExecutionException.
        TransExec.exec.submit(Callable {
            sysMsgDao().insert(systemMessage)
        }).get()
    }

    fun getSysMsgByServerId(serverId: String): SystemNotification? {
        return TransExec.exec.submit(Callable {
            sysMsgDao().querySystemMsg(serverId)
        }).get()
    }

    fun getSysMsg(limit: Int, offset: Int): List<SystemNotification> {
        return TransExec.exec.submit<List<SystemNotification>> {
            sysMsgDao().querySysMsg(limit, offset)
        }.get()
    }

    fun getSysMsgByTypes(
        types: List<NotificationType>,
        limit: Int,
        offset: Int
    ): List<SystemNotification> {
        // Each type is reduced to its int value, so two types give a two-element list; an empty
        // types list passes an empty list to the DAO.
        val list = arrayListOf<Int>()
        for (type in types) {
            list.add(type.value)
        }
        return TransExec.exec.submit<List<SystemNotification>> {
            sysMsgDao().querySysMsgByTypes(list, limit, offset)
        }.get()
    }

    fun getUnreadSysMsg(): List<SystemNotification> {
        return TransExec.exec.submit<List<SystemNotification>> {
            sysMsgDao().queryUnreadSysMsg()
        }.get()
    }

    fun deleteSysMsg(messageId: Long) {
        return TransExec.exec.submit<Unit> {
            sysMsgDao().deleteSysMsg(messageId)
        }.get()
    }

    fun clearSysMsg() {
        return TransExec.exec.submit<Unit> {
            sysMsgDao().clearSysMsg()
        }.get()
    }

    fun deleteSysMsgByTypes(types: List<NotificationType>) {
        val list = arrayListOf<Int>()
        for (type in types) {
            list.add(type.value)
        }
        return TransExec.exec.submit<Unit> {
            sysMsgDao().deleteSysMsgByTypes(list)
        }.get()
    }

    fun getSysMsgUnreadCount(): Int {
        return TransExec.exec.submit<Int> {
            sysMsgDao().queryUnreadCount()
        }.get()
    }

    fun getSysMsgUnreadCountByTypes(types: List<NotificationType>): Int {
        val list = arrayListOf<Int>()
        for (type in types) {
            list.add(type.value)
        }
        return TransExec.exec.submit<Int> {
            sysMsgDao().queryUnreadCountByTypes(list)
        }.get()
    }

    fun resetSysMsgUnreadCount() {
        return TransExec.exec.submit<Unit> {
            sysMsgDao().resetUnreadCount()
        }.get()
    }

    /**
     * This one takes SystemMessageType rather than NotificationType, yet converts it the same way
     * through value.
     */
    fun resetSysMsgUnreadCountByTypes(types: List<SystemMessageType>) {
        val list = arrayListOf<Int>()
        for (type in types) {
            list.add(type.value)
        }
        return TransExec.exec.submit<Unit> {
            sysMsgDao().resetUnreadCountByTypes(list)
        }.get()
    }

    fun setSysMsgRead(messageId: Long) {
        return TransExec.exec.submit<Unit> {
            sysMsgDao().setSysMsgRead(messageId)
        }.get()
    }

    /**
     * Null passes straight through from the DAO, which is why the submit type is nullable.
     */
    fun getLastMsg(): SystemNotification? {
        return TransExec.exec.submit<SystemNotification?> {
            sysMsgDao().queryLastMsg()
        }.get()
    }
}
