/*
 * Dialog callback object that looks up the comment input and send views in the dialog it receives;
 * one stateless instance serves every dialog.
 */
package com.cyvoria.gym.ui.dynamic.personal

import android.widget.EditText
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.cyvoria.gym.R

internal object CommentEditDialogAction : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {

        val etComment = dialog.findViewById<EditText>(R.id.et_comment)
        val tvSend = dialog.findViewById<TextView>(R.id.tv_send_comment)
    }
}
