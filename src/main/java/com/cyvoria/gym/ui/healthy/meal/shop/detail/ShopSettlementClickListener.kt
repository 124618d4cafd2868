/*
 * Debounces the settlement button. A click within time milliseconds of the last accepted one is
 * dropped unless the view is Checkable, and an accepted click asks the activity to open
 * settlement.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime

/**
 * 防止快速多次点击
 */
class ShopSettlementClickListener (private val thisSingleClick: View
                               , private val time: Long, private val activity: TakeoutShopActivity) : View.OnClickListener  {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - thisSingleClick.lastClickTime <= time && thisSingleClick !is Checkable) {
            //间隔时间内的重复点击忽略
            return
        }
        thisSingleClick.lastClickTime = currentClickTime
        activity.toSettlement()
    }
}
