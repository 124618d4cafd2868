/*
 * Result holder whose code defaults to 200, so a freshly built instance reports success.
 */
package com.my.carey.cm.data

data class OperateResult<T>(var code: Int = 200, var data: T? = null, var msg: String? = null) {
    val success: Boolean get() = code == 200
}
