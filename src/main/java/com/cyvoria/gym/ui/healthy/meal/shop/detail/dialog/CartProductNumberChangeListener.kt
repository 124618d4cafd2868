/*
 * Writes a cart row's new quantity to the server. Only a successful update is mirrored into the
 * takeout view model, and a failure just shows a toast. The stepper is disabled for the length of
 * the request and re-enabled however it ends.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import androidx.lifecycle.Observer

import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.ShoppingCartProductModel

class CartProductNumberChangeListener internal constructor(val outer: CartProductAdapter, val productNumber: CircleAddSubView, val item: ShoppingCartProductModel) : CircleAddSubView.OnNumberChangeListener {
    override fun onNumberChanged(number: Int) {
        productNumber.setEnable(false)
        outer.fragment.shoppingCartViewModel.updateCart(item.specsId, number).observe(outer.fragment.viewLifecycleOwner, Observer {
            productNumber.setEnable(true)
            if (it) {
                // 修改成功后才继续
                outer.fragment.takeoutViewModel.updateSpecNumber(item.specsId, number)
            } else {
                Toasty.error(outer.context, "修改购物车失败")
            }
        })
    }

}
