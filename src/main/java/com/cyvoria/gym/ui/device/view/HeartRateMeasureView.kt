/*
 * Draws a heart-rate gauge made of concentric upper semicircles, centred halfway across and
 * viewMargin above the bottom edge. From the outside in, it draws a thin outer arc, a thick
 * progress arc filled in proportion to heartRate out of 150, a band of long and short ticks, and a
 * thin inner arc. The rate and its unit sit inside the arcs, and the last measurement time and the
 * 0 and 150 labels sit in the bottom margin. onMeasure stores the size and mRadius, and onDraw
 * derives every inner radius from mRadius by subtracting stroke widths and gaps, so changing one
 * dimen field moves every ring inside it.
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

/**
 * Introduction：心率测量view
 * 1，细笔弧线（内容区域），宽笔弧线（心率进度条背景及进度），刻度弧线
 * 2，弧线两端为圆形，起点与终点在一个水平线上
 * 3，中部显示心率值数字，并在底部显示上次测量时间
 * 4，宽度需要一定的边距
 **/
class HeartRateMeasureView : View {
    /**
     * 整个View的宽高
     */
    private var mHeight: Int = 0
    private var mWidth: Int = 0

    /**
     * 最外面细笔弧线的半径
     * 1，取可用高度与一半可用宽度中的较小值
     * 2，其他弧线半径都基于该值计算
     */
    private var mRadius: Int = 0
    /**
     * One stroke paint is reused for every arc, so each block in onDraw relies on the colour,
     * width and cap left by the block before it unless it sets them itself.
     */
    private val mPaint = Paint()
    private var mTextPaint: Paint = Paint()
    private val rectF = RectF()

    /**
     * control color
     */
    private var viewColor = Color.WHITE
    private var progressBackground = Color.parseColor("#E08008")
    private var textColor = Color.WHITE

    /**
     * control dimens
     */
    private var bigTextSize = sp2px(32f)
    private var mediumTextSize = sp2px(14f)
    private var smallTextSize = sp2px(10f)
    private val unitText = "次/分"
    //--------------------------------圆弧绘制(屏幕中间（底部））------------------------------------
    //最外层细圆弧的粗细
    private var outsideSemicircleWidth = dp2px(1f)

    //最外层细圆弧和中间粗带进度条圆弧之间的空白
    private var outsideSemicircleProgressSpace = dp2px(10f)

    //中间粗带进度条圆弧的粗细
    private var progressWidth = dp2px(12f)

    //中间粗带进度条圆弧和中间粗带刻度圆弧之间的空白
    private var progressScaleSpace = dp2px(10f)

    //中间粗带刻度圆弧的粗细
    private var scaleWidth = dp2px(16f)

    //内部中细带刻度圆弧的粗细
    private var scaleShortWidth = dp2px(8f)

    //内部中细带刻度圆弧和内圆弧之间的空白
    private var scaleInsideSemicircleSpace = dp2px(2f)

    //最内层细圆弧的粗细
    private var insideSemicircleWidth = dp2px(1f)

    /******************************用于计算圆心坐标和半径或直径*********************************/
    private var viewMargin = dp2px(24f)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    //画笔初始化
    init {
        //抗锯齿
        mPaint.isAntiAlias = true
        mTextPaint.isAntiAlias = true
        mTextPaint.color = textColor
    }

