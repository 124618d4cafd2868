/*
 * On completion it logs and calls finish() on the shared TinySyncExecutor, whatever the code or
 * result.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.utils.LogUtil

class SetUserInfoCallback : BleCallbackImpl() {
    override fun complete(code: Int, result: Any?) {
        LogUtil.e("设置用户完成")
        TinySyncExecutor.getInstance().finish()
    }
}
