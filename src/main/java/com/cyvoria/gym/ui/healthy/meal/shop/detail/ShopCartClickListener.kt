/*
 * Opens the shopping cart as a dialog fragment tagged TakeoutShoppingCartDialog.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog.ShoppingCartFragmentDialog

/**
 * 防止快速多次点击
 */
class ShopCartClickListener (private val thisSingleClick: View
                                 , private val time: Long, private val activity: TakeoutShopActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Returns early when the click falls within time ms of the last accepted one on
        // thisSingleClick and the view is not Checkable. For example, with time 500 and a last
        // click at 1000, a click at 1400 is ignored.
        if (currentClickTime - thisSingleClick.lastClickTime <= time && thisSingleClick !is Checkable) {
            //间隔时间内的重复点击忽略
            return
        }
        thisSingleClick.lastClickTime = currentClickTime
        ShoppingCartFragmentDialog.newInstance().show(activity.supportFragmentManager, "TakeoutShoppingCartDialog")
    }
}
