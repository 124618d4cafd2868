/*
 * Cancels the order shown in TakeoutOrderDetailActivity: it shows loading, requests cancelOrder
 * for activity.orderId and, once the LiveData answers, shows a success or failure toast.
 * sendBroadcast is called only on success, with 2, and loading is cleared in both cases.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty

internal class CancelOrderConfirmListener(private val activity: TakeoutOrderDetailActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.showLoading()
        activity.orderViewModel.cancelOrder(activity.orderId).observe(activity, Observer<Boolean> { result ->
            if (result) {
                Toasty.success(activity, "取消订单成功")
                activity.sendBroadcast(2)
            } else {
                Toasty.error(activity, "取消订单失败")
            }
            activity.dismissLoading()
        })
    }
}
