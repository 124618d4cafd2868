/*
 * Draws a blood-pressure gauge as two concentric upper half rings, each sitting on a baseline at
 * mHeight - viewMargin, with a thin ring between them. The outer ring fills from bloodPressureHigh
 * and the inner ring from bloodPressureLow, each scaled so 200 covers the full 180 degrees. The
 * reading, its unit, the last measurement time and the 0/200 end labels are drawn as centered text
 * below and inside the rings. Setting any of the three public properties schedules a redraw, and
 * onDraw relies on the mRadius that onMeasure computes.
 */
package com.cyvoria.gym.ui.device.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.my.carey.cm.ext.formatDateTime

class BloodPressureMeasureView : View {

    /**
     * One paint serves every arc; onDraw changes its color and stroke width between arcs, so the
     * order of the drawing steps decides how each arc looks.
     */
    private val mPaint = Paint()
    private var mTextPaint : Paint = Paint()
    private var mHeight: Int = 0
    private var mWidth: Int = 0
    private var mRadius: Int = 0
    /**
     * Reused for all three arc bounds and reset before each drawArc.
     */
    private val rectF: RectF = RectF()


    private var viewColor: Int = Color.WHITE

    private var progressBackground =   Color.parseColor("#E08008")// 弧轮廓背景色
    private var progressWidth: Int = 0 // 弧宽度
    private var progressSemicircleSpace = 0 // 圆到内圈圆的距离
    private var semicircleWidth = 0// 内圈的小圆的宽度

    // 文字
    private var textColor = Color.WHITE // 文本颜色
    /**
     * Set during construction from scaledDensity, so a later font-scale change takes effect only
     * when the view is recreated.
     */
    private var bigTextSize = sp2px(32f)// 大文本大小
    private var mediumTextSize = sp2px(14f)//中文本大小
    private var smallTextSize = sp2px(10f)//小文字大小
    private var viewMargin = 0 //圆弧边距
    private val unitText = "mmhg"


    // 0-200
    var bloodPressureLow = 0
        set(value) {
            field = value
            postInvalidate()
        }
    var bloodPressureHigh = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var lastMeasureTime = 0L
        set(value) {
            field = value
            postInvalidate()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        progressWidth = dp2px(12f)
        progressSemicircleSpace = dp2px(12f)
        semicircleWidth = dp2px(1f)
        viewMargin = dp2px(24f)

        mPaint.isAntiAlias = true

        mTextPaint.isAntiAlias = true
        mTextPaint.color = textColor


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        // In UNSPECIFIED mode neither branch runs, so the size keeps its previous value, which
        // starts at 0.
        if (heightMode == MeasureSpec.EXACTLY) {
            //精确尺寸
            mHeight = heightSize
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //最大尺寸
            mHeight = heightSize
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            //精确尺寸
            mWidth = widthSize
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //最大尺寸
            mWidth = widthSize
        }

        // The radius is the smaller of the height above the baseline less half a margin and half
        // the width less two margins. For example, at width 1080, height 600 and a margin of 72
        // px: 600-72-36=492 and 540-144=396, so the radius is 396.
        mRadius = (mHeight - viewMargin -  viewMargin / 2).coerceAtMost(mWidth / 2 - viewMargin * 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //外圈弧
        rectF.set((mWidth / 2 - mRadius).toFloat(), (mHeight - viewMargin - mRadius).toFloat(), (mWidth / 2 + mRadius).toFloat(), (mHeight - viewMargin + mRadius).toFloat())
        mPaint.setColor(progressBackground)
        mPaint.style = Paint.Style.STROKE //设置空心
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth =  progressWidth.toFloat()
        // A start of -180 is the 9 o'clock point, and sweeping 180 degrees clockwise traces the
        // upper half. The fill below uses high*180/200f, so 120 sweeps 108 degrees, and a value
        // above 200 sweeps past the half.
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)

        mPaint.color = viewColor
        canvas.drawArc(
            rectF,
            -180f,
            bloodPressureHigh * 180 / 200f,
            false,
            mPaint
        )


        //中间水平小圆
        val smallY = mRadius - progressWidth / 2 - progressSemicircleSpace - semicircleWidth / 2
        rectF.set((mWidth / 2 - smallY).toFloat(), (mHeight - viewMargin - smallY).toFloat(), (mWidth / 2 + smallY).toFloat(), (mHeight - viewMargin + smallY).toFloat())
        mPaint.strokeWidth =  semicircleWidth.toFloat()
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)


