/*
 * Reports the outcome of sending a food template, a call that returns no data. Success stores an
 * argument-free OperateResult, and failure stores the code and message.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult

class SendFoodTemplateCallback(private val resultLiveData: MutableLiveData<OperateResult<Void?>>) :
    CmCallback<Void>() {

    override fun success(data: Void?) {
        resultLiveData.value = OperateResult()
    }

    override fun fail(code: Int, msg: String?) {
        resultLiveData.value = OperateResult(code, msg = msg)
    }

}
