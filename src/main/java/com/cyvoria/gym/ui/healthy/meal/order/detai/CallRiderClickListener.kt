/*
 * Opens the phone dialer with the rider's number for a takeout order, throttled by the last click
 * time stored on clickedView. ACTION_DIAL only fills in the number, so no call permission is
 * involved.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.mall.OrderModel

class CallRiderClickListener(private val clickedView: View, private val minInterval: Long,
                             private val order: OrderModel, private val activity: TakeoutOrderDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval, except on checkable views
        if (thisClickTime - clickedView.lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.lastClickTime = thisClickTime

            // With no rider assigned, the click is accepted but does nothing.
            order.rider?.let { rider ->
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rider.mobile))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }
        }
    }

}