        //最里面的圈
        val minY = smallY - semicircleWidth / 2 - progressSemicircleSpace - progressWidth / 2
        rectF.set((mWidth / 2 - minY).toFloat(), (mHeight - viewMargin - minY).toFloat(), (mWidth / 2 + minY).toFloat(), (mHeight - viewMargin + minY).toFloat())
        mPaint.setColor(progressBackground)
        mPaint.strokeWidth =  progressWidth.toFloat()
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)

        mPaint.color = viewColor
        canvas.drawArc(
            rectF,
            -180f,
            bloodPressureLow * 180 / 200f,
            false,
            mPaint
        )

        //中间的数字
        mTextPaint.textSize = bigTextSize.toFloat()
        var bloodPressureText = "$bloodPressureHigh/$bloodPressureLow"
        val dataX: Float = mWidth / 2f - mTextPaint.measureText(bloodPressureText) / 2f//大数字开始x
        val metrics = mTextPaint.fontMetricsInt
        val dataY: Float = mHeight - viewMargin - minY/2 + (metrics.bottom - metrics.top) / 2f - metrics.bottom - metrics.descent//大数字开始y
        canvas.drawText(bloodPressureText, dataX, dataY, mTextPaint)


        //文字单位
        mTextPaint.textSize = mediumTextSize.toFloat()
        val unitTextX: Float = mWidth / 2f - mTextPaint.measureText(unitText) / 2f
        val unitTextMetrics = mTextPaint.fontMetricsInt
        val unitTextY =
            mHeight - viewMargin - minY/2 + (unitTextMetrics.bottom - unitTextMetrics.top) / 2f - unitTextMetrics.bottom - unitTextMetrics.ascent
        canvas.drawText(unitText, unitTextX, unitTextY, mTextPaint)

        //最后一次测量时间
        mTextPaint.textSize = smallTextSize.toFloat()
        val endTimeString = "最近一次测量" + lastMeasureTime.formatDateTime("MM-dd HH:mm")
        val endTimeX: Float = mWidth / 2f - mTextPaint.measureText(endTimeString) / 2f
        val endTextMetrics = mTextPaint.fontMetricsInt
        val endTimeY =
            mHeight - viewMargin / 2 + (endTextMetrics.bottom - endTextMetrics.top) / 2f - endTextMetrics.bottom
        canvas.drawText(endTimeString, endTimeX, endTimeY, mTextPaint)

        //0-200数字
        var zeroTextX = mWidth / 2 - mRadius - mTextPaint.measureText("0") / 2f
        canvas.drawText("0",zeroTextX,endTimeY,mTextPaint)
        zeroTextX = mWidth / 2 + mRadius - mTextPaint.measureText("200") / 2f
        canvas.drawText("200",zeroTextX,endTimeY,mTextPaint)
        zeroTextX = mWidth / 2 - minY - mTextPaint.measureText("0") / 2f
        canvas.drawText("0",zeroTextX,endTimeY,mTextPaint)
        zeroTextX = mWidth / 2 + minY - mTextPaint.measureText("200") / 2f
        canvas.drawText("200",zeroTextX,endTimeY,mTextPaint)
    }

    private fun dp2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive results to the nearest pixel; for example,
        // 12dp at density 2.625 gives 31.5+0.5=32.
        return (dpValue * scale + 0.5f).toInt()
    }

    private fun sp2px(spValue: Float): Int {
        val fontScale = resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

}
