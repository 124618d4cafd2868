package com.my.carey.band.callback

/**
 * 连接回调接口
 */
interface ConnectCallback {

    /**
     * 连接状态
     */
    fun connected()

    /**
     * 连接超时
     */
    fun timeout()

    /**
     * 断开连接状态
     */
    fun disconnect()
}
