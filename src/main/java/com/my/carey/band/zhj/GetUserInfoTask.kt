/*
 * Reads the user profile stored on the band, age, gender, height, weight and step distance, from a
 * UserBean result into a UserModel. A result of any other type leaves every field at its
 * constructor default of 0, and the callback is invoked before finish() so the queue advances only
 * after it returns.
 */
package com.my.carey.band.zhj

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.UserModel
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult

class GetUserInfoTask constructor(private val callback: DataCallback<UserModel>) : BaseSyncTask() {

    public override fun doTask() {
        BleSdkWrapper.getUserInfo(object : BleCallbackImpl() {
            override fun complete(code: Int, result: Any?) {
                LogUtil.e("获取用户信息完成")
                // Built up front so the callback receives a model even when the SDK result is
                // missing or of another type.
                val model = UserModel()
                if (result is HandlerBleDataResult) {
                    val data = result.data
                    if (data is UserBean) {
                        model.age = data.age
                        model.gender = data.gender
                        model.height = data.height
                        model.weight = data.weight
                        model.stepDistance = data.stepDistance
                    }
                }
                callback.onResult(model)
                TinySyncExecutor.getInstance().finish()
            }
        })
    }
}
