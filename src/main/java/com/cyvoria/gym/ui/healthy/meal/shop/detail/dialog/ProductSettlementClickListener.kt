/*
 * Debounced settlement button in the product dialog. A click counts when more than time ms have
 * passed since the last one, or when the view is Checkable. It dismisses the dialog and asks the
 * shop activity, if any, to open settlement.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime

class ProductSettlementClickListener(val target: View, val time: Long, val fragment: TakeoutProductFragmentDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            fragment.dismissAllowingStateLoss()
            fragment.takeoutShopActivity?.toSettlement()
        }
    }
}
