/*
 * Delete button in the comment action sheet. It reads everything it needs from the
 * DeleteCommentDialogAction that built it, sends the delete request and closes the sheet at once.
 * On success the matching comment is removed from the feed item, and that row is rebound at
 * position plus the adapter's header count.
 */
package com.cyvoria.gym.ui.main

import android.view.View
import androidx.lifecycle.Observer
import com.my.carey.cm.widget.Toasty

/**
 * 删除自己的评论：服务器删除成功后从该条动态中移除并刷新该条
 */
class DeleteCommentClickListener(
    private val lambda: DeleteCommentDialogAction
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = lambda.fragment
        val item = lambda.item
        val targetComment = lambda.targetComment
        fragment.dynamicViewModel.deleteComment(item.id, targetComment.id)
            .observe(fragment.viewLifecycleOwner, Observer { success ->
                if (success == true) {
                    // If no comment with that id is still in the list, nothing is removed and the
                    // row is not refreshed.
                    item.comments?.find { it.id == targetComment.id }?.let {
                        item.comments?.remove(it)
                        fragment.dynamicAdapter.notifyItemChanged(lambda.position + fragment.dynamicAdapter.headerLayoutCount)
                    }
                } else {
                    Toasty.error(fragment.requireContext(), "删除评论失败")
                }
            })
        lambda.dialog.dismiss()
    }
}
