/*
 * Shows a list of praises as one run of text: a leading icon, then the member names separated by
 * commas. Each name is a clickable span that reports that member's id to onPraiseClickListener.
 * Assigning praises rebuilds the whole text. The name colour and the pressed-background colour
 * come from styled attributes read once in the constructor.
 */
package com.cyvoria.gym.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.my.carey.cm.R
import com.my.carey.cm.view.SpannableClickable
import com.my.carey.model.dynamic.PraisesModel

class PraiseListView : AppCompatTextView {

    /**
     * Read when a name is clicked, so it may be set before or after praises.
     */
    var onPraiseClickListener: OnPraiseClickListener? = null

    /**
     * Defaults to color_697A9F unless the init_item_text_color attribute overrides it.
     */
    private var itemColor: Int = 0
    /**
     * Stays 0 when the selector attribute is not set.
     */
    private var itemSelectorColor: Int = 0
    var praises: List<PraisesModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PraiseListView, defStyle, 0)
        itemColor = context.resources.getColor(com.cyvoria.gym.R.color.color_697A9F)
        val indexCount = ta.indexCount
        // Only attributes actually present in the XML are visited, so absent ones keep the
        // defaults set above.
        for (i in 0 until indexCount) {
            val index = ta.getIndex(i)
            if (index == R.styleable.PraiseListView_init_item_text_color) {
                itemColor = ta.getColor(index, context.resources.getColor(com.cyvoria.gym.R.color.color_697A9F))
            } else if (index == R.styleable.PraiseListView_praise_item_text_selector_color) {
                itemSelectorColor = ta.getColor(index, context.resources.getColor(com.cyvoria.gym.R.color.color_c))
            }
        }
        ta.recycle()
    }

    /**
     * A null or empty list sets the text to an empty string. For example, names A, B and C produce
     * the icon, then "A, B, C" with no comma after the last name. The movement method is replaced
     * on every rebuild with the current itemSelectorColor.
     */
    private fun notifyDataSetChanged() {
        val spannableString = SpannableStringBuilder()
        praises?.apply {
            if (isNotEmpty()) {
                spannableString.append(setImageSpan())
                for (i in withIndex()) {
                    spannableString.append(setClickableSpan(i.value))
                    if (i.index != size - 1) {
                        spannableString.append(", ")
                    }
                }
            }
        }
        text = spannableString
        movementMethod = DynamicMovementMethod(context, clickableSpanBgColor = itemSelectorColor)
    }

    private fun setImageSpan(): SpannableString {
        // The image covers only the first of the two spaces, so the second stays as a gap before
        // the first name.
        val s = SpannableString("  ")
        val drawable = context.resources.getDrawable(com.cyvoria.gym.R.drawable.ic_praise)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        s.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    private fun setClickableSpan(item: PraisesModel): SpannableString {
        val s = SpannableString(item.memberName)
        // Each span captures its own item, so a click reports that item's memberId, and the span
        // covers the whole name.
        s.setSpan(object : SpannableClickable(itemColor) {
            override fun onClick(widget: View) {
                onPraiseClickListener?.onPraiseClicked(item.memberId)
            }
        }, 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return s
    }

    interface OnPraiseClickListener {
        fun onPraiseClicked(memberId: Long)
    }
}
