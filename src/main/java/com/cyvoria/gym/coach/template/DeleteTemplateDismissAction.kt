package com.cyvoria.gym.coach.template

import com.afollestad.materialdialogs.MaterialDialog

// Dismisses the dialog it was created for, whatever dialog is passed to invoke.
internal class DeleteTemplateDismissAction(
    private val dialog: MaterialDialog
) : Function1<MaterialDialog, Unit> {

    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
