/*
 * Stores and reads per-account tags (mute and blacklist flags) and cached user profiles, and
 * fetches profiles from the server. Every database access runs on TransExec.exec, and the caller
 * blocks on get() until it finishes, so these reads return plain values. Remote fetches go through
 * ApiHolder.memberService. On success the results are saved on the SDK work handler, and only
 * after the save are observers notified on the main handler. Changes to the blacklist are written
 * first and then reported through ObserverMgr.
 */
package com.netease.nimlib.core.user

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.ObserverMgr
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.TransExec
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.db.dao.UserInfoDao
import com.netease.nimlib.core.db.dao.UserTagDao
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

internal object UserHelper {

    /**
     * The DAO is looked up through DBManager on every call rather than being held here, so each
     * call uses whatever msgDatabase is current.
     */
    fun userInfoDao(): UserInfoDao = DBManager.instance.getMsgDatabase().userInfoDao()
    fun userTagDao(): UserTagDao = DBManager.instance.getMsgDatabase().userTagDao()

    /**
     * An account with no stored tag counts as not blacklisted; only black == 1 counts as
     * blacklisted.
     */
    fun isInBlackList(account: Long): Boolean {
        val userTag = getUserTag(account)
        return userTag != null && userTag.black == 1
    }

    /**
     * This is a read-modify-write. It loads the existing tag so that mute and the other fields
     * keep their values, or it builds a new tag holding only the account. It then sets black and
     * saves. Both database steps block on get(), so the save is done before observers hear of the
     * change.
     */
    fun blackListRequest(account: Long, black: Boolean) {
        var userTag = TransExec.exec.submit(Callable { return@Callable userTagDao().queryById(account) }).get()
        if (userTag == null) {
            userTag = UserTag().apply {
                this.account = account
            }
        }
        userTag.black = if (black) 1 else 0
        TransExec.exec.submit(Callable { userTagDao().save(userTag) }).get()
        // The account goes in the first slot when it is added and the second when it is removed:
        // blackListRequest(42, true) sends (42, null), and false sends (null, 42).
        ObserverMgr.observeBlackListChangedNotify(
            if (black) BlackListChangedNotify(account, null)
            else BlackListChangedNotify(null, account)
        )
    }

    /**
     * Sets the account's mute flag the same way, keeping its other fields.
     */
    fun muteRequest(account: Long, mute: Boolean) {
        val userTag = getUserTag(account) ?: UserTag().apply { this.account = account }
        userTag.mute = if (mute) 1 else 0
        TransExec.exec.submit(Callable { userTagDao().save(userTag) }).get()
    }

    /**
     * Any failure inside the query reaches the caller as the ExecutionException thrown by get().
     */
    fun getUserTag(account: Long): UserTag? {
        return TransExec.exec.submit(Callable { return@Callable userTagDao().queryById(account) }).get()
    }

    fun getMuteList(): List<Long> {
        return TransExec.exec.submit(Callable { return@Callable userTagDao().queryMuteAccounts() }).get()
    }

    fun getBlackList(): List<Long> {
        return TransExec.exec.submit(Callable { return@Callable userTagDao().queryBlackAccounts() }).get()
    }

    /**
     * Notification is the default: it returns true when there is no tag or when mute is 0, and any
     * non-zero mute suppresses it.
     */
    fun isNeedMessageNotify(account: Long): Boolean {
        val userTag = getUserTag(account)
        return userTag == null || userTag.mute == 0
    }

    fun getUserInfo(account: Long): UserInfoImpl? {
        return TransExec.exec.submit(Callable { return@Callable userInfoDao().queryById(account) }).get()
    }

    fun fetchUerInfo(account: Long) {
        ApiHolder.memberService.userInfo(account, object : CmCallback<UserInfoImpl>() {
            override fun fail(code: Int, msg: String?) {
            }

            // The save runs on the work handler before the main-handler post is queued, so
            // observers are told only after the row is written.
            override fun success(data: UserInfoImpl?) {
                if (data != null) {
                    SDKRuntime.getInstance().workHandler.post {
                        userInfoDao().save(data)
                        SDKRuntime.getInstance().mainHandler.post {
                            ObserverMgr.observeUserInfoUpdate(listOf(data))
                        }
                    }
                }
            }


        })
    }

    /**
     * Profiles are saved in bulk and observers are notified the same way as for a single fetch,
     * but the callback to requestRunnable is not tied to that order.
     */
    fun fetchUserInfo(accounts: List<Long>, requestRunnable: RequestRunnable?) {
        ApiHolder.memberService.multiUserInfo(accounts, object : CmCallback<List<UserInfoImpl>>() {
            override fun success(data: List<UserInfoImpl>?) {
                if (data != null) {
                    SDKRuntime.getInstance().workHandler.post {
                        userInfoDao().saveAll(data)
                        SDKRuntime.getInstance().mainHandler.post {
                            ObserverMgr.observeUserInfoUpdate(data)
                        }
                    }
                }
                //回调
                requestRunnable?.apply {
                    setSuccess(data)?.callback()
                }
            }

            override fun fail(code: Int, msg: String?) {
                //失败回调
                requestRunnable?.apply {
                    // On failure nothing is saved and observers are not told; only the server code
                    // is passed on.
                    setCode(code)?.callback()
                }
            }


        })
    }

    /**
     * Returns only the accounts found in the local table, so no server request is made here.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getUserInfoList(accounts: List<Long>): List<UserInfoImpl> {
        return TransExec.exec.submit(Callable {
            return@Callable userInfoDao().queryByIds(accounts)
        }).get()
    }

    fun getAllUserInfo(): List<UserInfoImpl> {
        return TransExec.exec.submit(Callable {
            return@Callable userInfoDao().queryAll()
        }).get()
    }

    fun updateUserInfo(dataMap: Map<UserInfoFieldEnum, Any?>) {
    }

}
