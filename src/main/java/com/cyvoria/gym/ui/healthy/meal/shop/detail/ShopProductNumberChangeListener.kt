/*
 * Sends a quantity change from a shop product row's stepper to the cart. On success it syncs the
 * takeout view model, and on failure it shows an error toast. specNumber is fixed at construction
 * and picks the call: zero or below adds the spec to the cart, and anything higher updates it. The
 * stepper is disabled while the request runs and is re-enabled in both outcomes.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import androidx.lifecycle.Observer
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R

class ShopProductNumberChangeListener(private val adapter: ShopProductAdapter,
                                                        private val circleAddSubView: CircleAddSubView,
                                                        private val specNumber: Int,
                                                        private val specId: Long)
    : CircleAddSubView.OnNumberChangeListener {
    override fun onNumberChanged(amount: Int) {
        circleAddSubView.setEnable(false)
        if (specNumber <= 0) {
            adapter.fragment.shoppingCartViewModel.addToCart(specId, amount).observe(adapter.fragment.viewLifecycleOwner, Observer { success ->
                circleAddSubView.setEnable(true)
                if (success) {
                    // When adding, the stepper shows the amount only after the server accepts it,
                    // and then the whole cart is reloaded rather than just this spec's count.
                    circleAddSubView.number = amount
                    adapter.fragment.takeoutViewModel.refreshShoppingCart()
                } else {
                    Toasty.error(adapter.context, "加入购物车失败")
                }
            })

        } else {
            adapter.fragment.shoppingCartViewModel.updateCart(specId, amount).observe(adapter.fragment.viewLifecycleOwner, Observer { success ->
                circleAddSubView.setEnable(true)
                if (success) {
                    adapter.fragment.takeoutViewModel.updateSpecNumber(specId, amount)
                } else {
                    Toasty.error(adapter.context, "修改购物车失败")
                }
            })
        }
    }
}
