/*
 * Names the server status codes the app checks, all standard HTTP values except NET_ERROR.
 */
package com.my.carey.cm.cfg

/**
 * 返回状态码
 */
object HttpCode {

    /**
     * It is negative, so it can't clash with a real HTTP status.
     */
    const val NET_ERROR = -500

    const val Ok = 200
    const val Found = 302
    const val NotFound = 404
    const val UnknownError = 500
    const val NotAcceptable = 406 //参数错误
    const val NotSupported = 505 //版本过低，请更新到最新版本
    const val Unauthorized = 401 //token过期/未登陆
    const val PaymentRequired = 402 //未付款
    const val Forbidden = 403 //禁止访问
    const val NotAllowed = 405

}
