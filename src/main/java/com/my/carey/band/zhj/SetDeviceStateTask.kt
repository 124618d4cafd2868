/*
 * Sends the DeviceState given at construction to the band; the answer is handled by
 * SetDeviceStateCallback, and this class never calls finish() itself.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.BaseSyncTask
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper

class SetDeviceStateTask : BaseSyncTask {
    private var deviceState: DeviceState? = null

    constructor(deviceState: DeviceState) {
        this.deviceState = deviceState
    }

    public override fun doTask() {
        BleSdkWrapper.setDeviceState(deviceState, SetDeviceStateCallback())
    }
}
