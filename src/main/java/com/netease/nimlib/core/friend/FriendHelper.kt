/*
 * Runs friend operations over FriendDao. Every database call is submitted to TransExec.exec and
 * the caller blocks on get(), so the work runs on that executor while callers see it as
 * synchronous. Each change is saved first and only then reported through ObserverMgr as a
 * FriendChangedNotify, which carries the friend, or only the account when a friend is removed.
 */
package com.netease.nimlib.core.friend

import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.TransExec
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.db.dao.FriendDao
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import java.util.concurrent.Callable

internal object FriendHelper {

    fun friendDao(): FriendDao {
        return DBManager.instance.getMsgDatabase().friendDao()
    }

    fun addFriend(account: Long) {
        // An existing row is revived by setting both flags to 1; otherwise a fresh FriendImpl with
        // current timestamps is built.
        val friend = getFriend(account)?.apply {
            beFlag = 1
            flag = 1
        } ?: FriendImpl.createFriend(account)
        TransExec.exec.submit(Callable {
            friendDao().save(friend)
        }).get()
        ObserverMgr.observeFriendChangedNotify(FriendChangedNotify(friend, null))
    }

    /**
     * 仅修改flag标记为已删除。
     */
    fun deleteFriend(account: Long, deleteAlias: Boolean = false) {
        // Deletion is soft: the row stays with beFlag 0, so queryFriends stops returning it. If
        // there is no row, nothing is saved, but the removal notification below still fires.
        getFriend(account)?.apply {
            beFlag = 0
            flag = 0
            if (deleteAlias) {
                alias = ""
            }
        }?.let { friend ->
            TransExec.exec.submit(Callable {
                friendDao().save(friend)
            }).get()
        }
        ObserverMgr.observeFriendChangedNotify(FriendChangedNotify(null, account))
    }

    @Suppress("unused")
    fun updateFriend(account: Long, fields: Map<FriendFieldEnum, Any?>) {
        getFriend(account)?.also { friend ->
            fields.forEach {
                // Only ALIAS is applied and any other key in fields is ignored, though updateTime
                // is still refreshed and the row is saved.
                when (it.key) {
                    FriendFieldEnum.ALIAS -> friend.alias = it.value as String
                    else -> Unit
                }
            }
            friend.updateTime = System.currentTimeMillis()
        }?.let { friend ->
            TransExec.exec.submit(Callable {
                friendDao().save(friend)
            }).get()
            ObserverMgr.observeFriendChangedNotify(FriendChangedNotify(friend, null))
        }
    }

    fun getFriend(account: Long): FriendImpl? {
        return TransExec.exec.submit(Callable {
            friendDao().queryById(account)
        }).get()
    }

    fun getLastUpdateTime(): Long {
        return TransExec.exec.submit(Callable { friendDao().queryLastUpdateTime() }).get()
    }

    fun getFriends(): List<FriendImpl> {
        return TransExec.exec.submit(Callable {
            friendDao().queryFriends()
        }).get()
    }

    fun getFriendAccounts(): List<Long> {
        return TransExec.exec.submit(Callable { friendDao().queryFriendAccounts() }).get()
    }
}
