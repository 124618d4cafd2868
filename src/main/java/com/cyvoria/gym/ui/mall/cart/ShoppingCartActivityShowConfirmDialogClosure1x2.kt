package com.cyvoria.gym.ui.mall.cart

import com.afollestad.materialdialogs.MaterialDialog

internal class ShoppingCartActivityShowConfirmDialogClosure1x2(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
