/*
 * Dismisses the dialog held at construction, not the one passed in.
 */
package com.cyvoria.gym.ui.mall.cart

import com.afollestad.materialdialogs.MaterialDialog

internal class DeleteCartDismissAction(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
