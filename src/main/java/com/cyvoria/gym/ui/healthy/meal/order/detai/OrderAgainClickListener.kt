/*
 * Reorders a past takeout order. After the click throttle, each product becomes a cart entry of
 * its specsId and count, and all entries are added to the cart in one request. On success the shop
 * page for order.shopId opens; on failure the server message is shown as an error toast.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.MallCreateOrderEntry
import com.my.carey.model.mall.OrderModel
import com.my.carey.model.mall.OrderProductModel
import com.cyvoria.gym.ui.healthy.meal.shop.detail.TakeoutShopActivity

class OrderAgainClickListener(private val clickedView: View, private val minInterval: Long,
                             private val products: List<OrderProductModel>, private val order: OrderModel,
                             private val activity: TakeoutOrderDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val thisClickTime = System.currentTimeMillis()
        // Ignore repeated clicks within minInterval, except on checkable views
        if (thisClickTime - clickedView.lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.lastClickTime = thisClickTime

            val entryDatas = ArrayList<MallCreateOrderEntry>()
            products.forEach {
                // Two products, spec 11 ×2 and spec 12 ×1, yield the entries (11,2) and (12,1); an
                // empty product list sends an empty request.
                entryDatas.add(MallCreateOrderEntry(it.specsId, it.count))
            }
            activity.shoppingCartViewModel.addToCarts(entryDatas).observe(activity, Observer { result ->
                if (result.success) {
                    TakeoutShopActivity.start(activity, order.shopId, null, true)
                } else {
                    Toasty.error(activity, result.msg.toString())
                }
            })
        }
    }

}
