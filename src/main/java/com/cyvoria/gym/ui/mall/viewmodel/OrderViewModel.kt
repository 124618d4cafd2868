/*
 * Wraps the mall order requests of MallService for screens. Each method creates its own
 * MutableLiveData, starts the request through BaseViewModel.loadData with the app token (plus any
 * id lists or entries, first turned into JSON by gson), and returns that LiveData at once, so the
 * caller observes the result later. No state is kept between calls, and every call yields a
 * separate LiveData. Failures reach observers in different shapes: an OperateResult holding code
 * and message, a null, 0.0 or false value, or whatever loadData does when no failure handler is
 * passed.
 */
package com.cyvoria.gym.ui.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.logistics.LogisticsModel
import com.my.carey.model.mall.MallConfirmOrderEntry
import com.my.carey.model.mall.MallCreateOrderEntry
import com.my.carey.model.mall.OrderModel
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * 订单页面ViewModel
 * */
class OrderViewModel @Inject constructor(private val mallService: MallService) : BaseViewModel() {

    /**
     * 创建订单
     * @param productIdCounts 商品id与购买数量列表
     * @param distMemberId 分销员ID
     * */
    fun createOrder(productIdCounts: List<MallCreateOrderEntry>, distMemberId: Long = 0): MutableLiveData<OperateResult<List<String>>> {
        // Stays empty until success or fail posts. OperateResult holds either data or code and
        // msg, so a single observer can tell the two outcomes apart.
        val orderIds = MutableLiveData<OperateResult<List<String>>>()
        loadData(
            mallService.createOrder(
                App.getInstance().token,
                gson.toJson(productIdCounts),
                distMemberId
            ), object : CmCallback<List<String>>() {
                override fun success(data: List<String>?) {
                    // postValue may be called from any thread and is delivered on the main thread.
                    // If two posts arrive before dispatch, only the last one is seen.
                    orderIds.postValue(OperateResult(data = data))
                }

                override fun fail(code: Int, msg: String?) {
                    orderIds.postValue(OperateResult(code = code, msg = msg))
                }
            })
        return orderIds
    }

    /**
     * 获取指定订单列表
     * @param ids 订单id列表
     * */
    fun orders(ids: List<String>): MutableLiveData<List<OrderModel>> {
        val orders = MutableLiveData<List<OrderModel>>()
        // The ids go out as one JSON array. No failure handler is given, and setting value
        // directly needs the main thread, so this relies on loadData calling back there.
        loadData(mallService.orders(App.getInstance().token, gson.toJson(ids)), { orders.value = it })
        return orders
    }

    /**
     * 确认订单，返回所有订单id
     * @param addressOrders 确认订单参数
     * */
    fun confirmOrder(addressOrders: MallConfirmOrderEntry): MutableLiveData<List<String>> {
        val orders = MutableLiveData<List<String>>()
        // On failure the exception message is toasted (the text "null" if it has none), and
        // observers receive null instead of a list, so they must handle null.
        loadData(mallService.confirmOrder(App.getInstance().token, gson.toJson(addressOrders)),
            { orders.value = it },
            { Toasty.error(App.getInstance(), it.message.toString()); orders.value = null })
        return orders
    }

    /**
     * 获取订单需要付款金额
     * @param ids 订单id列表
     * */
    fun orderMoney(ids: List<String>): MutableLiveData<Double> {
        val orders = MutableLiveData<Double>()
        loadData(mallService.orderMoney(App.getInstance().token, gson.toJson(ids)),
            { orders.value = it },
            { Toasty.error(App.getInstance(), it.message.toString()); orders.value = 0.0 })
        return orders
    }

    /**
     * 查询指定类型订单列表
     * @param page 页码
     * @param status 订单状态
     * */
    fun orders(
        status: Int?,
        page: Int
    ): MutableLiveData<OperateResult<List<OrderModel>>> {
        val orders = MutableLiveData<OperateResult<List<OrderModel>>>()
        // A null status is passed on unchanged, and page is sent exactly as given.
        loadData(
            mallService.orders(App.getInstance().token, status, page)
            , object : CmCallback<List<OrderModel>>() {
                // Both overrides are expression bodies that return the Unit from postValue.
                override fun success(data: List<OrderModel>?) =
                    orders.postValue(OperateResult(data = data))

                override fun fail(code: Int, msg: String?) =
                    orders.postValue(OperateResult(code = code, msg = msg))
            })
        return orders
    }

    /**
     * 获取订单信息
     * @param id 订单ID
     * */
    fun order(id: String): MutableLiveData<OrderModel> {
        val order = MutableLiveData<OrderModel>()
        loadData(mallService.order(App.getInstance().token, id),
            { order.value = it })
        return order
    }

    /**
     * 用户删除订单
     * @param id 订单ID
     * */
    fun deleteOrder(id: String): MutableLiveData<Boolean> {
        val isDeleteSuccess = MutableLiveData<Boolean>()
        // Only the outcome is reported. The response body is ignored, and every failure becomes
        // false.
        loadData(mallService.deleteOrder(App.getInstance().token, id)
            , { isDeleteSuccess.value = true }
            , { isDeleteSuccess.value = false })
        return isDeleteSuccess
    }

    /**
     * 用户取消订单
     * @param id 订单ID
     * */
    fun cancelOrder(id: String): MutableLiveData<Boolean> {
        val isCancaleOrderSuccess = MutableLiveData<Boolean>()
        loadData(mallService.cancelOrder(App.getInstance().token, id)
            , { isCancaleOrderSuccess.value = true }
            , { isCancaleOrderSuccess.value = false })
        return isCancaleOrderSuccess
    }

    /**
     * 用户收货
     * @param id 订单ID
     * */
    fun receiptOrder(id: String): MutableLiveData<Boolean> {
        val isReceiptOrderSuccess = MutableLiveData<Boolean>()
        loadData(mallService.receiptOrder(App.getInstance().token, id)
            , { isReceiptOrderSuccess.value = true }
            , { isReceiptOrderSuccess.value = false })
        return isReceiptOrderSuccess
    }

    /**
     * 获取物流信息
     * @param id 订单ID
     * */
    fun orderLogistics(id: String): MutableLiveData<LogisticsModel> {
        val orderLogistics = MutableLiveData<LogisticsModel>()
        loadData(mallService.orderLogistics(App.getInstance().token, id)
            , object : CmCallback<LogisticsModel>() {
                // Only success is overridden. A null data value is posted as is.
                override fun success(data: LogisticsModel?) = orderLogistics.postValue(data)
            })
        return orderLogistics
    }
}
