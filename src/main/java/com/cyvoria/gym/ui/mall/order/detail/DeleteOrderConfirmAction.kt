/*
 * Shows loading, then deletes activity.orderId and passes the result to a
 * DeleteOrderResultObserver built with this action.
 */
package com.cyvoria.gym.ui.mall.order.detail

import com.afollestad.materialdialogs.MaterialDialog

class DeleteOrderConfirmAction(val activity: OrderDetailActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        activity.showLoading()
        activity.orderViewModel.deleteOrder(activity.orderId).observe(activity, DeleteOrderResultObserver(this))
    }
}
