/*
 * Prepares two anti-aliased text paints and records the size granted by its parent. It declares no
 * onDraw or touch handling of its own.
 */
package com.cyvoria.gym.ui.device.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.cyvoria.gym.R

/**
 * Introduction：水平横向选择view
 **/
class HorizontalPickerView : View {
    /**
     * 整个View的宽高
     */
    private var mHeight: Int = 0

    private var mWidth: Int = 0

    /**
     * 数值text以及对应的圆点
     */
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Both paints use the same 9 sp size, so normal and highlighted text differ only in colour.
     */
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 常规状态数值text
     */
    private val normalTextSize = sp2px(9f)
    private val normalTextColor = resources.getColor(R.color.color_6)

    /**
     * 高亮状态数值text
     */
    private val highlightTextSize = sp2px(9f)
    private val highlightTextColor = resources.getColor(R.color.white)


    /**
     * 画布中圆点的个数，默认为5
     */
    private val drawCount = 5


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    //画笔初始化
    init {
        //允许绘制并响应点击事件
        setWillNotDraw(false)
        isClickable = true
        normalPaint.textSize = normalTextSize.toFloat()
        normalPaint.color = normalTextColor
        highlightPaint.color = highlightTextColor
        highlightPaint.textSize = highlightTextSize.toFloat()
    }

    /**
     * Under EXACTLY the granted size is stored. Under AT_MOST the stored value is only capped, so
     * starting from 0 it stays 0 unless an earlier EXACTLY pass set it. UNSPECIFIED keeps the old
     * value. The measured dimension itself comes from super.onMeasure.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Measure Height
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Measure Width
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize
        } else if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = mHeight.coerceAtMost(heightSize)
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize
        } else if (widthMode == MeasureSpec.AT_MOST) {
            mWidth = mWidth.coerceAtMost(widthSize)
        }
    }

    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        // Adds 0.5 before truncating, so positive values round to the nearest pixel.
        return (dp * scale + 0.5f).toInt()
    }

    private fun sp2px(sp: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }


}
