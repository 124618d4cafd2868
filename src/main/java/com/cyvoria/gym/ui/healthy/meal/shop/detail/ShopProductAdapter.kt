/*
 * Binds a sectioned takeout menu: headers show the category title, and rows show image, name,
 * attributes and lowest price. Each row's ordering control depends on the view model: nothing when
 * the shop is closed, a quantity stepper for one or zero specs, and a choose-spec button with a
 * cart badge for several.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.firstImage
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.model.SectionProduct
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil

/**
 * 店铺菜单：分类标题下列出商品。单规格商品直接加减数量（购物车中的数量），
 * 多规格商品显示"选规格"和已加入购物车的数量；店铺休息时不能点单。
 */
class ShopProductAdapter(
    val fragment: TakeoutShopOrderFragment,
    sectionHeadResId: Int,
    layoutResId: Int
) : BaseSectionQuickAdapter<SectionProduct, BaseViewHolder>(sectionHeadResId, layoutResId, null) {

    override fun convertHeader(helper: BaseViewHolder, item: SectionProduct) {
        helper.setText(R.id.productSection, item.title)
    }

    override fun convert(helper: BaseViewHolder, item: SectionProduct) {
        val product = item.productModel
        GlideUtil.loadImage(context, helper.getView<ImageView>(R.id.productImage), product.images.firstImage())
        helper.setText(R.id.productTitle, product.name)
        // Each attribute renders as name：value, joined by commas, e.g. "Size：L,Spicy：Mild".
        helper.setText(R.id.productAttrs, product.attrs.joinToString(",") { "${it.name}：${it.value}" })
        helper.setText(R.id.productPrice, product.minPrice.formatMoneyWithCurrency())

        val productNumber = helper.getView<CircleAddSubView>(R.id.productNumber)
        val addCard = helper.getView<Button>(R.id.addCard)
        val productBadge = helper.getView<TextView>(R.id.productBadge)
        // All three controls are hidden first, so recycled rows start clean and the closed-shop
        // return below leaves them hidden.
        productNumber.visibility = View.INVISIBLE
        addCard.visibility = View.INVISIBLE
        productBadge.visibility = View.INVISIBLE
        if (fragment.takeoutViewModel.shopClosed) return

        if (product.specsList.size <= 1) {
            productNumber.visibility = View.VISIBLE
            if (product.specsList.isNotEmpty()) {
                // The stepper shows the cart count of the only spec, and the listener is given
                // that count as its starting value.
                val specId = product.specsList[0].id
                val specNumber = fragment.takeoutViewModel.getSpecNumber(specId)
                productNumber.number = specNumber
                productNumber.setListener(ShopProductNumberChangeListener(this, productNumber, specNumber, specId))
            }
        } else {
            addCard.visibility = View.VISIBLE
            val number = fragment.takeoutViewModel.getProductNumber(product.id)
            // The badge shows the product's cart count, e.g. 2 shows "2"; at 0 it stays hidden.
            if (number > 0) {
                productBadge.visibility = View.VISIBLE
                productBadge.text = number.toString()
            }
        }
    }
}
