/*
 * Forwards each checkbox click to a new ProductCheckListener, passing the adapter's activity along
 * with the product, shop and holder.
 */
package com.cyvoria.gym.ui.mall.cart

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.mall.ShoppingCartModel
import com.my.carey.model.mall.ShoppingCartProductModel

/**
 * 购物车中商品的选中框：交给 ProductCheckListener 同步店铺、全选和总价
 */
class ProductCheckBoxClickListener(
    private val adapter: CartShopAdapter,
    private val product: ShoppingCartProductModel,
    private val item: ShoppingCartModel,
    private val helper: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A fresh listener is built per click, so no state carries over between clicks.
        ProductCheckListener(adapter, adapter.activity, product, item, helper).onClick(v)
    }
}
