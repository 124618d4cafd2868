/*
 * Sets up the comment action sheet once it is shown. The cancel entry closes the sheet, and the
 * first entry becomes a red delete option. DeleteCommentClickListener then reads the fragment,
 * comment, item, position and sheet from this object's internal fields.
 */
package com.cyvoria.gym.ui.main

import android.graphics.Color
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R

class DeleteCommentDialogAction(
    internal val dialog: MaterialDialog,
    internal val fragment: DynamicFragment,
    internal val targetComment: CommentModel,
    internal val item: DynamicModel,
    internal val position: Int
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        p1.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            dialog.dismiss()
        }
        p1.findViewById<TextView>(R.id.tv_operator_first).apply {
            this.setTextColor(Color.RED)
            this.setText(R.string.delete)
            this.setOnClickListener(DeleteCommentClickListener(this@DeleteCommentDialogAction))
        }

    }
}
