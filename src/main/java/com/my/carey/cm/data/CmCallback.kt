/*
 * Base callback: subclasses must implement success, while progress and fail do nothing by default.
 */
package com.my.carey.cm.data

abstract class CmCallback<T> {
    open fun progress(transferred: Long, total: Long) {

    }

    abstract fun success(data: T?)

    open fun fail(code: Int, msg: String? = null) {

    }
}
