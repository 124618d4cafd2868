/*
 * Queued task that reads the band's battery level with getPower and reports it through the
 * callback, then calls finish() to release the queue.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class GetBatteryTask constructor(private val callback: DataCallback<Int>) : BaseSyncTask() {

    public override fun doTask() {
        BleSdkWrapper.getPower(object : BleCallbackImpl() {
            override fun complete(code: Int, result: Any?) {
                LogUtil.e("获取电量完成")
                // Stays 0 when the result is not a HandlerBleDataResult or its data is not an Int,
                // so 0 also stands for no usable answer.
                var battery = 0
                if (result is HandlerBleDataResult) {
                    val data = result.data
                    if (data is Int) {
                        battery = data
                    }
                }
                callback.onResult(battery)
                TinySyncExecutor.getInstance().finish()
            }
        })
    }
}