    /**
     * Stores the size granted under EXACTLY or AT_MOST; UNSPECIFIED keeps the previous values,
     * which are 0 on the first pass. mRadius is the smaller of the height minus one and a half
     * margins and half the width minus two margins, so the top of the outer arc keeps at least
     * half a margin. For example, with viewMargin 72, mHeight 600 and mWidth 1080, the candidates
     * are 600 - 72 - 36 = 492 and 540 - 144 = 396, giving 396.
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
        //计算半径或整个视图的尺寸
        mRadius = (mHeight - viewMargin - viewMargin / 2).coerceAtMost(mWidth / 2 - viewMargin * 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画最外部细弧线
        rectF[(mWidth / 2 - mRadius).toFloat(), (mHeight - viewMargin - mRadius).toFloat(), (mWidth / 2 + mRadius).toFloat()] = (mHeight - viewMargin + mRadius).toFloat()
        mPaint.color = viewColor
        // 设置画笔风格为空心
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        // 设置空心的边框粗细
        mPaint.strokeWidth = outsideSemicircleWidth.toFloat()
        //（大矩形，开始角度，角度度数，是否从圆心开始，画笔）
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)
        // 画中部的进度条（背景+进度）
        val progressRadius = mRadius - outsideSemicircleWidth / 2 - outsideSemicircleProgressSpace - progressWidth / 2
        // Because a stroke is centred on its radius, this places the progress arc's outer edge
        // exactly outsideSemicircleProgressSpace inside the outer arc's inner edge.
        rectF.set((mWidth / 2 - progressRadius).toFloat(), (mHeight - viewMargin - progressRadius).toFloat(), (mWidth / 2 + progressRadius).toFloat(), (mHeight - viewMargin + progressRadius).toFloat())
        mPaint.color = progressBackground
        mPaint.strokeWidth = progressWidth.toFloat()
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)
        mPaint.color = viewColor
        // Drawn in the same box after the background so it overlays it; the sweep is heartRate *
        // 180 / 150, so 75 gives 90 degrees, ending at the top.
        canvas.drawArc(rectF, -180f, heartRate * 180f / 150, false, mPaint)
        //画中间带刻度圆弧
        val scaleRadius = progressRadius - progressScaleSpace - progressWidth / 2 - scaleWidth / 2
        //基于scaleRadius计算的内部短刻度圆弧的半径
        val scaleShortRadius = scaleRadius - scaleShortWidth / 2
        // 刻度使用平头画笔
        mPaint.strokeCap = Paint.Cap.BUTT
        // Draws 91 ticks, one every 2 degrees from 0 to 180 inclusive, each 1 degree long with a
        // butt cap. With the default 16 dp and 8 dp widths, both tick kinds share an inner edge at
        // scaleRadius - 8 dp. Long ticks reach scaleRadius + 8 dp, while short ones reach only
        // scaleRadius.
        for (angle in 0..180 step 2) {
            //每4度绘制一个短刻度
            if (angle % 4 == 0) {
                mPaint.strokeWidth = scaleShortWidth.toFloat()
                rectF[(mWidth / 2 - scaleShortRadius).toFloat(), (mHeight - viewMargin - scaleShortRadius).toFloat(), (mWidth / 2 + scaleShortRadius).toFloat()] = (mHeight - viewMargin + scaleShortRadius).toFloat()
            } else {
                mPaint.strokeWidth = scaleWidth.toFloat()
                rectF[(mWidth / 2 - scaleRadius).toFloat(), (mHeight - viewMargin - scaleRadius).toFloat(), (mWidth / 2 + scaleRadius).toFloat()] = (mHeight - viewMargin + scaleRadius).toFloat()
            }
            val startAngle = angle + -180f
            canvas.drawArc(rectF, startAngle, 1f, false, mPaint)
        }
        // 画最里层细弧线
        val insideSemicircleRadius = scaleShortRadius - scaleShortWidth / 2 - scaleInsideSemicircleSpace - insideSemicircleWidth / 2
        // Sits scaleInsideSemicircleSpace inside the ticks' inner edge; the paint still holds
        // viewColor from the progress fill.
        rectF.set((mWidth / 2 - insideSemicircleRadius).toFloat(), (mHeight - viewMargin - insideSemicircleRadius).toFloat(), (mWidth / 2 + insideSemicircleRadius).toFloat(), (mHeight - viewMargin + insideSemicircleRadius).toFloat())
        mPaint.strokeWidth = insideSemicircleWidth.toFloat()
        mPaint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(rectF, -180f, 180f, false, mPaint)

        // 在中央写数值
        mTextPaint.textSize = bigTextSize.toFloat()
        val text = heartRate.toString()
        val textWidth = mTextPaint.measureText(text)
        // Only the number is centred; the unit is appended to its right on the same baseline.
        val textStartX = mWidth / 2.toFloat() - textWidth / 2f
        val fmi = mTextPaint.fontMetricsInt
        // Centres the number vertically halfway between the arc centre line and the inner arc's
        // top. Adding half the font-metrics height and subtracting bottom turns that centre into a
        // baseline.
        val baseLineY = mHeight - viewMargin - insideSemicircleRadius / 2 + (fmi.bottom - fmi.top) / 2f - fmi.bottom
        canvas.drawText(text, textStartX, baseLineY, mTextPaint)
        //在数值后打印单位
        mTextPaint.textSize = mediumTextSize.toFloat()
        val unitStartX = textStartX + textWidth
        canvas.drawText(unitText, unitStartX, baseLineY, mTextPaint)

        /** 底部打印上一次测量时间 */
        mTextPaint.textSize = smallTextSize.toFloat()
        val timeText = "最近一次测量" + lastMeasureTime.formatDateTime("MM-dd HH:mm")
        val timeStartX = mWidth / 2.toFloat() - mTextPaint.measureText(timeText) / 2f
        val timeFmi = mTextPaint.fontMetricsInt
        // Centres the time text on mHeight - viewMargin / 2, the middle of the band below the
        // arcs.
        val timeY = mHeight - viewMargin / 2 + (timeFmi.bottom - timeFmi.top) / 2f - timeFmi.bottom
        canvas.drawText(timeText, timeStartX, timeY, mTextPaint)
        /** 底部打印0和150 */
        val text0StartX = mWidth / 2 - mRadius - mTextPaint.measureText("0") / 2f
        canvas.drawText("0", text0StartX, timeY, mTextPaint)
        val text150StartX = mWidth / 2 + mRadius - mTextPaint.measureText("150") / 2f
        canvas.drawText("150", text150StartX, timeY, mTextPaint)
    }

    var heartRate: Int = 0
        set(value) {
            field = value
            // postInvalidate lets the value be set off the UI thread.
            postInvalidate()
        }

    var lastMeasureTime: Long = 0L
        set(value) {
            field = value
            postInvalidate()
        }

    private fun dp2px(dp: Float): Int {
        val scale = resources.displayMetrics.density
        // Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }

    private fun sp2px(sp: Float): Int {
        val scale = resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

}
