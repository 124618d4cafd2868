/*
 * Deletes the order shown in TakeoutOrderDetailActivity: it shows loading, requests deleteOrder
 * for activity.orderId, then shows a success or failure toast. sendBroadcast runs only on success,
 * with 1, and the loading indicator is cleared either way.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty

internal class DeleteOrderConfirmListener(private val activity: TakeoutOrderDetailActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.showLoading()
        activity.orderViewModel.deleteOrder(activity.orderId).observe(activity, Observer<Boolean> { result ->
            if (result) {
                Toasty.success(activity, "删除订单成功")
                activity.sendBroadcast(1)
            } else {
                Toasty.error(activity, "删除订单失败")
            }
            activity.dismissLoading()
        })
    }
}
