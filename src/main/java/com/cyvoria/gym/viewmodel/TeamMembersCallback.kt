/*
 * Delivers team members through postValue, which may be called from any thread and applies the
 * value later on the main thread. If several posts arrive before then, observers see only the last
 * one.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.netease.nimlib.core.user.UserInfoImpl

class TeamMembersCallback(private val resultLiveData: MutableLiveData<OperateResult<List<UserInfoImpl>>> ): CmCallback<List<UserInfoImpl>>() {
    override fun success(data: List<UserInfoImpl>?) {
        resultLiveData.postValue(OperateResult(data = data))
    }

    override fun fail(code: Int, msg: String?) {
        resultLiveData.postValue(OperateResult(code, msg = msg))
    }
}
