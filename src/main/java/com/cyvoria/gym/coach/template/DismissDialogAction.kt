/*
 * Holds a dialog and dismisses that one whenever invoked, ignoring the dialog passed in as the
 * argument.
 */
package com.cyvoria.gym.coach.template

import com.afollestad.materialdialogs.MaterialDialog

/**
 * Dismisses the captured dialog, whichever dialog it is invoked with.
 */
class DismissDialogAction(private val dialog: MaterialDialog) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
    }
}
