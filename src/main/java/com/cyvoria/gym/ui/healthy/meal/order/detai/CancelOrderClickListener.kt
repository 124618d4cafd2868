/*
 * Throttled click on the cancel button that only opens the activity's cancel confirmation dialog;
 * no request is sent from here. The last accepted click time is stored on clickedView itself.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime

class CancelOrderClickListener(private val clickedView: View, private val minInterval: Long,
                               private val activity: TakeoutOrderDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval, except on checkable views
        if (thisClickTime - clickedView.lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.lastClickTime = thisClickTime

            activity.showConfirmCancelDialog()
        }
    }

}
