/*
 * Negative-button handler for the clear-cart confirmation; it closes the dialog it was built with
 * and leaves the cart untouched.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import com.afollestad.materialdialogs.MaterialDialog

internal class ClearCartDismissListener(private val showDialog: MaterialDialog) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        showDialog.dismiss()
    }
}
