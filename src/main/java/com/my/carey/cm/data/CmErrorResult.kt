/*
 * Result wrapper whose isSuccess holds only when code is exactly 200; target and count have no
 * defaults.
 */
package com.my.carey.cm.data

data class CmErrorResult<T>(var code: Int = 0, var data: T? = null, var msg: String? = null, var target: String?, var count: Long?) {
    val isSuccess: Boolean
        get() {
            return this.code == 200
        }
}
