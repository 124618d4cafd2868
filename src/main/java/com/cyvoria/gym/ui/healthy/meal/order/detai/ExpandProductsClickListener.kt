/*
 * Throttled click that shows the full product list in the order detail. It hides clickedView,
 * which also prevents a second expansion, then asks the activity to rebuild the products with true
 * as the second argument.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.mall.OrderProductModel

class ExpandProductsClickListener(private val clickedView: View, private val minInterval: Long,
                                private val products: List<OrderProductModel>, private val activity: TakeoutOrderDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval, except on checkable views
        if (thisClickTime - clickedView.lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.lastClickTime = thisClickTime

            clickedView.visibility = View.GONE

            activity.initProducts(products, true)
        }
    }

}
