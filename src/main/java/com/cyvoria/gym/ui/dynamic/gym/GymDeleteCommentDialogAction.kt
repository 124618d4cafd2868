/*
 * Binds a delete-comment action sheet for a gym-feed item: the first view, shown in red, asks the
 * view model to delete targetComment and closes the sheet at once, without waiting for the answer.
 * The returned LiveData is observed with the activity as lifecycle owner, so the result is handled
 * after the sheet is gone.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R

internal class GymDeleteCommentDialogAction(
    private val thisShow: MaterialDialog,
    private val activity: GymDynamicActivity,
    private val targetComment: CommentModel,
    private val item: DynamicModel,
    private val position: Int
) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        it.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            thisShow.dismiss()
        }
        it.findViewById<TextView>(R.id.tv_operator_first).run {
            setTextColor(Color.RED)
            setText(R.string.delete)
            setOnClickListener {
                // When the result is false, nothing changes locally and no message is shown.
                activity.dynamicViewModel.deleteComment(
                    targetComment.dynamicId,
                    targetComment.id
                ).observe(activity, Observer<Boolean> { deleted ->
                    if (deleted) {
                        // Drop the deleted comment locally and refresh its row
                        for (i in item.comments!!) {
                            // Comments are matched by id, and the break right after the removal
                            // stops the loop before it reads the changed list again.
                            if (i.id == targetComment.id) {
                                item.comments!!.remove(i)
                                activity.dynamicAdapter.notifyItemChanged(position + activity.dynamicAdapter.headerLayoutCount)
                                break
                            }
                        }
                    }
                })
                thisShow.dismiss()
            }
        }
    }
}
