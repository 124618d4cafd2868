/*
 * Queued task that requests the band's device state and leaves result handling, including the
 * DataCallback, to GetDeviceStateCallback; this class itself never calls finish().
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.DeviceStateModel
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper

class GetDeviceStateTask constructor(private val callback: DataCallback<DeviceStateModel>) : BaseSyncTask() {

    public override fun doTask() {
        BleSdkWrapper.getDeviceState(GetDeviceStateCallback(callback))
    }
}
