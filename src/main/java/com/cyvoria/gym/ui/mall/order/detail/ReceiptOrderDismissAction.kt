/*
 * Dismisses the dialog held at construction, not the one passed in.
 */
package com.cyvoria.gym.ui.mall.order.detail

import com.afollestad.materialdialogs.MaterialDialog

class ReceiptOrderDismissAction(val dialog: MaterialDialog): (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
