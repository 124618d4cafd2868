/*
 * Lists the shop's product categories by name. Both branches set a background, checked or normal,
 * so a recycled row never keeps the highlight of the category it showed before.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.mall.ProductCategoryModel
import com.cyvoria.gym.R

class ProductCategoryAdapter(layoutResId: Int) : BaseQuickAdapter<ProductCategoryModel, BaseViewHolder>(layoutResId, null) {

    override fun convert(helper: BaseViewHolder, item: ProductCategoryModel) {
        helper.setText(R.id.productCategory, item.name)
        if (item.checked)
            helper.itemView.setBackgroundResource(R.drawable.bg_takeout_shop_category_ck)
        else
            helper.itemView.setBackgroundResource(R.drawable.bg_takeout_shop_category_nor)
    }
}
