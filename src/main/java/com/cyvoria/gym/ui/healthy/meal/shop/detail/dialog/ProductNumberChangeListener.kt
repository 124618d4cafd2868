/*
 * Sends the product dialog's stepper value to the cart. specNumber is fixed when the listener is
 * built and picks the call: zero or below adds the spec, and otherwise its quantity is updated.
 * After a successful add, the stepper's number is set and the cart list is reloaded. After a
 * successful update, the new count goes to the takeout view model. Either failure shows a toast.
 * The stepper is looked up again in rootView on each use and stays disabled until the request
 * answers.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import androidx.lifecycle.Observer

import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R

class ProductNumberChangeListener internal constructor(val dialog: TakeoutProductFragmentDialog, val specNumber: Int, val specId: Long) : CircleAddSubView.OnNumberChangeListener {
    override fun onNumberChanged(number: Int) {
        dialog.rootView.findViewById<CircleAddSubView>(R.id.productNumber).setEnable(false)
        if (specNumber <= 0) {
            dialog.shoppingCartViewModel.addToCart(specId, number).observe(dialog.viewLifecycleOwner, Observer {
                dialog.rootView.findViewById<CircleAddSubView>(R.id.productNumber).setEnable(true)
                if (it) {
                    dialog.rootView.findViewById<CircleAddSubView>(R.id.productNumber).number = number
                    dialog.takeoutViewModel.refreshShoppingCart()   // 重刷购物车列表
                } else {
                    Toasty.error(dialog.context!!, "加入购物车失败")
                }

            })
        } else {
            dialog.shoppingCartViewModel.updateCart(specId, number).observe(dialog.viewLifecycleOwner, Observer {
                dialog.rootView.findViewById<CircleAddSubView>(R.id.productNumber).setEnable(true)
                if (it) {
                    dialog.takeoutViewModel.updateSpecNumber(specId, number)
                } else {
                    Toasty.error(dialog.context!!, "修改购物车失败")
                }
            })
        }
    }
}
