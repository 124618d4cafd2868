/*
 * Deletes the cart entries with the given ids through the view model. On success it reloads the
 * cart and shows a confirmation, and any other result shows a failure message.
 */
package com.cyvoria.gym.ui.mall.cart

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty

internal class DeleteCartConfirmAction(
    private val activity: ShoppingCartActivity,
    private val ids: List<Long>
) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        activity.shoppingCartViewModel.deleteCart(ids)
            .observe(activity, Observer {
                // Only true counts as success, so false or null reports failure.
                when (it) {
                    true -> {
                        activity.shoppingCartViewModel.refreshShoppingCart()
                        Toasty.info(activity, "删除成功~")
                    }
                    else -> Toasty.info(activity, "删除失败")
                }
            })
    }
}
