/*
 * Holds the takeout store screen's state: the selected store id, the shopping cart and the store
 * details. All of it is fetched through the injected mall service and exposed as LiveData. storeId
 * must be set before any store, cart or catalogue call, because each of those requests reads it
 * when it is made. The cart helpers work on the cart last posted to shoppingCartLiveData: they
 * change counts in place, then either post it again or reload it from the server. The one-off
 * requests for nearby stores, the store, and categories with products each return a new LiveData
 * that gets one OperateResult, holding either data or a failure code and message.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData

import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.CmResult
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.AddressModel
import com.my.carey.model.mall.ProductCategoryModel
import com.my.carey.model.mall.ProductModel
import com.my.carey.model.mall.ShoppingCartModel
import com.my.carey.model.mall.store.StoreModel
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class TakeoutViewModel @Inject constructor(private val mallService: MallService) : BaseViewModel() {
    /**
     * Stays 0 until the screen sets it; every request below reads the value at call time.
     */
    var storeId: Long = 0
    var deliveryMoney: Double = 0.0
    var lowerOrderMoney: Double = 0.0 //最小起送金额
    var selectAddress: AddressModel? = null
    var shopClosed: Boolean = false
    /**
     * Both store() and storeInfo() post to this, so observers see whichever reply arrives last.
     */
    val storeLiveData: MutableLiveData<StoreModel> = MutableLiveData<StoreModel>()
    private val _shoppingCartLiveData = MutableLiveData<ShoppingCartModel>()
    /**
     * Returns the same object as the private backing field that the methods below post to.
     */
    val shoppingCartLiveData: MutableLiveData<ShoppingCartModel>
        get() = _shoppingCartLiveData

    /**
     *  获取购物车数据
     */
    fun refreshShoppingCart() {
        // The request sends the signed-in user's token together with storeId, so the cart is per
        // user and per store.
        val observable = mallService.loadCart(App.instance.token, storeId)
        loadData(observable, object : CmCallback<List<ShoppingCartModel>>() {
            override fun success(data: List<ShoppingCartModel>?) {
                // A null or empty reply posts null, so observers must handle a missing cart. When
                // several carts come back, only the first is kept.
                if (data.isNullOrEmpty()) {
                    _shoppingCartLiveData.postValue(null)
                } else {
                    val shoppingCart = data.get(0)
                    _shoppingCartLiveData.postValue(shoppingCart)
                }
            }
        })
    }


    /**
     * Sets the count on every cart item whose specsId matches, then either posts the cart locally
     * or reloads it.
     */
    fun updateSpecNumber(specId: Long, number: Int) {
        val value = shoppingCartLiveData.value
        var update = false
        value?.products?.forEach {
            if (it.specsId == specId) {
                it.count = number
                update = true
            }
        }
        // The cart is posted locally only when a matching item was found and the new count is
        // non-zero. A count of 0 or an unknown spec reloads the cart from the server instead, so
        // updateSpecNumber(7, 0) never posts an item with count 0.
        if (update && number != 0) {
            _shoppingCartLiveData.postValue(value)
        } else {
            refreshShoppingCart()
        }
    }

    /**
     * Returns the count of the first item with this spec in the current cart, or 0 when there is
     * no cart or no match.
     */
    fun getSpecNumber(specId: Long): Int {
        val value = shoppingCartLiveData.value
        value?.products?.forEach {
            if (it.specsId == specId) {
                return it.count
            }
        }

        return 0
    }

    /**
     * Adds up the counts of all cart items with this product id, so a product held in two specs
     * with counts 2 and 3 gives 5.
     */
    fun getProductNumber(productId: Long): Int {
        var total = 0
        val value = shoppingCartLiveData.value
        value?.products?.forEach {
            if (it.id == productId) {
                total += it.count
            }
        }
        return total
    }


    /**
     * Each call makes a new LiveData, so the caller must observe the returned object rather than a
     * shared field.
     */
    fun nearByStore(type: Int, lng: Double, lat: Double, page: Long): MutableLiveData<OperateResult<List<StoreModel>?>> {
        val liveData = MutableLiveData<OperateResult<List<StoreModel>?>>()
        val observable = mallService.nearByStore(type, lng, lat, page)
        loadData(observable, object : CmCallback<List<StoreModel>>() {
            override fun success(data: List<StoreModel>?) {
                liveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                liveData.postValue(OperateResult(code = code, msg = msg))
            }
        })
        return liveData
    }

    /**
     * On success it posts to both storeLiveData and the returned LiveData; a failure reaches only
     * the returned one.
     */
    fun store(): MutableLiveData<OperateResult<StoreModel?>> {
        val liveData = MutableLiveData<OperateResult<StoreModel?>>()
        val observable = mallService.store(storeId)
        loadData(observable, object : CmCallback<StoreModel>() {
            override fun success(data: StoreModel?) {
                storeLiveData.postValue(data)
                liveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                liveData.postValue(OperateResult(code = code, msg = msg))
            }
        })
        return liveData
    }

    /**
     * Unlike store(), it reports nothing on failure and updates only storeLiveData.
     */
    fun storeInfo() {
        val observable = mallService.storeInfo(storeId)
        loadData(observable, object : CmCallback<StoreModel>() {
            override fun success(data: StoreModel?) {
                storeLiveData.postValue(data)
            }
        })
    }

    fun loadCategoriesProducts(): MutableLiveData<OperateResult<List<ProductCategoryModel>?>> {
        val liveData = MutableLiveData<OperateResult<List<ProductCategoryModel>?>>()
        // zip waits for both the category request and the product request, then merges their
        // results into one CmResult.
        val observable =
                Observable.zip(mallService.categories(storeId), mallService.storeProducts(storeId),
                        BiFunction<CmResult<List<ProductCategoryModel>>, CmResult<List<ProductModel>>, CmResult<List<ProductCategoryModel>?>> { firstCallResult, secondCallResult ->
                            if (firstCallResult.isSuccess && secondCallResult.isSuccess) {
                                val categories = firstCallResult.data
                                val products = secondCallResult.data
                                // Keeps each category once it is found, so later products of the
                                // same category skip the linear search.
                                val map = HashMap<Long, ProductCategoryModel>()
                                if (categories != null && products != null) {
                                    products.forEach { product ->
                                        var productCategory = map[product.teamCategoryId]
                                        if (productCategory == null) {
                                            // The loop does not stop at the first match, so if two
                                            // categories share an id, the last one wins.
                                            categories.forEach { category ->
                                                if (category.id == product.teamCategoryId) {
                                                    map[product.teamCategoryId] = category
                                                    productCategory = category
                                                }
                                            }
                                        }
                                        // Products whose teamCategoryId matches no category are
                                        // dropped. Categories with no product never enter the map.
                                        productCategory?.let {
                                            if (it.products == null) {
                                                it.products = ArrayList()
                                            }
                                            // Products are added to the category objects' own
                                            // lists, in the order of the product list.
                                            it.products!!.add(product)
                                        }
                                    }
                                }
                                // The order follows the HashMap, not the category list from the
                                // server.
                                val filterResult = map.values.toList()
                                CmResult(200, filterResult)
                            } else {
                                // When both requests fail, the first call's code and message are
                                // reported.
                                if (!firstCallResult.isSuccess)
                                    CmResult(firstCallResult.code, null, firstCallResult.msg)
                                else
                                    CmResult(secondCallResult.code, null, secondCallResult.msg)
                            }
                        })
        loadData(observable,
                object : CmCallback<List<ProductCategoryModel>?>() {
                    override fun success(data: List<ProductCategoryModel>?) {
                        liveData.postValue(OperateResult(data = data))
                    }

                    override fun fail(code: Int, msg: String?) {
                        liveData.postValue(OperateResult(code = code, msg = msg))
                    }
                })
        return liveData
    }

}
