/*
 * Opens the address manager for a result, ignoring clicks within time ms of the last accepted one
 * stored on singleClickView, which must be non-null; Checkable views are never throttled.
 */
package com.cyvoria.gym.ui.healthy.meal.order.confirm

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.ui.mall.address.manage.AddressManageActivity

class ChooseAddressClickListener(val singleClickView: View?, val time: Long, val activity: TakeoutConfirmOrderActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With time 1000 and a last click at 5000, a click at 5800 is ignored and one at 6100
        // passes.
        if (currentTime - singleClickView!!.lastClickTime > time
                || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            AddressManageActivity.startForResult(activity)
        }
    }
}
