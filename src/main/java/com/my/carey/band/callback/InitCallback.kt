/*
 * Reports the initialisation outcome, as not initialised, succeeded or failed, through one method
 * per state.
 */
package com.my.carey.band.callback

/**
 * 初始化状态回调接口
 */
interface InitCallback {

    fun onNotInit()

    fun onInitSuccess()

    fun onInitFailed()
}
