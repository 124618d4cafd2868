/*
 * Runs as a MaterialDialog setup step for the comment box. It wires the input and send button,
 * posts the comment through dynamicViewModel, and then updates the DynamicModel and its list row
 * in place. After the update it may scroll the list back to the commented item.
 */
package com.cyvoria.gym.ui.main

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R

/**
 * 评论框显示前：发送按钮在有输入时才可用；发送后把新评论加到该条动态并刷新该条，
 * 被评论的条目滑出屏幕时滚回该条。targetComment 为 null 时评论动态，否则回复该评论。
 */
class SendCommentDialogAction(
    private val dialog: MaterialDialog,
    private val fragment: DynamicFragment,
    private val targetComment: CommentModel?,
    private val item: DynamicModel,
    private val position: Int,
    private val targetView: View
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        val etComment = p1.findViewById<EditText>(R.id.et_comment)
        val btnSend = p1.findViewById<View>(R.id.btn_send)
        // Sets the initial state from any prefilled text, because the watcher only fires on later
        // edits.
        btnSend.isEnabled = !etComment.text.isNullOrBlank()
        etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                btnSend.isEnabled = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        btnSend.setOnClickListener {
            // Trimming catches input that is only spaces, which the watcher's blank check also
            // covers.
            val content = etComment.text.toString().trim()
            if (content.isEmpty()) {
                Toasty.error(fragment.requireContext(), "输入内容不能为空")
                return@setOnClickListener
            }
            // The dialog closes before the request, so a failure is reported only by toast.
            dialog.dismiss()
            // When targetComment is null, 0L is sent as the member id, which is the case of
            // commenting on the post itself.
            fragment.dynamicViewModel.comment(item.id, targetComment?.memberId ?: 0L, content)
                .observe(fragment.viewLifecycleOwner, Observer { comment ->
                    if (comment == null) {
                        // A null comment is treated as failure, and the item is left unchanged.
                        Toasty.error(fragment.requireContext(), "评论失败")
                        return@Observer
                    }
                    etComment.text.clear()
                    // A missing list is created, so the first comment works. The new comment is
                    // appended to the end.
                    val comments = item.comments ?: ArrayList()
                    comments.add(comment)
                    item.comments = comments
                    // Adapter positions include header views. For example, data position 3 with 1
                    // header refreshes row 4.
                    fragment.dynamicAdapter.notifyItemChanged(position + fragment.dynamicAdapter.headerLayoutCount)
                    // The 100 ms delay lets the refreshed row lay out before fragment.getY
                    // measures targetView. A negative value triggers the scroll.
                    fragment.handler.postDelayed({
                        if (fragment.getY(targetView) < 0) {
                            fragment.rootView.findViewById<RecyclerView>(R.id.recyclerView)
                                .smoothScrollToPosition(position + fragment.dynamicAdapter.headerLayoutCount)
                        }
                    }, 100)
                })
        }
    }
}
