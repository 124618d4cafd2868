/*
 * A vertical letter index view. choose is the one piece of state shared by drawing, touch handling
 * and setSelectCharacter. setCharacters replaces the entries, optionally putting the hot-city
 * entry first, and onDraw gives each entry an equal slice of the height. Touch events turn the
 * finger's y position into an index. A scrolling list calls setSelectCharacter to move the
 * highlight without notifying the listener.
 */
package com.cyvoria.gym.ui.location

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 右侧的字母索引条：按住或滑动时选中手指所在的字母，在 textDialog 中放大显示，
 * 并通知 OnTouchLetterChangedListener；松开后隐藏 textDialog。
 */
class QuickLocationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTouchLetterChangedListener {
        fun touchLetterChanged(s: String?)
    }

    companion object {
        /** 热门城市的索引 */
        private const val HOT = "热"
    }

    private val characters = ArrayList<String>()
    /**
     * Index into characters of the highlighted entry; -1 highlights nothing.
     */
    private var choose = -1
    private var listener: OnTouchLetterChangedListener? = null
    private var textDialog: TextView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setOnTouchLitterChangedListener(listener: OnTouchLetterChangedListener?) {
        this.listener = listener
    }

    fun setTextDialog(textDialog: TextView?) {
        this.textDialog = textDialog
    }

    /**
     * @param hasHot 为 true 时在最前面加上"热"（热门城市）
     */
    fun setCharacters(characters: List<String>, hasHot: Boolean) {
        this.characters.clear()
        if (hasHot) {
            this.characters.add(HOT)
        }
        this.characters.addAll(characters)
        // The old index could point at a different letter in the new list, so the highlight is
        // cleared.
        choose = -1
        invalidate()
    }

    /** 列表滚动时同步高亮的字母 */
    fun setSelectCharacter(character: String?) {
        // indexOf returns -1 for null or an unknown letter, which removes the highlight.
        val index = characters.indexOf(character)
        if (index != choose) {
            choose = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (characters.isEmpty()) return
        // Each entry gets an equal slot. For example, a 540 px tall bar with 27 entries gives 20
        // px per slot.
        val singleHeight = height.toFloat() / characters.size
        for ((i, c) in characters.withIndex()) {
            if (i == choose) {
                paint.color = Color.parseColor("#3399FF")
                paint.typeface = Typeface.DEFAULT_BOLD
            } else {
                paint.color = Color.GRAY
                paint.typeface = Typeface.DEFAULT
            }
            // Centre of slot i, moved by half of descent plus ascent so the glyph is vertically
            // centred instead of sitting on its baseline. With 20 px slots, slot 2 is centred at
            // 50 px.
            val y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(c, width / 2f, y, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // With no entries, the bar behaves as a plain view and does not consume the touch.
        if (characters.isEmpty()) return super.dispatchTouchEvent(event)
        // Truncating the finger's share of the height picks the slot under it. For example, y = 65
        // on a 540 px bar with 27 entries gives 65 / 540 * 27 = 3.25, which is index 3. A touch at
        // or below the bottom edge gives an index of at least size and is skipped below.
        val index = (event.y / height * characters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                textDialog?.visibility = View.GONE
            }
            else -> {
                // A move notifies only when the slot changes, but ACTION_DOWN notifies even on the
                // letter already chosen, so every new press updates the listener and the dialog.
                if ((index != choose || event.action == MotionEvent.ACTION_DOWN) && index >= 0 && index < characters.size) {
                    choose = index
                    val letter = characters[index]
                    listener?.touchLetterChanged(letter)
                    textDialog?.let {
                        it.text = letter
                        it.visibility = View.VISIBLE
                    }
                    invalidate()
                }
            }
        }
        // The event is consumed even when the index is out of range, so the rest of the gesture
        // keeps coming to this view.
        return true
    }
}
