/*
 * Cancel handler for the delete-post confirmation; it only dismisses the dialog it was given.
 */
package com.cyvoria.gym.ui.main

import com.afollestad.materialdialogs.MaterialDialog

class DeleteDynamicCancelAction(private val dialog: MaterialDialog) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        dialog.dismiss()
    }
}
