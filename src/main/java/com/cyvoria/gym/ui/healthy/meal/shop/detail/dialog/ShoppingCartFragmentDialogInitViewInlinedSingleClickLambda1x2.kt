package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import com.afollestad.materialdialogs.MaterialDialog

internal class ShoppingCartFragmentDialogInitViewInlinedSingleClickLambda1x2(private val showDialog: MaterialDialog) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        showDialog.dismiss()
    }
}
