/*
 * Wraps an integer status code as an IOException and fills in a fixed Chinese message when none is
 * given, with one text per listed HTTP status and a generic text for any other code.
 */
package com.my.carey.cm.exception

import java.io.IOException

class AppException(var code: Int, message: String? = null) : IOException() {
    override var message = message
    init {
        if (this.message == null) {
            when (code) {
                401 -> this.message = "登录信息已失效，请重新登录"
                500 -> this.message = "服务器内部错误500"
                505 -> this.message = "服务器不支持505"
                403 -> this.message = "没有权限查看该内容"
                404 -> this.message = "没有找到该内容404"
                405 -> this.message = "不允许访问405"
                406 -> this.message = "数据解析出错406"
                else -> this.message = "未知错误"
            }
        }
    }

    companion object {
        fun parseMessage(code: Int): String {
            val exception = AppException(code)
            // The empty-string fallback is never reached, because init always sets message.
            return exception.message ?: ""
        }
    }
}
