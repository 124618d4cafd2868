/*
 * Extends an edit text with a clear icon on the right that appears only while there is text, plus
 * an optional start icon on the left. Each text change re-runs manageClearButton, which swaps the
 * right compound drawable in or out and keeps the top and bottom ones. A touch released over the
 * icon's area empties the field.
 */
package com.my.carey.cm.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.my.carey.cm.R

/*******************************************************
 * 自定义可清除icon的输入框。
 * 右侧带有清除按钮，输入框不为空时显示清除按钮，文字内容为空时，隐藏
 * 清除按钮。点击一次即可一次性清空输入框内容。
 * 左侧icon的定义可选
 *******************************************************/

class ClearEditTextWithIcon : AppCompatEditText, View.OnTouchListener, TextWatcher {

    /**
     * Defaults to ic_clear and is replaced by et_clearIcon when that attribute is set.
     */
    private var deleteIcon: Drawable
    private var startIcon: Drawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        deleteIcon = resources.getDrawable(R.drawable.ic_clear)

        val styleable = R.styleable.ClearEditTextWithIcon
        val ta = context.obtainStyledAttributes(attrs, styleable, 0, 0)
        for (i in 0 until ta.indexCount) {
            val index = ta.getIndex(i)
            if (index == R.styleable.ClearEditTextWithIcon_et_clearIcon) {
                deleteIcon = ta.getDrawable(index)!!
            } else if (index == R.styleable.ClearEditTextWithIcon_et_startIcon) {
                startIcon = ta.getDrawable(index)
            }
        }
        ta.recycle()

        init()
    }

    private fun init() {
        setOnTouchListener(this)
        addTextChangedListener(this)

        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // the intrinsic size here; without this the icons would draw with empty bounds.
        deleteIcon.setBounds(0, 0, deleteIcon.intrinsicWidth, deleteIcon.intrinsicHeight)
        startIcon?.setBounds(0, 0, startIcon!!.intrinsicWidth, startIcon!!.intrinsicHeight)

        manageClearButton()
    }

    private fun manageClearButton() {
        if (text.toString() == "") {
            removeClearButton()
        } else {
            addClearButton()
        }
    }

    private fun removeClearButton() {
        setCompoundDrawables(startIcon, compoundDrawables[1], null, compoundDrawables[3])
    }

    private fun addClearButton() {
        setCompoundDrawables(startIcon, compoundDrawables[1],
            deleteIcon, compoundDrawables[3])
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val et = this
        // Index 2 is the right drawable; when it is absent the field is empty and the touch passes
        // through.
        if (et.compoundDrawables[2] == null) {
            return false
        }

        if (event.action != MotionEvent.ACTION_UP) {
            return false
        }

        // Hit test on the icon column: with width 400, paddingRight 20 and a 48 px icon, a release
        // past x = 332 clears the text. Returning false lets the normal editing touch handling run
        // as well.
        if (event.x > et.width - et.paddingRight - deleteIcon.intrinsicWidth) {
            et.setText("")
            removeClearButton()
        }

        return false
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        manageClearButton()
    }
}
