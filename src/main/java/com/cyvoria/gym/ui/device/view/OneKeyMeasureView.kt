/*
 * Draws a round measuring button: a thin outer circle, a small dot riding on it, a filled inner
 * disc overlaid by a radial-gradient ring, and a centred label. onMeasure caches mRadius, the
 * gradient, the label position and the dot position. toggleRunning flips running, swaps the label,
 * and starts or cancels an animator that moves the dot, while onDraw only reads these cached
 * values. A release inside a small central box notifies oneKeyMeasureListener; the view never
 * calls toggleRunning itself.
 */
package com.cyvoria.gym.ui.device.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import kotlin.math.cos
import kotlin.math.sin

/**
 * Introduction：一键测量view
 * 1，自定义尺寸，默认为中间最大的一个圆
 * 2，最外部空心细线圆，内部一个实心圆及渐变圆环，以及一个沿外圆运动的小圆点
 * 3，点击中心区域时回调监听；测量中小圆点沿外圆转动
 **/

class OneKeyMeasureView : View {
    /**
     * 整个View的宽高
     */
    private var mHeight: Int = 0
    private var mWidth: Int = 0

    /**
     * 最外面细空心圆的半径
     * 1，为宽高较小值的一半减去动态点半径；
     * 2，其他都是基于该值计算
     */
    private var mRadius: Int = 0
    private val mPaint = Paint()
    private var mTextPaint: Paint = Paint()
    /**
     * Null when mRadius is not positive, in which case the ring is drawn without a gradient.
     */
    private var mRadialGradientA: Shader? = null

    /**
     * control attrs
     */
    private var textColor: Int = Color.LTGRAY
    private var textSize: Int = sp2px(14f)
    private var outsideCircleWidth: Int = dp2px(1f)
    private var mText: String = "一键测量"
    private var circleColor: Int = Color.WHITE
    private var insideCircleMargin: Int = dp2px(10f)
    private var shadowColor: Int = Color.GRAY
    private var shadowWidth: Int = dp2px(16f)
    private var circleAnimRadius: Int = dp2px(4f)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    //画笔初始化
    init {
        //抗锯齿
        mPaint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mTextPaint.textSize = textSize.toFloat()
        mTextPaint.color = textColor
    }

