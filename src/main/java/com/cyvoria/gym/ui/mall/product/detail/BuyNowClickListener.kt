/*
 * Handles buy-now on the product detail page. It works like add-to-cart but clears cart mode and
 * calls showPurchaseDialog with true. The product is loaded first when it is not ready.
 */
package com.cyvoria.gym.ui.mall.product.detail

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.base.App

//立即购买
class BuyNowClickListener(private val singleClick: View, private val time: Long, private val activity:ProductDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val nowTime = System.currentTimeMillis()

        // The debounce time is stored on singleClick, not on the clicked view.
        if (nowTime - singleClick.lastClickTime > time || singleClick is Checkable) {
            singleClick.lastClickTime = nowTime
            //单次点击事件，具体业务逻辑写这里
            if (App.instance.checkLogin()) {
                // The flag is cleared before either path opens the dialog.
                activity.isShoppingCart = false
                if(activity.productReady){
                    activity.showPurchaseDialog(true)
                }else{
                    // The dialog opens only after the load completes.
                    activity.loadProduct{
                        activity.showPurchaseDialog(true)
                    }
                }
            }
        }
    }
}
