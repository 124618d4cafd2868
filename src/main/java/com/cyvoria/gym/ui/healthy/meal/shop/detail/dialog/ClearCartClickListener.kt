/*
 * Handles the cart dialog's clear-cart button. After the usual debounce (more than time ms since
 * the last click, or a Checkable view), it opens a confirmation dialog. The positive button goes
 * to ClearCartConfirmListener, which is given this listener so it can reach the cart fragment. The
 * negative button goes to ClearCartDismissListener.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import android.view.View
import android.widget.Checkable

import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.R

class ClearCartClickListener(val target: View, val time: Long, val fragment: ShoppingCartFragmentDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTime
            MaterialDialog(fragment.activity!!).show {
                message(R.string.confirm_clear_cart)
                positiveButton(R.string.confirm, click = ClearCartConfirmListener(this, this@ClearCartClickListener))
                negativeButton(R.string.cancel, click = ClearCartDismissListener(this))
            }
        }
    }
}
