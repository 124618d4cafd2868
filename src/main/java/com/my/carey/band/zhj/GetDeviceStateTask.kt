package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.BaseSyncTask
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper

class GetDeviceStateTask constructor() : BaseSyncTask() {

    public override fun doTask() {
        BleSdkWrapper.getDeviceState(GetDeviceStateCallback())
    }
}
