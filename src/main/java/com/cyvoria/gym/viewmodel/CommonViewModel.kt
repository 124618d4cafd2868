/*
 * Wraps CommonService requests in LiveData: each load method creates a fresh LiveData, passes the
 * service call and a callback to BaseViewModel's loadData, and returns it for the caller to
 * observe.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.BannerModel
import com.my.carey.model.NoticeModel
import com.cyvoria.gym.api.CommonService
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class CommonViewModel @Inject constructor(private val commonService: CommonService) : BaseViewModel() {

    fun loadBanner(
        teamId: Long,
        key: String
    ): MutableLiveData<OperateResult<List<BannerModel>>> {
        // A new instance per call, so separate calls never share results.
        val resultLiveData = MutableLiveData<OperateResult<List<BannerModel>>>()
        loadData(commonService.banner(teamId, key), object :
            CmCallback<List<BannerModel>>() {
            override fun success(data: List<BannerModel>?) {
                resultLiveData.value = OperateResult(data = data)
            }

            override fun fail(code: Int, msg: String?) {
                // Failure carries the code and message without data; postValue may run off the
                // main thread, unlike the setValue used on success.
                resultLiveData.postValue(OperateResult(code, msg = msg))
            }
        })
        return resultLiveData
    }

    fun loadNotice(teamId: Long): MutableLiveData<List<NoticeModel>> {
        val data = MutableLiveData<List<NoticeModel>>()
        // Only successful data is written here; nothing in this method sets a value on failure.
        loadData(commonService.notice(teamId)) {
            data.value = it
        }
        return data
    }
}
