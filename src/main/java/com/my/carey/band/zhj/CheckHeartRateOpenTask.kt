/*
 * Queued task that asks the band whether heart-rate monitoring is on. The callback receives true
 * only when the SDK result is a HandlerBleDataResult whose data is the Boolean true; any other
 * shape gives false. finish() runs after the callback so the executor can start the next task.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class CheckHeartRateOpenTask : BaseSyncTask {

    private var callback: DataCallback<Boolean>? = null

    constructor(callback: DataCallback<Boolean>) {
        this.callback = callback
    }

    public override fun doTask() {
        BleSdkWrapper.getHeartOpen(object : BleCallbackImpl() {
            override fun complete(code: Int, result: Any?) {
                LogUtil.e("获取心率监测完成")
                var open = false
                if (result is HandlerBleDataResult) {
                    val data = result.data
                    if (data is Boolean) {
                        open = data
                    }
                }
                callback?.onResult(open)
                TinySyncExecutor.getInstance().finish()
            }
        })
    }
}
