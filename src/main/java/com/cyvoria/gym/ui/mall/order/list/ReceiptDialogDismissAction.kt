/*
 * Dismisses the dialog held in thisShow, ignoring the dialog passed to invoke.
 */
package com.cyvoria.gym.ui.mall.order.list

import com.afollestad.materialdialogs.MaterialDialog

internal class ReceiptDialogDismissAction(private val thisShow: MaterialDialog):(MaterialDialog)->Unit{
    override fun invoke(it: MaterialDialog) {
        thisShow.dismiss()
    }
}
