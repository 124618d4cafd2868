/*
 * Neither code nor result is read; completion only logs and calls finish() on the shared
 * TinySyncExecutor instance.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil

class SyncDateTimeCallback : BleCallbackImpl() {
    override fun complete(code: Int, result: Any?) {
        LogUtil.e("同步设备时间完成")
        TinySyncExecutor.getInstance().finish()
    }
}
