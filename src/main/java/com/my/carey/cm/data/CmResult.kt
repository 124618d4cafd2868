/*
 * Result wrapper for Gson parsing: msg also reads a JSON message key, and isSuccess holds only for
 * code 200, not the default 0.
 */
package com.my.carey.cm.data

import com.google.gson.annotations.SerializedName

data class CmResult<T>(
    var code: Int = 0,
    var data: T? = null,
    @SerializedName(value = "msg", alternate = ["message"]) var msg: String? = null,
    var target: String? = null,
    var count: Long? = null
) {
    val isSuccess: Boolean
        get() {
            return this.code == 200
        }
}
