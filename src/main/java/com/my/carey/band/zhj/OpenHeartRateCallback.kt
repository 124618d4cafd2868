/*
 * Ignores the completion code and result; it only logs, then calls finish() on the shared
 * TinySyncExecutor instance.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil

class OpenHeartRateCallback : BleCallbackImpl() {
    override fun complete(code: Int, result: Any?) {
        LogUtil.e("开启心率检测完成")
        TinySyncExecutor.getInstance().finish()
    }

}
