/*
 * Draws a round battery gauge: a thin outer ring, a thick track ring, an animated progress arc, a
 * centred percentage, a bitmap above it and a caption below. onMeasure stores the size in mWidth,
 * mHeight and mRadius, and onDraw reads them every frame, so a draw before the first measure works
 * with zeros. setBattery stores the level and caption, then runs one reused ValueAnimator whose
 * updates write progressDegrees and request a redraw.
 */
package com.cyvoria.gym.ui.device.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import com.cyvoria.gym.R
import kotlin.math.min

class BatteryLevelView : View {
    /**
     * Shared by both rings and the arc, so each step sets its own colour and stroke width before
     * drawing.
     */
    private val mPaint = Paint()
    private var mTextPaint = Paint()

    private var mRectF = RectF()

    //控件宽度，高度
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Half the smaller side, so the outer ring touches the nearer pair of edges; set only in
     * onMeasure.
     */
    private var mRadius = 0

    private var textColor = Color.WHITE
    private var batteryTextSize = sp2px(32f)
    private var tipsTextSize = sp2px(14f)

    private var progressColor = Color.WHITE  // 进度颜色
    private var progressBackground = Color.parseColor("#FED990")  // 进度背景色
    private var progressWidth = dp2px(16f)  // 进度宽度
    private var progressMargin = dp2px(10f)  // 与最外部圆的距离
    private var outsideCircleWidth = dp2px(1f)  // 最外部圆宽度

    private var battery = 0
    private var tipsText = "剩余电量"

    private lateinit var batteryBitmap: Bitmap
    @DrawableRes
    private var batteryBitmapRes = R.mipmap.ic_battery
    private var mAnimator: ValueAnimator? = null
    /**
     * Arc sweep in degrees. The animator writes it and onDraw reads it; it ends at 360 × battery /
     * 100.
     */
    private var progressDegrees = 0f  // 进度扫过的 角度

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND

        mTextPaint.isAntiAlias = true
        mTextPaint.color = textColor
        // Decoded once here, so a later change to batteryBitmapRes does not change the bitmap that
        // is drawn.
        batteryBitmap = BitmapFactory.decodeResource(getResources(), batteryBitmapRes)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val heightModel = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Sizes are copied only when the spec differs from the stored values. Under UNSPECIFIED
        // mode a dimension keeps its old value, which starts at 0.
        if (mHeight != heightSize || mWidth != widthSize) {
            //px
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
            mRadius = min(mHeight, mWidth) / 2
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.color = progressBackground
        mPaint.strokeWidth = outsideCircleWidth.toFloat()
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius.toFloat(), mPaint)

        // Centre of the thick stroke, which sits inside the outer ring after the margin. Example
        // at density 2 with mRadius 100: 100 − 20 − 2 − 16 = 62 px.
        val outsideCircleProgressRadius = mRadius - progressMargin - outsideCircleWidth - (progressWidth / 2)
        mPaint.strokeWidth = progressWidth.toFloat()
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, outsideCircleProgressRadius.toFloat(), mPaint)

        // At level 0 only the track ring is drawn, with no arc over it.
        if (battery > 0) {
            // 进度圆弧的外接矩形
            mRectF.set(
                (mWidth / 2f - outsideCircleProgressRadius),
                mHeight / 2f - outsideCircleProgressRadius,
                mWidth / 2f + outsideCircleProgressRadius,
                mHeight / 2f + outsideCircleProgressRadius
            )
            mPaint.color = progressColor
            // −90° puts the start of the arc at the top, and a positive sweep runs clockwise.
            canvas.drawArc(mRectF, -90f, progressDegrees, false, mPaint)
        }


        // 白色大百分比文字
        mTextPaint.textSize = batteryTextSize.toFloat()
        val batteryText = "$battery%"
        var startX = mWidth / 2f - mTextPaint.measureText(batteryText) / 2
        var fontMetrics = mTextPaint.fontMetricsInt
        // The baseline sits half the font box below the centre, less its bottom, so the text's box
        // is centred vertically on the view.
        var startY = mHeight / 2f + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom
        canvas.drawText(batteryText, startX, startY, mTextPaint)

        // 电池图标
        mRectF.set(
            mWidth / 2f - (batteryBitmap.width / 2f),
            (mHeight / 4f - (batteryBitmap.height / 2) + (mRadius - outsideCircleProgressRadius) / 2),
            mWidth / 2f + (batteryBitmap.width / 2f),
            mHeight / 4f + (batteryBitmap.height / 2) + (mRadius - outsideCircleProgressRadius) / 2
        )
        canvas.drawBitmap(batteryBitmap, null, mRectF, mPaint)

        // 提示文字
        mTextPaint.textSize = tipsTextSize.toFloat()
        startX = mWidth / 2f - mTextPaint.measureText(tipsText) / 2
        fontMetrics = mTextPaint.fontMetricsInt
        startY =
            mHeight / 4f * 3 + (fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom - (mRadius - outsideCircleProgressRadius) / 2
        canvas.drawText(tipsText, startX, startY, mTextPaint)
    }

    fun setBattery(battery: Int, batteryState: Int) {
        tipsText = when (batteryState) {
            0 -> "剩余电量"
            else -> "正在充电中..."
        }
        this.battery = battery
        // Created once and reused, so later calls share the same duration and interpolator.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 360f)
            mAnimator!!.duration = 1000
            mAnimator!!.interpolator = AccelerateDecelerateInterpolator()
        }
        // Old listeners are removed so that repeated calls do not stack updates. The new one
        // captures this call's battery: for 75 the sweep goes from 0 to 270°.
        mAnimator!!.removeAllUpdateListeners()
        mAnimator!!.addUpdateListener {
            val value = battery / 100f
            progressDegrees = it.animatedValue as Float * value
            postInvalidate()
        }
        mAnimator!!.start()
    }


    /**
     * The + 0.5 before truncation rounds positive results. For example, 1 dp at density 2.625
     * gives 3.125, which truncates to 3.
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
