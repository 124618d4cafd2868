/*
 * Wraps an RxJava stream of CmResult responses so subclasses only handle the data of a successful
 * result. onNext sends a result with isSuccess to onSuccess and turns any other result into an
 * AppException passed to onError. That way network failures and server logic errors share one
 * error path that shows a toast. The optional loading flag is set true in onStart and false in
 * onError and onComplete, so a list screen can bind its refresh indicator to the request.
 */
package com.cyvoria.gym.base

import android.util.Log
import androidx.databinding.ObservableBoolean
import com.my.carey.cm.data.CmResult
import com.my.carey.cm.exception.AppException
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.ui.main.MainActivity
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * RxJava自定义Observer，用于封装统一的错误回调处理
 *
 * @param loading 列表界面刷新加载控制
 */
abstract class BaseObserver<T>(private var loading: ObservableBoolean? = null) :
    DisposableObserver<CmResult<T>>() {

    /**
     * 成功返回data
     */
    abstract fun onSuccess(data: T?)

    /**
     * Runs when subscription begins, before any item arrives, so the indicator turns on as soon as
     * the request starts.
     */
    override fun onStart() {
        super.onStart()
        // 控制刷新加载状态
        loading?.set(true)
    }

    override fun onNext(t: CmResult<T>) {
        if (t.isSuccess) {
            // Data may be null even on success, so subclasses receive it as T?.
            onSuccess(t.data)
        } else {
            // 逻辑错误
            onError(AppException(t.code, t.msg))
        }
    }

    /**
     * Timeouts get one message, and connect, unknown-host and HTTP failures get another.
     * AppException is handled by its code, and any other throwable shows its own message or a
     * fallback.
     */
    override fun onError(e: Throwable) {
        Log.e("onError", e.message.orEmpty())
        when (e) {
            is TimeoutException, is SocketTimeoutException -> Toasty.error(
                App.instance,
                "链接服务器超时"
            )
            is ConnectException, is UnknownHostException,
            is HttpException -> Toasty.error(
                App.instance,
                "链接服务器失败"
            )
            is AppException -> {
                when (e.code) {
                    // A 401 means the login has expired: after the toast, the current activity, if
                    // there is one, is passed to MainActivity.logout.
                    401 -> {
                        Toasty.error(App.instance, "登录信息已失效，请重新登录")
                        App.instance.currentActivity
                            ?.let { MainActivity.logout(it, true) }
                    }
                    // A 403 shows no toast; only the loading flag is reset below.
                    403 -> {
                    }
                    else -> Toasty.error(App.instance, e.message ?: "未知错误")
                }
            }
            else -> Toasty.error(App.instance, e.message ?: "未知错误")
        }
        // 控制刷新加载状态
        loading?.set(false)
    }

    override fun onComplete() {
        // 控制刷新加载状态
        loading?.set(false)
    }
}
