/*
 * Runs against the comment dialog once it is shown. When targetComment is set, the input hint
 * names that comment's author; otherwise the layout's own hint is kept. Focus is requested first,
 * so showSoftInput has a focused field to open the keyboard for.
 */
package com.cyvoria.gym.ui.main

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R

/**
 * 评论框显示后：回复时提示回复的人，输入框获得焦点并弹出键盘
 */
class CommentFocusDialogAction(
    private val fragment: DynamicFragment,
    private val targetComment: CommentModel?,
    private val item: DynamicModel,
    private val position: Int,
    private val targetView: View
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val etComment = dialog.findViewById<EditText>(R.id.et_comment)
        if (targetComment != null) {
            etComment.hint = "回复 ${targetComment.memberName}："
        }
        etComment.requestFocus()
        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT)
    }
}
