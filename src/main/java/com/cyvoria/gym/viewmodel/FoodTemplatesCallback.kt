/*
 * Turns a CmCallback that delivers food templates into an OperateResult on the given LiveData.
 * Success stores the list, which may be null, and failure stores only the error code. Assigning
 * value requires the callback to run on the main thread.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.gym.foods.GymFoodRecord

class FoodTemplatesCallback(private val resultLiveData: MutableLiveData<OperateResult<List<GymFoodRecord>>>) :
    CmCallback<List<GymFoodRecord>>() {
    override fun success(data: List<GymFoodRecord>?) {
        resultLiveData.value = OperateResult(data = data)
    }

    override fun fail(code: Int, msg: String?) {
        resultLiveData.value = OperateResult(code)
    }

}
