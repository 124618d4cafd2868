/*
 * Subscribes a Single with work on the io scheduler and results on the main thread, and forwards
 * success and error to two callbacks.
 */
package com.my.carey.cm.ext

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.subscribeResult(onSuccess: (T) -> Unit, onFailed: (Throwable) -> Unit) = this
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : SingleObserver<T> {
            override fun onSuccess(t: T) {
                onSuccess(t)
            }

            override fun onError(e: Throwable) {
                onFailed(e)
            }

            // The Disposable is not kept, and the function returns Unit, so callers hold no handle
            // to the subscription.
            override fun onSubscribe(d: Disposable) {
            }
        })
