/*
 * Shows a success or failure toast on the action's activity for a delete-order result, then hides
 * its loading indicator.
 */
package com.cyvoria.gym.ui.mall.order.detail

import androidx.lifecycle.Observer
import com.my.carey.cm.widget.Toasty

class DeleteOrderResultObserver(val action: DeleteOrderConfirmAction) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (t!!) {
            Toasty.success(action.activity, "删除订单成功")
            //发送广播
            action.activity.sendBroadcast(1)
        } else {
            Toasty.error(action.activity, "删除订单失败")
        }
        // Runs after both branches, so loading closes whatever the outcome.
        action.activity.dismissLoading()
    }
}
