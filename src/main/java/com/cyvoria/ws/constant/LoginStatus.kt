package com.cyvoria.ws.constant

/**
 * 功能描述：表示登录状态
 */
enum class LoginStatus {

    /**
     * 未登录
     */
    UN_LOGIN,

    /**
     * 登录中
     */
    LOGGING,

    /**
     * 鉴权失败
     */
    UNAUTHORIZED,

    /**
     * 已登录
     */
    LOGGED,

    /**
     * 被踢下线
     */
    KICK_OUT

}
