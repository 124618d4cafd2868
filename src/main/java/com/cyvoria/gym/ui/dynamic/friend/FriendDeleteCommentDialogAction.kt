/*
 * Dialog callback for deleting one comment from a dynamic shown in FriendDynamicActivity. It makes
 * the cancel item close the dialog and turns the first item into a red delete button. Pressing
 * delete asks the activity's view model to delete the comment and closes the dialog at once. When
 * the returned LiveData reports success, the comment is removed from the local item and that row
 * is redrawn.
 */
package com.cyvoria.gym.ui.dynamic.friend

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R

internal class FriendDeleteCommentDialogAction(private val dialog: MaterialDialog,
                                         private val activity: FriendDynamicActivity,
                                         private val targetComment: CommentModel,
                                         private val item: DynamicModel,
                                         private val position: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog1: MaterialDialog) {
        dialog1.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog1.findViewById<TextView>(R.id.tv_operator_first).apply {
            setTextColor(Color.RED)
            setText(R.string.delete)
            setOnClickListener {
                //删除该评论
                activity.dynamicViewModel.deleteComment(targetComment.dynamicId, targetComment.id)
                        .observe(activity, Observer { success ->
                            if (success) {
                                //删除本地
                                item.comments!!.find { it.id == targetComment.id }?.let { tempComment ->
                                    item.comments!!.remove(tempComment)
                                    // Adapter positions count header views, so the data position
                                    // is shifted by headerLayoutCount; for example, position 2
                                    // with one header refreshes adapter row 3.
                                    activity.dynamicAdapter.notifyItemChanged(position + activity.dynamicAdapter.headerLayoutCount)
                                }
                            }

                        })
                dialog.dismiss()
            }
        }
    }
}
