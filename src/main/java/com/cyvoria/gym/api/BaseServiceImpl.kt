/*
 * Shared base for service wrappers that runs a Retrofit Observable on an IO thread, delivers its
 * CmResult on the main thread and turns it into success or fail callbacks.
 */
package com.cyvoria.gym.api

import android.util.Log
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.CmResult
import com.my.carey.cm.exception.AppException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

open class BaseServiceImpl {
    /**
     * Every subscription made by loadData is added here, so disposing or clearing it cancels
     * requests still in flight.
     */
    val mCompositeDisposable: CompositeDisposable = CompositeDisposable()



    fun <T> loadData(observable: Observable<CmResult<T>>, callback: CmCallback<T>) {
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CmResult<T>>() {
                    override fun onNext(t: CmResult<T>) {
                        // A reply that arrives but is not successful still goes to fail, with the
                        // server's code.
                        if (t.isSuccess) {
                            callback.success(t.data)
                        } else {
                            Log.e("Api", "onNext not success ${t.msg}")
                            callback.fail(t.code)
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                        Log.e("Api", "onError${e.message}")
                        if (e is AppException) {
                            callback.fail(e.code)
                        } else {
                            // Errors other than AppException are reported as code 500.
                            callback.fail(500)
                        }
                    }
                }))
    }

}
