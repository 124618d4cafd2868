/*
 * Lazily copies App's member id as the chat account and keeps that copy until clear is called.
 */
package com.cyvoria.gym.chat

import com.cyvoria.gym.base.App

/**
 * 当前登录的云信账号（即会员 id）的缓存，注销时清除
 */
object DemoCache {

    private var account: Long? = null

    /**
     * 未登录时为 null
     */
    fun getAccount(): Long? {
        // A null cache is retried on each call; once filled, the id is kept even after logout
        // until clear.
        if (account == null && App.instance.isLogin) {
            account = App.instance.memberId
        }
        return account
    }

    fun clear() {
        account = null
    }
}
