/*
 * Queries the band's device information and copies name, address, version, product, power and rssi
 * from a BLEDevice result into a DeviceModel. When the result has another shape the callback
 * receives the DeviceModel as its constructor leaves it; either way finish() releases the queue
 * afterwards.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.DeviceModel
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class GetDeviceInfoTask constructor(private val callback: DataCallback<DeviceModel>) : BaseSyncTask() {

    public override fun doTask() {
        BleSdkWrapper.getDeviceInfo(object : BleCallbackImpl() {
            override fun complete(code: Int, result: Any?) {
                val model = DeviceModel()
                if (result is HandlerBleDataResult) {
                    val data = result.data
                    if (data is BLEDevice) {
                        model.deviceName = data.mDeviceName
                        model.address = data.mDeviceAddress
                        model.version = data.mDeviceVersion
                        model.productModel = data.mDeviceProduct
                        model.power = data.power
                        model.rssi = data.mRssi
                    }
                }
                // The callback runs before finish(), so it completes before the executor posts the
                // next task.
                callback.onResult(model)
                TinySyncExecutor.getInstance().finish()
            }
        })
    }
}
