/*
 * Reads the band's current heart rate and blood pressure with a single getHeartRate request and
 * splits the answer into a HeartRateModel and a BloodPressureModel. When the result is not a
 * HandlerBleDataResult holding a HealthHeartRate, both callbacks receive models as their
 * constructors leave them. finish() follows both callbacks, so the next queued task starts only
 * after they return.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthHeartRate
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class GetCurrentHeartRateTask : BaseSyncTask {

    private var heartRateCallback: DataCallback<HeartRateModel>? = null
    private var bloodPressureCallback: DataCallback<BloodPressureModel>? = null

    constructor(heartRateCallback: DataCallback<HeartRateModel>, bloodPressureCallback: DataCallback<BloodPressureModel>) {
        this.heartRateCallback = heartRateCallback
        this.bloodPressureCallback = bloodPressureCallback
    }

    public override fun doTask() {
        BleSdkWrapper.getHeartRate(object : BleCallbackImpl() {
            override fun complete(code: Int, result: Any?) {
                LogUtil.e("获取当前心率 血压 完成")
                val model = HeartRateModel()
                val bpModel = BloodPressureModel()
                if (result is HandlerBleDataResult) {
                    val data = result.data
                    if (data is HealthHeartRate) {
                        // The same date stamps both models, so a heart-rate reading and its
                        // blood-pressure pair can be matched by time; heartRate takes silentHeart,
                        // high takes fz and low takes ss.
                        model.time = data.date
                        model.heartRate = data.silentHeart
                        bpModel.time = data.date
                        bpModel.high = data.fz
                        bpModel.low = data.ss
                    }
                }
                heartRateCallback?.onResult(model)
                bloodPressureCallback?.onResult(bpModel)
                TinySyncExecutor.getInstance().finish()
            }
        })
    }
}
