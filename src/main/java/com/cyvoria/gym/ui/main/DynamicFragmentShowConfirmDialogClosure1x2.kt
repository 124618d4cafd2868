package com.cyvoria.gym.ui.main

import com.afollestad.materialdialogs.MaterialDialog

class DynamicFragmentShowConfirmDialogClosure1x2(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
