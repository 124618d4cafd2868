/*
 * Calls setDeviceData with a SyncDateTimeCallback; the task takes no input and holds no state.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.BaseSyncTask
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper

class SyncDateTimeTask : BaseSyncTask {

    constructor() {
    }

    public override fun doTask() {
        BleSdkWrapper.setDeviceData(SyncDateTimeCallback())
    }
}
