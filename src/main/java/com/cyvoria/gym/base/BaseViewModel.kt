/*
 * Base ViewModel that runs CmResult requests through io2main and keeps every subscription in one
 * CompositeDisposable, which is cleared when the ViewModel is cleared. The three loadData
 * overloads differ in how failures reach the caller. The first leaves every error to
 * BaseObserver's toasts. The second hands every Throwable to a fail lambda. The third maps errors
 * to a code and message on a CmCallback. A shared Gson instance turns request parameters into JSON
 * strings.
 */
package com.cyvoria.gym.base

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.CmResult
import com.my.carey.cm.exception.AppException
import com.my.carey.cm.ext.io2main
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.ui.main.MainActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * 基类ViewModel
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Holds each subscription started by loadData, so clearing it in onCleared disposes them and
     * no result arrives after the ViewModel is gone.
     */
    val mCompositeDisposable = CompositeDisposable()

    val gson = Gson()

    override fun onCleared() {
        super.onCleared()
        mCompositeDisposable.clear()
    }

    /**
     * No loading flag is passed, so the observer's refresh-state calls do nothing here.
     */
    fun <T> loadData(
        source: Observable<CmResult<T>>,
        success: (T?) -> Unit
    ) {
        mCompositeDisposable.add(
            source.compose(io2main())
                .subscribeWith(object : BaseObserver<T>() {
                    override fun onSuccess(data: T?) {
                        success.invoke(data)
                    }
                })
        )
    }

    fun <T> loadData(
        source: Observable<CmResult<T>>,
        success: (T?) -> Unit,
        fail: (Throwable) -> Unit
    ) {
        mCompositeDisposable.add(
            source.compose(io2main())
                .subscribeWith(object : BaseObserver<T>() {
                    override fun onSuccess(data: T?) {
                        success.invoke(data)
                    }

                    // This override replaces BaseObserver's toasts and 401 logout entirely. Logic
                    // failures from onNext also arrive here, as an AppException carrying the
                    // server code and msg.
                    override fun onError(e: Throwable) {
                        fail.invoke(e)
                    }
                })
        )
    }

    /**
     * Uses a plain DisposableObserver instead of BaseObserver, so the only toast is for 401. A
     * logic failure goes straight to callback.fail with the server's code and msg.
     */
    fun <T> loadData(source: Observable<CmResult<T>>, callback: CmCallback<in T & Any>) {
        mCompositeDisposable.add(
            source.compose(io2main())
                .subscribeWith(object : DisposableObserver<CmResult<T>>() {
                    override fun onNext(t: CmResult<T>) {
                        if (t.isSuccess) {
                            callback.success(t.data)
                        } else {
                            callback.fail(t.code, t.msg)
                        }
                    }

                    // Timeouts and connection failures report -500 with a fixed message, an
                    // AppException reports its own code and message, and any other throwable
                    // reports 500 with its message.
                    override fun onError(e: Throwable) {
                        when (e) {
                            is TimeoutException, is SocketTimeoutException ->
                                callback.fail(-500, "链接服务器超时")
                            is ConnectException, is UnknownHostException,
                            is HttpException -> callback.fail(-500, "链接服务器失败")
                            is AppException -> {
                                // A 401 also logs out through the current activity, and then still
                                // reaches callback.fail like any other code.
                                if (e.code == 401) {
                                    Toasty.error(App.instance, "登录信息已失效，请重新登录")
                                    App.instance.currentActivity
                                        ?.let { MainActivity.logout(it, true) }
                                }
                                callback.fail(e.code, e.message)
                            }
                            else -> callback.fail(500, e.message)
                        }
                    }

                    // Nothing to do here, because each result is delivered in onNext.
                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * A null argument returns null rather than being serialised; anything else becomes its Gson
     * JSON string.
     */
    fun <T> formatJsonParams(params: T?): String? {
        params ?: return null
        return gson.toJson(params)
    }
}
