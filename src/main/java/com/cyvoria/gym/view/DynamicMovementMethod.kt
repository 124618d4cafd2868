/*
 * Handles touches on a TextView that holds ClickableSpans. It highlights the pressed span on touch
 * down and calls its onClick on touch up. A press outside any span tints the whole TextView
 * instead. The spans found on touch down and the highlight span are kept in fields so the matching
 * up or cancel event can act on them and then clear the highlight. Scrolling is always left to
 * Touch.
 */
package com.cyvoria.gym.view

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.method.Touch
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView
import com.cyvoria.gym.R

/**
 * ClassName: DynamicMovementMethod
 * Description: 一个TextView展示多种点击类型，按下时设置选中背景/点击ClickableSpan
 */
class DynamicMovementMethod(val context: Context, private var textViewBgColor: Int = 0, private var clickableSpanBgColor: Int = 0) : BaseMovementMethod() {

    /**
     * This highlight span is added on ACTION_DOWN and removed on ACTION_UP or on any other ending
     * action.
     */
    private var mBgSpan: BackgroundColorSpan? = null
    /**
     * These are the spans found at the last ACTION_DOWN. ACTION_UP clicks them without looking up
     * the touch position again.
     */
    private var mClickLinks: Array<ClickableSpan>? = null

    init {
        // Zero means "use the default resource color", so a literal color value of 0 cannot be
        // passed in.
        if (textViewBgColor == 0) {
            textViewBgColor = context.resources.getColor(DEFAULT_COLOR_ID)
        }
        if (clickableSpanBgColor == 0) {
            clickableSpanBgColor = context.resources.getColor(DEFAULT_CLICKABLE_COLOR_ID)
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Turns view coordinates into layout coordinates by removing padding and adding
                // scroll. For example, a touch at x=50 with totalPaddingLeft 10 and scrollX 0
                // gives x=40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // Only the first span found at the character offset is used, even when several
                // overlap there.
                mClickLinks = buffer.getSpans(off, off, ClickableSpan::class.java)
                mClickLinks?.let { links ->
                    if (links.size > 0) {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                        // 链接背景范围设置
                        mBgSpan = BackgroundColorSpan(clickableSpanBgColor)
                        buffer.setSpan(mBgSpan, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {
                        // TextView背景范围设置
                        widget.setBackgroundColor(textViewBgColor)
                    }
                }
            }
            // If the down landed on a span, its onClick runs on release, even when the finger
            // moved off it in between.
            MotionEvent.ACTION_UP -> {
                mClickLinks?.let { b ->
                    if (b.size > 0) {
                        b[0].onClick(widget)
                        if (mBgSpan != null) {
                            // 移除背景
                            buffer.removeSpan(mBgSpan)
                        }
                    }
                }
                Selection.removeSelection(buffer)
                widget.setBackgroundResource(R.color.transparent)
            }
            // Moving keeps the current highlight and selection unchanged.
            MotionEvent.ACTION_MOVE -> {
            }
            else -> {
                // Cancel and other actions remove the highlight without running any click.
                if (mBgSpan != null) {
                    // 移除背景
                    buffer.removeSpan(mBgSpan)
                }
                widget.setBackgroundResource(R.color.transparent)
            }
        }
        // Touch always gets the event after the handling above, and its result is returned as the
        // method's result.
        return Touch.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var DEFAULT_COLOR_ID = R.color.transparent
        private var DEFAULT_CLICKABLE_COLOR_ID = R.color.color_c
    }
}
