/*
 * Shows a success or failure toast on the action's activity for a cancel-order result, then hides
 * its loading indicator.
 */
package com.cyvoria.gym.ui.mall.order.detail

import androidx.lifecycle.Observer
import com.my.carey.cm.widget.Toasty

class CancelOrderResultObserver(val action: CancelOrderConfirmAction) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            Toasty.success(action.activity, "取消订单成功")
            //发送广播
            action.activity.sendBroadcast(2)
        } else {
            Toasty.error(action.activity, "取消订单失败")
        }
        // Runs after both branches, so loading closes whatever the outcome.
        action.activity.dismissLoading()
    }
}
