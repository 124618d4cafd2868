/*
 * EditText that shows a clear icon in its right compound-drawable slot whenever it holds text and
 * empties itself when that icon is tapped. A TextWatcher refreshes the icon after every edit, and
 * onTouchEvent treats an ACTION_UP at or right of the icon's left edge as a tap on it.
 */
package com.my.carey.cm.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.my.carey.cm.R

/**
 * 可清除内容的输入框：有内容时右侧显示清除按钮，点击清空内容
 */
class ClearEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set once here because setCompoundDrawables draws with whatever bounds the
     * drawable already has.
     */
    private val clearIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_clear)!!.also {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
        // Run once at construction so text applied from XML by the super constructor, before the
        // watcher existed, gets the right icon state.
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val icon = if (text.isNullOrEmpty()) null else clearIcon
        // Left, top and bottom drawables are passed back unchanged so only the right slot is
        // replaced.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], icon, compoundDrawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x >= width - paddingRight - clearIcon.intrinsicWidth
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
