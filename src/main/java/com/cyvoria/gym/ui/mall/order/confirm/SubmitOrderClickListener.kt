/*
 * Confirms the order on the confirm-order page. It requires a selected address and collects one id
 * and remark entry per adapter item. It then shows loading and sends the confirmation, with the
 * result handled by SubmitOrderResultObserver.
 */
package com.cyvoria.gym.ui.mall.order.confirm

import android.view.View
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.MallConfirmOrderEntry
import com.my.carey.model.mall.MallConfirmOrderItemEntry
import java.util.ArrayList

class SubmitOrderClickListener(val activity: ConfirmOrderActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        // Without an address, nothing is sent and no loading is shown.
        if (activity.defaultAddress == null) {
            Toasty.error(activity, "请选择收货地址")
            return
        }
        //封装确定订单条目条目模型
        val items = ArrayList<MallConfirmOrderItemEntry>()
        for (item in activity.orderAdapter.data) {
            items.add(MallConfirmOrderItemEntry(item.id, item.remark))
        }

        // On failure, SubmitOrderResultObserver dismisses this loading indicator.
        activity.showLoading()
        //发送请求确定订单
        activity.orderViewModel.confirmOrder(
            MallConfirmOrderEntry(activity.defaultAddress!!.id, items)
        ).observe(activity, SubmitOrderResultObserver(this))
    }
}
