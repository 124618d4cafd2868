/*
 * Binds each takeout cart product to a list row, filling in the image, name, spec text and
 * formatted price. It then sets up the row's quantity stepper, with maxCount as its stock and
 * count as its current number. Quantity edits go to CartProductNumberChangeListener, which reaches
 * the fragment's view models through this adapter.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.firstImage
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.model.mall.ShoppingCartProductModel
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.R

/**
 * 外卖购物车中的商品：数量可加减（不超过库存），修改交给 CartProductNumberChangeListener
 */
class CartProductAdapter(
    val fragment: ShoppingCartFragmentDialog,
    layoutResId: Int
) : BaseQuickAdapter<ShoppingCartProductModel, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ShoppingCartProductModel) {
        GlideUtil.loadImage(context, helper.getView<ImageView>(R.id.productImage), item.image.firstImage())
        helper.setText(R.id.productName, item.name)
        helper.setText(R.id.productSpecs, item.values)
        helper.setText(R.id.productPrice, item.price.formatMoneyWithCurrency())
        val productNumber = helper.getView<CircleAddSubView>(R.id.productNumber)
        productNumber.stock = item.maxCount
        productNumber.number = item.count
        // A new listener is built on every bind, so a recycled row reports changes for the item it
        // currently shows and not for one bound earlier.
        productNumber.setListener(CartProductNumberChangeListener(this, productNumber, item))
    }
}
