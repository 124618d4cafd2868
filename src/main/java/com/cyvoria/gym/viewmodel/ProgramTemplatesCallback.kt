/*
 * Turns a CmCallback for program templates into an OperateResult on the given LiveData. Success
 * stores the list, which may be null, and failure keeps only the error code. Assigning value must
 * happen on the main thread.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.gym.program.GymProgramRecord

class ProgramTemplatesCallback(private val resultLiveData: MutableLiveData<OperateResult<List<GymProgramRecord>>>) :
    CmCallback<List<GymProgramRecord>>() {

    override fun success(data: List<GymProgramRecord>?) {
        resultLiveData.value = OperateResult(data = data)
    }

    override fun fail(code: Int, msg: String?) {
        resultLiveData.value = OperateResult(code)
    }

}
