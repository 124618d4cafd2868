/*
 * Implements login as a future that completes once the online status reaches LOGINED, guarded by a
 * 30-second timeout posted on the work handler with the LoginInfo as its token. The status
 * observer, the timeout and abort each unregister the observer. The observer and abort also cancel
 * the timeout by removing messages tagged with that token. Timeout and abort both end with logout.
 */
package com.netease.nimlib.core.auth

import android.os.SystemClock
import android.util.Log
import com.netease.nimlib.SDKStatus
import com.netease.nimlib.core.AbortFutureImpl
import com.netease.nimlib.core.Future
import com.netease.nimlib.core.RequestRunnable
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient

class AuthServiceImpl : Future(), AuthService {
    override fun login(info: LoginInfo): AbortableFuture<LoginInfo> {
        val runnable: RequestRunnable = get()
        val observer = object : Observer<StatusCode> {
            override fun onEvent(paramT: StatusCode) {
                // Other status codes are ignored, so the observer stays registered until LOGINED
                // arrives, the timeout fires or the caller aborts.
                if (paramT == StatusCode.LOGINED) {
                    runnable.setSuccess(info).callback()
                    NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(this, false)
                    Log.e("login", "onEvent LOGINED")
                    // 移除超时回调
                    SDKRuntime.getInstance().workHandler.removeCallbacksAndMessages(info)
                }
            }
        }
        // 超时处理
        val errRunnable = object : Runnable {
            override fun run() {
                // A timeout reports code 401 through the same request runnable that a success
                // would use.
                runnable.setCode(401).callback()
                NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer, false)
                logout()
            }
        }
        // Using info as the token lets removeCallbacksAndMessages(info) cancel this timeout, and
        // it also drops anything else posted with the same object.
        SDKRuntime.getInstance().workHandler.postAtTime(errRunnable, info, SystemClock.uptimeMillis() + 30 * 1000L)
        // The observer is registered before bindService starts the login, so an early LOGINED
        // status is not missed.
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer, true)
        SDKRuntime.getInstance().bindService(info)
        return object : AbortFutureImpl<LoginInfo>(info) {
            override fun abort(): Boolean {
                NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(observer, false)
                SDKRuntime.getInstance().workHandler.removeCallbacksAndMessages(info)
                logout()
                return false
            }
        }
    }

    override fun logout() {
        SDKRuntime.getInstance().logout()
    }

    override fun kickOtherClient(client: OnlineClient): InvocationFuture<Void> {
        TODO("Not yet implemented")
    }

    override fun getKickedClientType(): Int {
        return SDKStatus.kickedClientType
    }
}
