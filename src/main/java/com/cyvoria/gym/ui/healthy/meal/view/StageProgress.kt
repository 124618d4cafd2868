/*
 * Draws a horizontal stage indicator: a stroke line across the lower part of the view with each
 * stage label placed along it. The stages setter caches the width of the label with the most
 * characters. onMeasure stores the view size, and onDraw uses that size and the cached width to
 * inset the line ends and spread the labels.
 */
package com.cyvoria.gym.ui.healthy.meal.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

import com.cyvoria.gym.R

class StageProgress : View {
    private val mPaint = Paint()
    private var mTextPaint = Paint()
    private var mHeight = 0
    private var mWidth = 0
    private val rectF = RectF()

    private var maxTextWidth = 0f

    /**
     * 步骤
     */
    var stages = arrayListOf<String>()
        set(value) {
            val s = value.maxByOrNull { it.length }
            field = value
            maxTextWidth = mTextPaint.measureText(s ?: "")
        }

    /**
     * 当前所处的位置
     */
    var currentPosition = 0
        set(value) {
            // Valid positions are 0 through stages.size - 1, so with the three default stages 3
            // throws, and with an empty list every value throws.
            if (value < 0 || value >= stages.size) throw IndexOutOfBoundsException("节点数目错误")
            field = value
        }

    /**
     * 当前完成 颜色
     */
    private var progressColor: Int = resources.getColor(R.color.colorAccent)

    /**
     * 即将 颜色
     */
    private var progressBackgroundColor: Int = resources.getColor(R.color.textColorTertiary)

    /**
     * 文字颜色
     */
    private var textColor: Int = resources.getColor(R.color.textColor)

    private var textSize: Int = resources.getDimensionPixelSize(R.dimen.sp_caption)

    private var mRadius: Int = dp2px(8f)
    private var lineHeight: Int = dp2px(2f)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mPaint.isAntiAlias = true

        mTextPaint.isAntiAlias = true
        mTextPaint.color = textColor
        mTextPaint.textSize = textSize.toFloat()

        stages = arrayListOf("等待支付", "等待接单", "待送达")
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)

        // For an exact spec the spec size is used; otherwise it falls back to the size
        // super.onMeasure chose.
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize
        } else {
            mHeight = measuredHeight
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize
        } else {
            mWidth = measuredWidth
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.color = progressBackgroundColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = lineHeight.toFloat()

        // The line sits at three quarters of the height (40px tall gives y = 30), with each end
        // inset by half the widest label.
        canvas.drawLine(
            maxTextWidth / 2,
            mHeight / 4f + mHeight / 2f,
            mWidth * 1f - maxTextWidth / 2,
            mHeight / 4f + mHeight / 2f,
            mPaint
        )

        //绘制文字显示
        val fontMetrics = mTextPaint.fontMetricsInt
        // Subtracting half the font box height from the vertical centre keeps the labels above the
        // line.
        val baseLine =
            mHeight / 2f - (fontMetrics.bottom - fontMetrics.top) / 2f

        stages.forEachIndexed { index, s ->
            val startX = mTextPaint.measureText(s)
            canvas.drawText(
                s,
                when (index) {
                    0 -> 0f
                    stages.lastIndex
                    -> mWidth - maxTextWidth / 2f
                    else -> maxTextWidth / 2f + index * (mWidth - maxTextWidth) / stages.lastIndex - startX / 2f
                },
                baseLine,
                mTextPaint
            )
        }

    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel.
     */
    private fun dp2px(dp: Float): Int = (resources.displayMetrics.density * dp + 0.5f).toInt()
    private fun sp2px(sp: Float): Int = (resources.displayMetrics.scaledDensity * sp + 0.5f).toInt()
}
