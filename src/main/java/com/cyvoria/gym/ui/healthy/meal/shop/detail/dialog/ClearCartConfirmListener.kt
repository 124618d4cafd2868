/*
 * Runs when the clear-cart confirmation is accepted. It collects the specsId of every product in
 * the fragment's current cart and deletes them all in one request. On success the takeout view
 * model reloads the cart and the cart dialog closes; on failure an error toast is shown.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.ShoppingCartProductModel
import com.cyvoria.gym.R

internal class ClearCartConfirmListener(private val showDialog: MaterialDialog, private val owner: ClearCartClickListener) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        // A null cart model or null product list sends no request; only the confirmation dialog is
        // closed below.
        val products: List<ShoppingCartProductModel>? = owner.fragment.shoppingCartModel?.products
        if (products != null) {
            val specsIds = ArrayList<Long>()
            products.forEach {
                specsIds.add(it.specsId)
            }
            if (specsIds.isNotEmpty()) {
                owner.fragment.shoppingCartViewModel.deleteCart(specsIds)
                    .observe(owner.fragment.viewLifecycleOwner, object : Observer<Boolean?> {
                        override fun onChanged(data: Boolean?) {
                            if (data == true) { // 清空购物车成功（更新购物车界面在购物车的Observe中）
                                owner.fragment.takeoutViewModel.refreshShoppingCart()
                                owner.fragment.dismissAllowingStateLoss()
                            } else { // 清空购物车失败
                                Toasty.error(showDialog.context, R.string.err_clear_shopping_cart)
                            }
                        }
                    })
            } else {
                // An empty product list has nothing to delete, so the cart dialog is just closed.
                owner.fragment.dismissAllowingStateLoss()
            }
        }
        // The confirmation dialog is closed at once, before the server answers, so the error toast
        // uses its context after dismissal.
        showDialog.dismiss()
    }
}
