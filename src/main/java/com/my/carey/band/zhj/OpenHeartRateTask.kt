/*
 * Switches the band's heart-rate test on or off as given at construction and leaves handling of
 * the answer to OpenHeartRateCallback.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.BaseSyncTask
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper

class OpenHeartRateTask : BaseSyncTask {

    private var open = false

    constructor(open: Boolean) {
        this.open = open
    }

    public override fun doTask() {
        BleSdkWrapper.setHeartTest(open, OpenHeartRateCallback())
    }
}
