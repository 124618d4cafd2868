/*
 * Shows loading, then marks activity.orderId as received and passes the result to a
 * ReceiptOrderResultObserver built with this action.
 */
package com.cyvoria.gym.ui.mall.order.detail

import com.afollestad.materialdialogs.MaterialDialog

class ReceiptOrderConfirmAction(val activity: OrderDetailActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.showLoading()
        activity.orderViewModel.receiptOrder(activity.orderId).observe(activity, ReceiptOrderResultObserver(this))
    }
}
