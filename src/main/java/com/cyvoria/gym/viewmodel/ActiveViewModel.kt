/*
 * Requests the activity list for the current team and returns a new LiveData on each call. That
 * LiveData receives either the list or the failure code, wrapped in an OperateResult.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.active.ActiveModel
import com.cyvoria.gym.api.ActiveService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class ActiveViewModel @Inject constructor(
    private val activeService: ActiveService,
) : BaseViewModel() {
    fun actives(): MutableLiveData<OperateResult<List<ActiveModel>>> {
        val data = MutableLiveData<OperateResult<List<ActiveModel>>>()
        loadData(activeService.actives(App.instance.teamId), object : CmCallback<List<ActiveModel>>() {
            override fun success(models: List<ActiveModel>?) {
                data.value = OperateResult(data = models)
            }

            override fun fail(code: Int, msg: String?) {
                // The failure message is dropped, so observers get only the code, with null data.
                data.value = OperateResult(code, null)
            }
        })
        return data
    }

}
