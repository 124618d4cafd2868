/*
 * Builds a transformer for compose that subscribes upstream on the io scheduler and delivers
 * emissions on the Android main thread.
 */
package com.my.carey.cm.ext

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> io2main(): ObservableTransformer<T, T> =
        ObservableTransformer {
            it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
