/*
 * Base for clickable text spans drawn in a fixed color with no underline; a single onClick
 * override serves both interfaces.
 */
package com.my.carey.cm.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * 点击事件
 */
abstract class SpannableClickable(val textColor: Int): ClickableSpan(), View.OnClickListener {

    // 设置颜色
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.run {
            isUnderlineText = false
            color = textColor
            clearShadowLayer()
        }
    }
}
