/*
 * Fetches and edits body data through BodyDataService, passing App.instance.token on every
 * request. Each method builds a new LiveData and hands the service observable, with a CmCallback,
 * to BaseViewModel.loadData. The callback sets either OperateResult(data = result) or
 * OperateResult(code, msg) on that LiveData. bodyData and bodyItemData also take a code and
 * memberId, while the other methods identify the data by the token alone.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.body.data.BodyDataEntry
import com.my.carey.model.body.data.BodyDataModel
import com.cyvoria.gym.api.BodyDataService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class BodyDataViewModel @Inject constructor(
    private val bodyDataService: BodyDataService
) : BaseViewModel() {

    /**
     * Loads the list of body data columns. Whatever list success receives, null included, becomes
     * the OperateResult data.
     */
    fun bodyColumns(): MutableLiveData<OperateResult<List<BodyDataModel>>> {
        val data = MutableLiveData<OperateResult<List<BodyDataModel>>>()
        loadData(
            bodyDataService.bodyColumns(App.instance.token),
            object : CmCallback<List<BodyDataModel>>() {
                override fun success(result: List<BodyDataModel>?) {
                    // Assigning value rather than calling postValue requires these callbacks to
                    // run on the main thread.
                    data.value = OperateResult(data = result)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code, msg = msg)
                }
            }
        )
        return data
    }

    /**
     * Returns the body data as an untyped map from String to Any, so callers must cast each value
     * themselves.
     */
    fun body(): MutableLiveData<OperateResult<Map<String, Any>>> {
        val data = MutableLiveData<OperateResult<Map<String, Any>>>()
        loadData(
            bodyDataService.body(App.instance.token),
            object : CmCallback<Map<String, Any>>() {
                override fun success(result: Map<String, Any>?) {
                    data.value = OperateResult(data = result)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code, msg = msg)
                }
            }
        )
        return data
    }

    /**
     * Fetches one BodyDataEntry selected by name, with only the token identifying whose data it
     * is.
     */
    fun bodyItem(name: String): MutableLiveData<OperateResult<BodyDataEntry>> {
        val data = MutableLiveData<OperateResult<BodyDataEntry>>()
        loadData(
            bodyDataService.bodyItem(App.instance.token, name),
            object : CmCallback<BodyDataEntry>() {
                override fun success(result: BodyDataEntry?) {
                    data.value = OperateResult(data = result)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code, msg = msg)
                }
            }
        )
        return data
    }

    /**
     * Sends the new value for the named field as a String. Void has no instances, so a successful
     * result always carries null data.
     */
    fun editBody(name: String, value: String): MutableLiveData<OperateResult<Void>> {
        val data = MutableLiveData<OperateResult<Void>>()
        loadData(
            bodyDataService.editBody(App.instance.token, name, value),
            object : CmCallback<Void>() {
                override fun success(result: Void?) {
                    data.value = OperateResult(data = result)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code, msg = msg)
                }
            }
        )
        return data
    }


    /**
     * Works like body, but adds a code and memberId alongside the token to choose which member's
     * data to load.
     */
    fun bodyData(
        code: String, memberId: Long
    ): MutableLiveData<OperateResult<Map<String, Any>>> {
        val data = MutableLiveData<OperateResult<Map<String, Any>>>()
        loadData(
            bodyDataService.bodyData(App.instance.token, code, memberId),
            object : CmCallback<Map<String, Any>>() {
                override fun success(result: Map<String, Any>?) {
                    data.value = OperateResult(data = result)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code, msg = msg)
                }
            }
        )
        return data
    }

    /**
     * Combines bodyItem and bodyData: it loads one named entry for the member given by code and
     * memberId.
     */
    fun bodyItemData(
        code: String, memberId: Long, name: String
    ): MutableLiveData<OperateResult<BodyDataEntry>> {
        val data = MutableLiveData<OperateResult<BodyDataEntry>>()
        loadData(
            bodyDataService.bodyItemData(App.instance.token, code, memberId, name),
            object : CmCallback<BodyDataEntry>() {
                override fun success(result: BodyDataEntry?) {
                    data.value = OperateResult(data = result)
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(code = code, msg = msg)
                }
            }
        )
        return data
    }
}
