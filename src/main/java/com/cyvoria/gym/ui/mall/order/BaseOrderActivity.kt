package com.cyvoria.gym.ui.mall.order

import com.my.carey.cm.base.BaseDaggerActivity
import com.cyvoria.gym.ui.mall.dialog.PaymentDialogFragment

/**
 * Base for order screens that open the payment dialog and receive its callbacks.
 */
abstract class BaseOrderActivity : BaseDaggerActivity(), PaymentDialogFragment.PaymentCallback {

    fun showPaymentDialog(orderIds: ArrayList<String>, totalMoney: Double) {
        PaymentDialogFragment.newInstance(orderIds, totalMoney)
            .show(supportFragmentManager, "PaymentDialogFragment")
    }
}
