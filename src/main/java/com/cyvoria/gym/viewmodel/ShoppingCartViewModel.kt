/*
 * Wraps the mall service's cart endpoints for the UI, and each request carries the app's token
 * through BaseViewModel.loadData. refreshShoppingCart keeps the two shared LiveData fields
 * current: a filtered list of stores and a total item count. The add, update and delete calls each
 * create and return their own new LiveData, which their callback fills.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.AppScoped
import com.my.carey.model.constants.StoreType
import com.my.carey.model.mall.MallCreateOrderEntry
import com.my.carey.model.mall.ShoppingCartModel
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

@AppScoped
class ShoppingCartViewModel @Inject constructor(private val mallService: MallService) : BaseViewModel() {

    private val _shoppingCartLiveData = MutableLiveData<List<ShoppingCartModel>>()
    val shoppingCartLiveData = _shoppingCartLiveData

    private val _productCountLiveData = MutableLiveData<Int>()
    val productCountLiveData = _productCountLiveData

    fun refreshShoppingCart() {
        // A null list from the service leaves both LiveData fields unchanged.
        loadData(mallService.loadCart(App.instance.token)) { list ->
            list?.also {
                var count = 0

                val cartGoodsList = mutableListOf<ShoppingCartModel>()
                list.forEach { model ->
                    if (model.type != StoreType.Delivery.ordinal) {
                        cartGoodsList.add(model)
                        model.products.forEach {
                            count += it.count
                        }
                    }
                }

                _shoppingCartLiveData.postValue(cartGoodsList)
                // The count is set only after the list is posted. It goes through the same public
                // method that callers use to set it themselves.
                refreshProductCount(count)
            }
        }
    }

    fun refreshProductCount(productCount: Int) {
        _productCountLiveData.value = productCount
    }

    /**
     * Posts true only when the service returns true. A null reply and a failure both post false,
     * so callers cannot tell them apart.
     */
    fun addToCart(specsId: Long, count: Int): MutableLiveData<Boolean> {
        val ret = MutableLiveData<Boolean>()
        loadData(mallService.addToCart(App.instance.token, specsId, count), object : CmCallback<Boolean>() {
            override fun success(data: Boolean?) {
                ret.postValue(data ?: false)
            }

            override fun fail(code: Int, msg: String?) {
                ret.postValue(false)
            }
        })

        return ret
    }

    fun addToCarts(productIdCounts: List<MallCreateOrderEntry>): MutableLiveData<OperateResult<Void>> {
        val ret = MutableLiveData<OperateResult<Void>>()
        // The entries are sent as one JSON string. On success the returned list of ids is ignored
        // and an empty OperateResult is posted, while a failure carries the code and message.
        loadData(mallService.addCarts(App.instance.token, gson.toJson(productIdCounts)), object : CmCallback<List<Long>>() {
            override fun success(data: List<Long>?) {
                ret.postValue(OperateResult())
            }

            override fun fail(code: Int, msg: String?) {
                ret.postValue(OperateResult(code, msg = msg))
            }
        })

        return ret
    }

    fun deleteCart(ids: List<Long>): MutableLiveData<Boolean> {
        val ret = MutableLiveData<Boolean>()
        // The ids are formatted into a JSON parameter before sending, and the reply is mapped to a
        // Boolean as in addToCart.
        loadData(mallService.deleteCart(App.instance.token, formatJsonParams(ids)!!), object : CmCallback<Boolean>() {
            override fun success(data: Boolean?) {
                ret.postValue(data ?: false)
            }

            override fun fail(code: Int, msg: String?) {
                ret.postValue(false)
            }
        })

        return ret
    }

    fun updateCart(specsId: Long, count: Int): MutableLiveData<Boolean> {
        val ret = MutableLiveData<Boolean>()
        // Sends the given count for a spec, and the reply is mapped to a Boolean as in addToCart.
        loadData(mallService.updateCart(App.instance.token, specsId, count), object : CmCallback<Boolean>() {
            override fun success(data: Boolean?) {
                ret.postValue(data ?: false)
            }

            override fun fail(code: Int, msg: String?) {
                ret.postValue(false)
            }
        })

        return ret
    }
}
