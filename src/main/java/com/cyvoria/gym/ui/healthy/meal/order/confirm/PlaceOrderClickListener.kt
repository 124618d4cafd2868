/*
 * Places a takeout order from the confirm screen after the same click throttle as the other
 * confirm listeners. Without a default address it only shows an error. Otherwise it sends one item
 * (the order model's id with the remark text), shows loading and observes the id list the server
 * returns.
 */
package com.cyvoria.gym.ui.healthy.meal.order.confirm

import android.app.Activity
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.lifecycle.Observer

import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.MallConfirmOrderEntry
import com.my.carey.model.mall.MallConfirmOrderItemEntry
import com.my.carey.model.mall.OrderModel
import com.cyvoria.gym.R

class PlaceOrderClickListener(val singleClickView: View?, val time: Long, private val model: OrderModel, val activity: TakeoutConfirmOrderActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClickView!!.lastClickTime > time
                || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            if (activity.defaultAddress == null) {
                Toasty.error(activity, R.string.opt_address)
            } else {
                val remark = activity.findViewById<TextView>(R.id.remark)
                val items = arrayListOf(MallConfirmOrderItemEntry(model.id, remark.text.toString()))
                activity.showLoading()
                activity.orderViewModel.confirmOrder(MallConfirmOrderEntry(activity.defaultAddress!!.id,
                        items))
                        .observe(activity, Observer<List<String>?> { idList ->
                            if (idList.isNullOrEmpty()) {
                                // A null or empty id list means failure here: only the loading
                                // indicator is cleared, and no message is shown.
                                activity.dismissLoading()
                            } else {
                                // RESULT_OK is set before the payment dialog opens, so the caller
                                // sees success even if payment is abandoned.
                                activity.setResult(Activity.RESULT_OK)
                                activity.showPaymentDialog(idList)
                            }
                        })
            }
        }
    }
}
