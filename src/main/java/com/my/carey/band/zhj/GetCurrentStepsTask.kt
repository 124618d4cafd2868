/*
 * Asks the band for its current step totals via getCurrentStep and copies distance, date, calories
 * and step count from a HealthSport result into a StepModel. Any other result yields a StepModel
 * with every field at zero, and the callback still runs before finish() hands control to the next
 * queued task.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.StepModel
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSport
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class GetCurrentStepsTask : BaseSyncTask {

    private var callback: DataCallback<StepModel>? = null

    constructor(callback: DataCallback<StepModel>) {
        this.callback = callback
    }

    public override fun doTask() {
        BleSdkWrapper.getCurrentStep(object : BleCallbackImpl() {
            override fun complete(code: Int, result: Any?) {
                LogUtil.e("获取当前步数完成")
                // Created before the type checks so the callback gets a non-null model even when
                // the band returns nothing usable.
                val model = StepModel()
                if (result is HandlerBleDataResult) {
                    val data = result.data
                    if (data is HealthSport) {
                        model.distance = data.totalDistance
                        model.time = data.date
                        model.calories = data.totalCalory
                        model.steps = data.totalStepCount
                    }
                }
                callback?.onResult(model)
                TinySyncExecutor.getInstance().finish()
            }
        })
    }
}
