/*
 * Implements UserService by handing local reads to UserHelper and sending changes to the server.
 * Each asynchronous method gets its RequestRunnable from the inherited get(). It completes that
 * runnable either at once with setFailed, or later in a CmCallback with setSuccess or setCode
 * followed by callback(). After a successful profile edit, the current account's profile is
 * fetched again, so the local table and the observers receive the saved values.
 */
package com.netease.nimlib.core.user

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.Future
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.concurrent.ExecutionException

internal class UserServiceImpl : Future(), UserService {
    override fun getUserInfo(account: Long): NimUserInfo? {
        return UserHelper.getUserInfo(account)
    }

    /**
     * An empty list fails the runnable at once and sends no request. Otherwise UserHelper
     * completes the runnable when the server replies.
     */
    override fun fetchUserInfo(accounts: List<Long>): InvocationFuture<MutableList<NimUserInfo>>? {
        val future: RequestRunnable = get()
        //账号列表为空
        if (accounts.isEmpty()) {
            future.setFailed(IllegalArgumentException("参数 accounts 错误"))
        } else {
            UserHelper.fetchUserInfo(accounts, future)
        }
        return null
    }

    override fun updateUserInfo(paramMap: Map<UserInfoFieldEnum, Any?>?): InvocationFuture<Void>? {
        val future: RequestRunnable = get()
        //参数为空
        if (paramMap == null) {
            future.setFailed(IllegalArgumentException("参数错误"))
        } else {
            // A field not present in paramMap stays null when it is passed to editInfo.
            var url: String? = null
            var name: String? = null
            var gender: Int? = null
            var birth: Long? = null
            var signature: String? = null
            for (entry in paramMap.entries) {
                // A value is taken only when its runtime class equals the field's fieldType. An
                // entry with a mismatched type is skipped, and that parameter stays null. Keys are
                // compared with ===, which for enum constants gives the same result as ==.
                if (entry.key === UserInfoFieldEnum.AVATAR && entry.value?.javaClass == UserInfoFieldEnum.AVATAR.fieldType) {
                    url = entry.value as String
                }
                if (entry.key === UserInfoFieldEnum.Name && entry.value?.javaClass == UserInfoFieldEnum.Name.fieldType) {
                    name = entry.value as String
                }
                if (entry.key === UserInfoFieldEnum.GENDER && entry.value?.javaClass == UserInfoFieldEnum.GENDER.fieldType) {
                    gender = entry.value as Int
                }
                if (entry.key === UserInfoFieldEnum.BIRTHDAY && entry.value?.javaClass == UserInfoFieldEnum.BIRTHDAY.fieldType) {
                    birth = entry.value as Long
                }
                if (entry.key === UserInfoFieldEnum.SIGNATURE && entry.value?.javaClass == UserInfoFieldEnum.SIGNATURE.fieldType) {
                    signature = entry.value as String
                }
            }
            ApiHolder.memberService.editInfo(url, name, gender, birth, signature, object : CmCallback<Void>() {
                override fun success(data: Void?) {

                    //回调
                    future.setSuccess(null).callback()
                    //更新用户信息
                    UserHelper.fetchUerInfo(SDKRuntime.getAccount())
                }

                // A failed edit triggers no refetch, so the cached profile is left unchanged.
                override fun fail(code: Int, msg: String?) {
                    //回调
                    future.setCode(code).callback()
                }


            })
        }
        return null
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun getUserInfoList(accounts: List<Long>): MutableList<NimUserInfo?>? {
        // This blocks on the database query run by UserHelper; an interruption or a query failure
        // is thrown to the caller.
        return UserHelper.getUserInfoList(accounts) as MutableList<NimUserInfo?>?
    }

    override fun getAllUserInfo(): MutableList<NimUserInfo?>? {
        return UserHelper.getAllUserInfo() as MutableList<NimUserInfo?>?
    }
}
