/*
 * Draws the text entries of a ScrollPickerView, the entry at relative offset 0 in a 16dp dark font
 * and every other entry in a 13dp lighter font, each centred in its item slot.
 */
package com.my.carey.cm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.my.carey.cm.utils.DensityUtil

/**
 * 文字滚动选择器：选中项字号较大、颜色较深
 */
class StringScrollPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollPickerView<CharSequence>(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }
    private val selectedTextSize = DensityUtil.dip2px(context, 16f).toFloat()
    private val normalTextSize = DensityUtil.dip2px(context, 13f).toFloat()

    override fun drawItem(canvas: Canvas, data: List<CharSequence>, position: Int, relative: Int, left: Float) {
        val text = data[position]
        if (relative == 0) {
            paint.textSize = selectedTextSize
            paint.color = Color.parseColor("#333333")
        } else {
            paint.textSize = normalTextSize
            paint.color = Color.parseColor("#999999")
        }
        // Ascent is negative and descent positive, so subtracting their average from half the view
        // height puts the middle of the text on the view's centre line.
        val baseline = height / 2f - (paint.descent() + paint.ascent()) / 2f
        canvas.drawText(text, 0, text.length, left + itemWidth / 2, baseline, paint)
    }
}
