/*
 * Wraps address-book calls on MallService for the UI: each method makes a fresh MutableLiveData,
 * hands the service call and its callbacks to BaseViewModel.loadData, and returns the LiveData at
 * once. The value arrives later, when a callback fires. Every call sends App.instance.token, and
 * callers must observe the LiveData returned by each call.
 */
package com.cyvoria.gym.ui.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.AddressModel
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

class AddressViewModel @Inject constructor(
    private val mallService: MallService
) : BaseViewModel() {

    /**
     * Success and failure both arrive as one OperateResult: data is set on success, and code and
     * msg are set on failure, so observers check which fields are filled. postValue lets the
     * callback run off the main thread.
     */
    fun addresses(): MutableLiveData<OperateResult<List<AddressModel>>> {
        val data = MutableLiveData<OperateResult<List<AddressModel>>>()
        loadData(mallService.addressList(App.instance.token),
            object : CmCallback<List<AddressModel>>() {
                override fun success(result: List<AddressModel>?) {
                    data.postValue(OperateResult(data = result))
                }

                override fun fail(code: Int, msg: String?) {
                    data.postValue(OperateResult(code = code, msg = msg))
                }
            })
        return data
    }

    /**
     * Observers get the service's Long result on success, or 0 after an error toast, so 0 marks a
     * failed add.
     */
    fun addAddress(address: AddressModel): MutableLiveData<Long> {
        val data = MutableLiveData<Long>()
        loadData(
            mallService.addAddress(
                App.instance.token,
                name = address.user,
                tel = address.tel,
                address = address.address,
                area = address.area,
                longitude = address.longitude,
                latitude = address.latitude,
                postalCode = address.postal,
                default = address.isDefault
            ),
            {
                data.value = it
            },
            {
                Toasty.error(App.instance, "${it.message}")
                data.value = 0
            }
        )
        return data
    }

    /**
     * Emits true on success, or false after the error message is shown as a toast. address.id
     * selects the entry to change.
     */
    fun editAddress(address: AddressModel): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        loadData(mallService.editAddress(
            App.instance.token,
            addressId = address.id,
            name = address.user,
            tel = address.tel,
            address = address.address,
            area = address.area,
            longitude = address.longitude,
            latitude = address.latitude,
            postalCode = address.postal,
            default = address.isDefault
        ),
            {
                data.value = true
            },
            {
                Toasty.error(App.instance, "${it.message}")
                data.value = false
            })
        return data
    }

    fun deleteAddress(id: Long): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // Only a success callback is passed, so this method only ever sets true on this LiveData.
        loadData(mallService.deleteAddress(App.instance.token, id), {
            data.value = true
        })
        return data
    }
}
