/*
 * Base for the chat API adapters. loadData subscribes a CmResult request on the io scheduler,
 * delivers the result on the Android main thread and keeps the subscription in
 * mCompositeDisposable. Callers receive either the success data or only a numeric failure code
 * through the CmCallback.
 */
package com.cyvoria.gym.chat.api

import android.util.Log
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.CmResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import com.my.carey.cm.exception.AppException

open class BaseServiceImpl {
    val mCompositeDisposable = CompositeDisposable()

    fun <T> loadData(observable: Observable<CmResult<T>>, callback: CmCallback<in T & Any>) {
        mCompositeDisposable.add(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CmResult<T>>() {
                    override fun onNext(t: CmResult<T>) {
                        if (t.isSuccess) {
                            callback.success(t.data)
                        } else {
                            Log.e("Api", "onNext not success ${t.msg}")
                            // A logic failure forwards only the server code; the message is
                            // written to the log, not passed to the callback.
                            callback.fail(t.code)
                        }
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Api", "onError" + e.message)
                        // An AppException keeps its own code; every other throwable, including
                        // timeouts and connection errors, is reported as 500.
                        if (e is AppException) {
                            callback.fail(e.code)
                        } else {
                            callback.fail(500)
                        }
                    }

                    override fun onComplete() {
                    }
                })
        )
    }
}