    /**
     * mRadius is half the smaller side minus the dot radius, so the dot, centred on the outer
     * circle, stays inside the view. For example, 300 x 400 px with a 12 px dot gives 150 - 12 =
     * 138.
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
            mHeight = heightSize
        }
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize
        } else if (widthMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize
        }
        /**
         * 计算半径
         */
        mRadius = mHeight.coerceAtMost(mWidth) / 2 - circleAnimRadius.toInt()
        // RadialGradient rejects a radius of 0 or less, hence the guard. Colours run from
        // shadowColor at the centre to circleColor at mRadius and are clamped beyond that.
        mRadialGradientA = if (mRadius > 0) RadialGradient(mWidth / 2f, mHeight / 2f, mRadius.toFloat(), shadowColor, circleColor, Shader.TileMode.CLAMP) else null
        textX = mWidth / 2f - mTextPaint.measureText(mText) / 2f
        val fmi = mTextPaint.fontMetricsInt
        textY = mHeight / 2f + (fmi.bottom - fmi.top) / 2f - fmi.bottom
        // Angle 0 is the rightmost point, and because screen y grows downward, larger angles move
        // clockwise, with 90 at the bottom.
        animX = (mWidth / 2f + mRadius * cos(Math.toRadians(progressDegrees.toDouble()))).toInt()
        animY = (mHeight / 2f + mRadius * sin(Math.toRadians(progressDegrees.toDouble()))).toInt()
    }

    private var textX = 0f
    private var textY = 0f
    private var animX = 0
    private var animY = 0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画最外部细空心圆
        mPaint.color = circleColor
        mPaint.strokeWidth = outsideCircleWidth.toFloat()
        // 设置画笔风格为空心
        mPaint.style = Paint.Style.STROKE
        // 不设置阴影径向梯度
        mPaint.shader = null
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, mRadius.toFloat(), mPaint)
        // 动态点
        mPaint.color = circleColor
        mPaint.style = Paint.Style.FILL
        // The shadow layer is never cleared, so it also applies to the inner disc and the ring
        // drawn with this paint.
        mPaint.setShadowLayer(10f, 1f, 1f, circleColor)//设置阴影
        canvas.drawCircle(animX.toFloat(), animY.toFloat(), circleAnimRadius.toFloat(), mPaint)
        // 画内部实心圆
        val insideR = mRadius - insideCircleMargin - outsideCircleWidth
        mPaint.style = Paint.Style.FILL
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, insideR.toFloat(), mPaint)
        // 画中圆环
        mPaint.color = circleColor
        mPaint.shader = mRadialGradientA
        mPaint.strokeWidth = shadowWidth.toFloat()
        mPaint.style = Paint.Style.STROKE
        // The stroke is centred shadowWidth / 2 inside insideR, so the ring's outer edge meets the
        // disc edge. The gradient is sampled against mRadius, not insideR.
        canvas.drawCircle(mWidth / 2f, mHeight / 2f, (insideR - shadowWidth / 2).toFloat(), mPaint)
        // 画中心文字
        canvas.drawText(mText, textX, textY, mTextPaint)
    }

    var running: Boolean = false
    private var mAnimator: ValueAnimator? = null
    private var progressDegrees = 0f

    /**
     * The animator is built on the first start and reused. Each start() runs from 0 degrees again,
     * so resuming returns the dot to the rightmost point. One linear turn takes 90 s, or 4 degrees
     * per second, repeated forever, and each update recomputes the dot from the current size.
     */
    fun toggleRunning() {
        running = !running
        if (running) {
            mText = "正在测量"
            if (mAnimator == null) {
                mAnimator = ValueAnimator.ofFloat(0f, 360f)
                mAnimator!!.apply {
                    duration = 1000L * 90
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        progressDegrees = it.animatedValue as Float
                        animX = (mWidth / 2f + mRadius * cos(Math.toRadians(progressDegrees.toDouble()))).toInt()
                        animY = (mHeight / 2f + mRadius * sin(Math.toRadians(progressDegrees.toDouble()))).toInt()
                        postInvalidate()
                    }
                }
            }
            mAnimator?.start()
        } else {
            // Pins the dot at the last animated angle before cancelling.
            animX = (mWidth / 2f + mRadius * cos(Math.toRadians(progressDegrees.toDouble()))).toInt()
            animY = (mHeight / 2f + mRadius * sin(Math.toRadians(progressDegrees.toDouble()))).toInt()
            mText = "一键测量"
            mAnimator?.cancel()
        }
        // Re-centres the label because its text has just changed.
        textX = mWidth / 2f - mTextPaint.measureText(mText) / 2f
        val fmi = mTextPaint.fontMetricsInt
        textY = mHeight / 2f + (fmi.bottom - fmi.top) / 2f - fmi.bottom
        postInvalidate()
    }

    /**
     * Returns true for every event so ACTION_DOWN is consumed and the matching ACTION_UP arrives.
     * Only the release point is tested, against a box mRadius wide and mRadius / 2 tall; with
     * mRadius 138 that is ±69 px across and ±34 px down.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val minX = mWidth / 2f - mRadius / 2
            val maxX = mWidth / 2f + mRadius / 2
            if (event.x in minX..maxX) {
                val minY = mHeight / 2f - mRadius / 4
                val maxY = mHeight / 2f + mRadius / 4
                if (event.y in minY..maxY) {
                    Log.e("onekeymeasure", "onClick x=${event.x} y=${event.y},width=$mWidth height=$mHeight")
                    oneKeyMeasureListener?.oneKeyMeasureClicked()
                }
            }
        }
        return true
    }

    var oneKeyMeasureListener: OneKeyMeasureListener? = null

    /**
     * A click only calls this; the view changes none of its own state in response.
     */
    interface OneKeyMeasureListener {
        fun oneKeyMeasureClicked()
    }

    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    private fun sp2px(sp: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

}
