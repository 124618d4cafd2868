/*
 * Handles the confirm-order result. A list of ids refreshes the cart and opens the payment dialog,
 * and null dismisses the loading indicator.
 */
package com.cyvoria.gym.ui.mall.order.confirm

import androidx.lifecycle.Observer

internal class SubmitOrderResultObserver(
        private val closure: SubmitOrderClickListener
) : Observer<List<String>> {

    override fun onChanged(list: List<String>?) {
        // A null list means the order was not placed.
        if (list != null) {
            // refresh the shopping cart
            closure.activity.shoppingCartViewModel.refreshShoppingCart()
            closure.activity.showPaymentDialog(list)

        } else {
            // 下单失败
            closure.activity.dismissLoading()
        }
    }

}
