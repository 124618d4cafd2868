/*
 * Shows a list of comments as one vertical stack of TextViews, one row per comment. Each row is a
 * spannable text with the sender name, an optional reply target, and the content. Every part is
 * its own ClickableSpan, and taps are forwarded to CommentClickedListener. Callers assign comments
 * and then call notifyDataSetChanged to rebuild the rows. DynamicMovementMethod delivers the span
 * taps and highlights the span being pressed.
 */
package com.cyvoria.gym.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.my.carey.model.dynamic.CommentModel
import com.cyvoria.gym.R

class CommentsView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Rows are stacked top to bottom in the order of the list.
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Assigning this does not redraw anything; notifyDataSetChanged must be called afterwards.
     */
    var comments: List<CommentModel>? = null

    /**
     * When this is null, taps on names and content do nothing.
     */
    var commentClickedListener: CommentClickedListener? = null

    fun notifyDataSetChanged() {
        // Old rows are always removed first, so a null or empty list leaves the view blank.
        removeAllViews()
        comments?.let {
            if (it.isNotEmpty()) {
                // One params object is shared by every row. The 4 is in raw pixels, not dp.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(0, 0, 0, 4)
                // Passing index keeps the row order the same as the list order.
                it.forEachIndexed { index, commentModel ->
                    addView(getView(commentModel), index, params)
                }
            }
        }
    }

    private fun getView(item: CommentModel): View {
        val textView = TextView(context)
        textView.textSize = 12f
        val builder = SpannableStringBuilder()
        // Row layout is sender name, then the literal 回复 and the target name when there is one,
        // then " : ", then the content.
        builder.append(setClickableSpan(item.memberId, item.memberName))
        // A toMemberId of zero or less means the comment has no reply target.
        if (item.toMemberId > 0) {
            builder.append("回复")
            builder.append(setClickableSpan(item.toMemberId, item.toMemberName))
        }
        builder.append(" : ")
        builder.append(setClickableSpanContent(textView, item))
        // A packed ARGB integer; the same value colors the content span below, so the content
        // looks like the plain row text.
        textView.setTextColor(-9934744)
        textView.text = builder
        textView.highlightColor = resources.getColor(R.color.transparent)
        // 设置选中文字背景色
        textView.movementMethod = DynamicMovementMethod(context, Color.LTGRAY, Color.LTGRAY)
        return textView
    }

    private fun setClickableSpanContent(textView: TextView, item: CommentModel): SpannableString {
        // The span covers all of the content, so a tap anywhere in it reports this comment
        // together with the row's TextView, for example to anchor a reply box.
        val spannableString = SpannableString(item.content)
        //新建一个可以添加属性的文本对象
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                //点击事件
                commentClickedListener?.onCommentClicked(textView, item)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = -9934744//设置文字颜色
                ds.isUnderlineText = false//去掉下划线
            }
        }
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置部分文字点击事件
        return spannableString
    }

    /**
     * Builds a name that, when tapped, reports only the member id and never the comment.
     */
    private fun setClickableSpan(id: Long, name: String): SpannableString {
        val spannableString = SpannableString(name)
        //新建一个可以添加属性的文本对象
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                //点击事件
                commentClickedListener?.onMemberClicked(id)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Names use the color_697A9F resource, which sets them apart from the content text
                // color.
                ds.color = resources.getColor(R.color.color_697A9F)//设置文字颜色
                ds.isUnderlineText = false//去掉下划线
            }
        }
        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置部分文字点击事件
        return spannableString
    }


    interface CommentClickedListener {

        fun onCommentClicked(targetView: View, targetComment: CommentModel)

        fun onMemberClicked(memberId: Long)

    }

}
