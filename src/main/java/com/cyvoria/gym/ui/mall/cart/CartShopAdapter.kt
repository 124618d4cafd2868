/*
 * Binds one cart row per shop. The row shows the shop checkbox and name, then a product view
 * inflated into lay_products for each product. Each product view has a checkbox handled by
 * ProductCheckBoxClickListener and an AddSubView for quantity. A quantity change updates the
 * model, recalculates the activity total, and then sends updateCart. When the server confirms, the
 * shared product count is adjusted by the difference. The activity is internal so that listeners
 * built from this adapter can reach it.
 */
package com.cyvoria.gym.ui.mall.cart

import androidx.lifecycle.Observer
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.firstImage
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.view.AddSubView
import com.my.carey.model.mall.ShoppingCartModel
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil

class CartShopAdapter(
    internal val activity: ShoppingCartActivity,
    layout: Int
) : BaseQuickAdapter<ShoppingCartModel, BaseViewHolder>(layout) {

    override fun convert(helper: BaseViewHolder, item: ShoppingCartModel) {
        val shopCheckBox = helper.getView<CheckBox>(R.id.cb_shop)
        // The shop checkbox only reflects item.checked here, and no listener is attached in this
        // method.
        shopCheckBox.isChecked = item.checked
        helper.setText(R.id.tv_shop_name, item.name)

        val layProducts = helper.getView<LinearLayout>(R.id.lay_products)
        // Recycled holders still contain the product views of a previous shop, so they are cleared
        // before inflating.
        layProducts.removeAllViews()
        for (product in item.products) {
            // attachToRoot is false, and the view is added explicitly at the end of each
            // iteration.
            val view = activity.layoutInflater.inflate(R.layout.item_shopping_cart_product, layProducts, false)
            val productCheckBox = view.findViewById<CheckBox>(R.id.cb_product)
            val ivImage = view.findViewById<ImageView>(R.id.iv_product_picture)
            val tvPrice = view.findViewById<TextView>(R.id.tv_product_price)
            val tvName = view.findViewById<TextView>(R.id.tv_product_name)
            val tvSpecs = view.findViewById<TextView>(R.id.tv_product_specs)
            val asvCount = view.findViewById<AddSubView>(R.id.asv_product_count)

            productCheckBox.isChecked = product.checked
            // 商品是否选中
            productCheckBox.setOnClickListener(ProductCheckBoxClickListener(this, product, item, helper))
            GlideUtil.loadImage(
                activity,
                ivImage,
                product.image.firstImage()
            )
            tvPrice.text = product.price.formatMoneyWithCurrency()
            tvName.text = product.name
            tvSpecs.text = product.values
            asvCount.setAmount(product.count)
            // maxCount is passed as the stock limit for the quantity control.
            asvCount.setStock(product.maxCount)
            // 数量变化刷新总额
            asvCount.setListener(object : AddSubView.OnAmountChangeListener {
                override fun onAmountChanged(amount: Int) {
                    // Captures the old count before it is overwritten, because it is needed for
                    // the delta below.
                    val productCount = product.count
                    // An unchanged amount triggers neither recalculation nor a request.
                    if (amount == productCount) {
                        return
                    }
                    // The local model and total are updated at once, before the server replies.
                    product.count = amount
                    activity.calcTotal()

                    // Each change adds an observer tied to the activity's lifecycle.
                    activity.shoppingCartViewModel.updateCart(product.specsId, amount)
                        .observe(activity, Observer<Boolean> {
                            if (it == true) {
                                // Applies the difference to the current total. For example, a
                                // total of 5 with the count going from 2 to 3 gives 5 - 2 + 3 = 6.
                                // A null total counts as 0.
                                activity.shoppingCartViewModel.refreshProductCount(
                                    (activity.shoppingCartViewModel.productCountLiveData.value
                                        ?: 0) - productCount + amount
                                )
                            }
                        })
                }
            })
            layProducts.addView(view)
        }
    }

}
