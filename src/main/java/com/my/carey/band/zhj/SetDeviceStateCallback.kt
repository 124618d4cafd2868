/*
 * Completion handler that discards code and result, logs, and calls finish() on the shared
 * TinySyncExecutor instance.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil

class SetDeviceStateCallback : BleCallbackImpl() {
    override fun complete(code: Int, result: Any?) {
        LogUtil.e("设置设备状态完成")
        TinySyncExecutor.getInstance().finish()
    }
}
