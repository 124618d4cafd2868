/*
 * Shows a success or failure toast on the action's activity for a receipt-confirmation result,
 * then hides its loading indicator.
 */
package com.cyvoria.gym.ui.mall.order.detail

import androidx.lifecycle.Observer
import com.my.carey.cm.widget.Toasty

class ReceiptOrderResultObserver(val action: ReceiptOrderConfirmAction) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            Toasty.success(action.activity, "确认收货成功")
            //发送广播
            action.activity.sendBroadcast(4)
        } else {
            Toasty.error(action.activity, "确认收货失败")
        }
        // Runs after both branches, so loading closes whatever the outcome.
        action.activity.dismissLoading()
    }
}
