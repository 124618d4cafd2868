/*
 * Callback that closes the captured dialog; the dialog passed to invoke is ignored.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import com.afollestad.materialdialogs.MaterialDialog

internal class CancelOrderDismissListener(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
