/*
 * No-op BleCallback that tasks subclass as anonymous objects, overriding only complete to read the
 * result.
 */
package com.my.carey.band.zhj

import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleCallback

/**
 * BleCallback 的空实现，按需覆写 complete
 */
open class BleCallbackImpl : BleCallback {
    override fun setSuccess() {
    }

    override fun complete(state: Int, result: Any?) {
    }
}
