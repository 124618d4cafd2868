package com.my.carey.band.constant

/**
 * 连接状态
 */
enum class BandConnection {

    /**
     * 断开连接
     */
    DISCONNECTED,

    /**
     * 已连接
     */
    CONNECTED,

    /**
     * 连接超时
     */
    TIMEOUT
}
