/*
 * Closes the dialog captured at construction; the argument p1 is not used.
 */
package com.cyvoria.gym.ui.healthy.meal.order.detai

import com.afollestad.materialdialogs.MaterialDialog

/**
 * 调用时关闭传入的对话框
 */
internal class ReceiptOrderDismissListener(private val dialog: MaterialDialog) : Function1<MaterialDialog, Unit> {

    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
