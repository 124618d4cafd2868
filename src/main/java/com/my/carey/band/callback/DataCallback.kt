/*
 * A single-method callback that hands back an operation's result, which may be null.
 */
package com.my.carey.band.callback

/**
 *  操作结果回调
 *   @param data:操作结果，可为null
 */
interface DataCallback<T> {

    fun onResult(data: T)
}
