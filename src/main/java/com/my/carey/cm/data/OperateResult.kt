package com.my.carey.cm.data

data class OperateResult<T>(var code: Int = 200, var data: T? = null, var msg: String? = null) {
    var success: Boolean = code == 200
}
