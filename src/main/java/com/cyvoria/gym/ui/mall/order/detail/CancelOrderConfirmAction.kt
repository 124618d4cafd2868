/*
 * Shows loading, then cancels activity.orderId and passes the result to a
 * CancelOrderResultObserver built with this action.
 */
package com.cyvoria.gym.ui.mall.order.detail

import com.afollestad.materialdialogs.MaterialDialog

class CancelOrderConfirmAction(val activity: OrderDetailActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.showLoading()
        activity.orderViewModel.cancelOrder(activity.orderId).observe(activity, CancelOrderResultObserver(this))
    }
}
