package com.cyvoria.ws.constant

/**
 * 功能描述：表示 ws 的连接状态
 */
enum class ConnStatus {
    /**
     * 连接成功
     */
    CONNECTED,

    /**
     * 正在连接
     */
    CONNECTING,

    /**
     * 连接断开
     */
    DISCONNECTED

}
