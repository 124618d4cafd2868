/*
 * Builds a DeviceStateModel from a BLE completion result by copying the device's screen, theme,
 * language, unit, time-format, music, notice and hand settings, passes it to the caller's
 * DataCallback, and then calls finish() on the shared TinySyncExecutor instance.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.DeviceStateModel
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class GetDeviceStateCallback(private val callback: DataCallback<DeviceStateModel>) : BleCallbackImpl() {
    override fun complete(code: Int, result: Any?) {
        LogUtil.e("获取设备完成")
        val model = DeviceStateModel()
        // If the result or its data has any other type, the model is still delivered with its
        // default values, and the code is never checked.
        if (result is HandlerBleDataResult) {
            val data = result.data
            if (data is DeviceState) {
                model.screenLight = data.screenLight
                model.screenTime = data.screenTime
                model.theme = data.theme
                model.language = data.language
                model.unit = data.unit
                model.timeFormat = data.timeFormat
                model.upHandler = data.upHander
                model.isMusic = data.isMusic
                model.isNotice = data.isNotice
                model.handHabits = data.handHabits
            }
        }
        callback.onResult(model)
        TinySyncExecutor.getInstance().finish()
    }
}
