/*
 * Draws a semicircular blood-oxygen gauge whose flat edge sits viewMargin above the bottom of the
 * view. It has a thin outer arc, a thick track with a progress arc that maps 80–100 onto 0–180°,
 * the value and its unit inside, and below, the last-measure time with 80% and 100% end labels.
 * onMeasure stores the size and derives mRadius, onDraw lays everything out from those fields, and
 * both public properties request a redraw when set.
 */
package com.cyvoria.gym.ui.device.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.my.carey.cm.ext.formatDateTime
import kotlin.math.min

class BloodOxygenMeasureView : View {

    /**
     * Shared by all three arcs; colour and stroke width are reset before each one.
     */
    private val mPaint = Paint()
    private var mTextPaint = Paint()

    private val rectF = RectF()

    //控件宽度，高度
    private var mWidth = 0
    private var mHeight = 0
    private var mRadius = 0

    @ColorInt
    private var viewColor: Int = Color.WHITE

    @ColorInt
    private var progressBackground: Int = Color.parseColor("#E08008")

    @ColorInt
    private var textColor: Int = Color.WHITE
    private var bigTextSize = sp2px(32f)
    private var mediumTextSize = sp2px(14f)
    private var smallTextSize = sp2px(10f)
    private val unitText = "SpO2"

    private var outsideSemicircleWidth = dp2px(1f)

    // 外部圆环与 进度半圆的 距离
    private var outsideSemicircleProgressSpace = dp2px(10f)

    private var progressWidth = dp2px(12f)

    // 半圆距离边距
    private var viewMargin = dp2px(24f)

    /**
     * Setting 0 stores 80, which shows "80%" with an empty progress arc. postInvalidate lets the
     * value be set from outside the UI thread.
     */
    var bloodOxygen = 80
        set(value) {
            field = if (value == 0) 80 else value
            postInvalidate()
        }
    /**
     * Formatted with the MM-dd HH:mm pattern when drawn.
     */
    var lastMeasureTime: Long = 0
        set(value) {
            field = value
            postInvalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mTextPaint.color = textColor
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (heightModel == MeasureSpec.EXACTLY) {
            // 这种值一般在 xml中指定 match_parent  精确值
            mHeight = heightSize
        } else if (heightModel == MeasureSpec.AT_MOST) {
            // 这种值一般在 xml中指定  wrap_content
            mHeight = heightSize
        }

        if (widthModel == MeasureSpec.EXACTLY) {
            // 精确值
            mWidth = widthSize
        } else if (widthModel == MeasureSpec.AT_MOST) {
            // wrap_content
            mWidth = widthSize
        }
        // The arc must fit above the centre line with 1.5 × viewMargin spare in height, and across
        // with 2 × viewMargin at each side. Example with viewMargin 72, width 1000 and height 400:
        // min(400 − 72 − 36, 500 − 144) = min(292, 356) = 292.
        mRadius = min(mHeight - viewMargin - (viewMargin / 2), mWidth / 2 - viewMargin * 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 外部半圆
        rectF.set(
            (mWidth / 2 - mRadius).toFloat(),
            (mHeight - viewMargin - mRadius).toFloat(),
            (mWidth / 2 + mRadius).toFloat(),
            (mHeight - viewMargin + mRadius).toFloat()
        )
        mPaint.color = viewColor
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = outsideSemicircleWidth.toFloat()
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)

        // 进度半圆
        val radius = mRadius - (outsideSemicircleWidth / 2) - outsideSemicircleProgressSpace - (progressWidth / 2)
        rectF.set(
            mWidth / 2 - radius.toFloat(),
            mHeight - viewMargin - radius.toFloat(),
            mWidth / 2 + radius.toFloat(),
            mHeight - viewMargin + radius.toFloat()
        )
        mPaint.color = progressBackground
        mPaint.strokeWidth = progressWidth.toFloat()
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)
        mPaint.color = viewColor
        // The 80–100 range stretches over 180°: 90 gives 180 × 10 / 20 = 90°, and 100 gives the
        // full half circle.
        canvas.drawArc(rectF, -180f, 180 * (bloodOxygen - 80) / 20f, false, mPaint)

        // 标准文字
        // 血氧数值
        mTextPaint.textSize = bigTextSize.toFloat()
        val bloodOxygenText = "$bloodOxygen%"
        val startX = mWidth / 2f - mTextPaint.measureText(bloodOxygenText) / 2
        val fontMetrics = mTextPaint.fontMetricsInt
        // Centres the value text's font box on the line radius/2 above the flat edge.
        val startY =
            mHeight - viewMargin - radius / 2 + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom
        canvas.drawText(bloodOxygenText, startX, startY, mTextPaint)
        // 血氧单位
        mTextPaint.textSize = mediumTextSize.toFloat()
        val unitTextX = mWidth / 2f - mTextPaint.measureText(unitText) / 2
        val unitTextMetrics = mTextPaint.fontMetricsInt
        // Starts from the value's baseline. Because the ascent is negative, subtracting it moves
        // the unit a further text height down, under the number.
        val unitTextY =
            startY + (unitTextMetrics.bottom - unitTextMetrics.top) / 2f - unitTextMetrics.bottom - unitTextMetrics.ascent
        canvas.drawText(unitText, unitTextX, unitTextY, mTextPaint)
        // 最新测量时间
        mTextPaint.textSize = smallTextSize.toFloat()
        val lastMeasureText = "最近一次测量${lastMeasureTime.formatDateTime("MM-dd HH:mm")}"
        val lastMeasureTextX = mWidth / 2f - mTextPaint.measureText(lastMeasureText) / 2
        val lastMeasureTextMetrics = mTextPaint.fontMetricsInt
        // Centres the small text in the bottom viewMargin band under the flat edge. The range
        // labels reuse this baseline.
        val lastMeasureTextY =
            mHeight - viewMargin / 2 + (lastMeasureTextMetrics.bottom - lastMeasureTextMetrics.top) / 2f - lastMeasureTextMetrics.bottom
        canvas.drawText(lastMeasureText, lastMeasureTextX, lastMeasureTextY, mTextPaint)
        // 血氧数字范围
        canvas.drawText("80%", mWidth / 2 - radius - mTextPaint.measureText("80%") / 2, lastMeasureTextY, mTextPaint)
        canvas.drawText("100%", mWidth / 2 + radius - mTextPaint.measureText("100%") / 2, lastMeasureTextY, mTextPaint)

    }


    /**
     * Same rounding as sp2px, but it uses density, so these sizes ignore the user's font scale.
     */
    private fun dp2px(dpValue: Float): Int {
        val scale: Float = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun sp2px(spValue: Float): Int {
        val fontScale: Float = resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }


}
