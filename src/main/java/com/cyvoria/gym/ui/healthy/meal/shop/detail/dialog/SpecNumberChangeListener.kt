/*
 * Writes the quantity chosen for one product spec to the cart, using the spec model's id as the
 * cart key. Only after the server accepts it is the count pushed into the takeout view model and
 * the dialog's updateOperator called. A failure shows a toast and changes nothing else.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import androidx.lifecycle.Observer
import com.my.carey.cm.view.CircleAddSubView
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.mall.ProductSpecsModel
import com.cyvoria.gym.R

class SpecNumberChangeListener internal constructor(
    private val model: ProductSpecsModel,
    private val dialog: SelectSpecFragmentDialog
) : CircleAddSubView.OnNumberChangeListener {

    override fun onNumberChanged(number: Int) {
        // The stepper stays disabled until the cart update reports back.
        dialog.rootView.findViewById<CircleAddSubView>(R.id.productNumber).setEnable(false)
        dialog.shoppingCartViewModel.updateCart(model.id, number).observe(dialog.viewLifecycleOwner, Observer {
            dialog.rootView.findViewById<CircleAddSubView>(R.id.productNumber).setEnable(true)
            if (it) {
                dialog.takeoutViewModel.updateSpecNumber(model.id, number)
                dialog.updateOperator()
            } else {
                Toasty.error(dialog.context!!, "修改购物车失败")
            }
        })
    }

}
