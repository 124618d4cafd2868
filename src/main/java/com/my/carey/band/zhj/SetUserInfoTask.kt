/*
 * Writes the given UserBean to the band through setUserInfo and passes the reply to
 * SetUserInfoCallback; this class does not inspect the result.
 */
package com.my.carey.band.zhj

import com.my.carey.band.task.onebyone.BaseSyncTask
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper

class SetUserInfoTask : BaseSyncTask {
    private var userInfo: UserBean? = null

    constructor(userInfo: UserBean) {
        this.userInfo = userInfo
    }

    public override fun doTask() {
        BleSdkWrapper.setUserInfo(userInfo, SetUserInfoCallback())
    }
}
