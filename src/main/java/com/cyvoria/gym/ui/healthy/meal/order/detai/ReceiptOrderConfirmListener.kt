/*
 * Confirms receipt of the order shown in TakeoutOrderDetailActivity: it shows loading, requests
 * receiptOrder for activity.orderId, then shows a success or failure toast. sendBroadcast runs
 * only on success, with 4, and loading is cleared either way.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty

internal class ReceiptOrderConfirmListener(private val activity: TakeoutOrderDetailActivity) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        activity.showLoading()
        activity.orderViewModel.receiptOrder(activity.orderId).observe(activity, Observer<Boolean> { result ->
            if (result) {
                Toasty.success(activity, "确认收货成功")
                activity.sendBroadcast(4)
            } else {
                Toasty.error(activity, "确认收货失败")
            }
            activity.dismissLoading()
        })
    }
}
