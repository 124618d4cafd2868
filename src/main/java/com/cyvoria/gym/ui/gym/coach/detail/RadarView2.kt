/*
 * Draws a radar chart of titled scores: concentric regular polygons with spokes, titles past the
 * outer vertices, and a translucent polygon that places each score at its share of maxValue along
 * its spoke. setData sets the titles, values and vertex count, and onSizeChanged sets the center
 * and outer radius. onDraw renders either the chart or, once toggleDetail flips isDrawRadar, a
 * list of titles with one-decimal scores. Vertex 0 points straight up and later vertices step
 * clockwise, with x taken from sine and y from negative cosine. drawPolygon must lead each chart
 * frame because it is the only place angle is computed.
 */
package com.cyvoria.gym.ui.gym.coach.detail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class RadarView2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 中心坐标x
     */
    private var centerX = 0

    /**
     * 中心坐标y
     */
    private var centerY = 0

    /**
     * 外部大多边形，内部圆半径
     */
    private var radius = 0f

    /**
     * 边角个数
     */
    private var count = 6
    /**
     * 每个边等分弧长对应的角度弧度数
     */
    private var angle = 0f

    /**
     * 画笔-画边框轮廓
     */
    private var mainPaint = Paint()

    /**
     * 多边形标题文字画笔
     */
    private lateinit var textPaint: Paint

    /**
     * 数值多边形画笔
     */
    private lateinit var valuePaint: Paint

    /**
     * 多边形边角的标题
     */
    private var titles = arrayListOf<String>()

    /**
     * 对应标题的数值
     */
    private var values = arrayListOf<Double>()

    /**
     * 最大数值
     */
    private val maxValue = 5.0f


    /**
     * 切换模式字段,是否绘制雷达图,否则显示详情
     */
    var isDrawRadar = true

    /**
     * Default palette; setColors may replace any entry, and the draw methods read these fields on
     * every frame.
     */
    private var textColor = Color.parseColor("#666666")
    private var textAccentColor = Color.parseColor("#FFB300")
    private var bgColor = Color.parseColor("#F2F2F2")
    private var lineColor = Color.parseColor("#D5D5D5")
    private var valueColor = Color.parseColor("#0084FF")
    /**
     * 切换detail mode
     */
    fun toggleDetail() {
        isDrawRadar = !isDrawRadar
        invalidate()
    }

    /**
     * mainPaint is shared: drawPolygon and drawLines switch its style and color for each shape, so
     * each step inherits what the previous one left set.
     */
    init {
        mainPaint.isAntiAlias = true
        mainPaint.strokeWidth = 1f
        mainPaint.style = Paint.Style.STROKE

        textPaint = Paint().apply {
            color = Color.BLACK
            textAlign = Paint.Align.CENTER
            textSize = ScreenUtil.sp2px(11.0f).toFloat()
            strokeWidth = 1f
            isAntiAlias = true
        }

        valuePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The integer division comes first, so a 300 x 401 view gives 300 / 2 = 150, times 0.6,
        // for a 90 px outer radius.
        radius = min(w, h) / 2 * 0.6f
        centerX =  w / 2
        centerY = h / 2
        postInvalidate()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // The grid is drawn even before setData, using the default six sides; titles, the value
        // polygon and the detail list wait for data to index.
        if (isDrawRadar) {
            //draw radar
            drawPolygon(canvas)
            drawLines(canvas)
            if (titles.isNotEmpty()) {
                drawTitle(canvas)
                drawRegion(canvas)
            }
        } else if (titles.isNotEmpty()) {
            //draw detail
            drawDetail(canvas)
        }
    }

    /**
     * 绘制多边形
     */

    private fun drawPolygon(canvas: Canvas) {
        val path = Path()

        // Six vertices are 2π / 6 ≈ 1.047 rad apart, and drawLines, drawTitle and drawRegion all
        // read this value.
        angle = (Math.PI * 2 / count).toFloat()
        // This local ring step hides the field: radius 90 with count 6 gives 18, so rings sit at
        // 0, 18, …, 90, and ring 0 collapses to the center.
        val radius = radius / (count - 1)
        for (i in 0 until count) {
            //当前半径
            val currentRadius = radius * i
            path.reset()
            for (j in 0 until count) {
                        // Each ring starts r above the center, and vertex j sits at (sin, -cos) of
                        // angle * j. With count 6 and r 90, vertex 1 lands about 77.9 px right and
                        // 45 px up, so the path moves clockwise.
                        if (j == 0) {
                            //起始顶点
                            path.moveTo(centerX.toFloat(), centerY - currentRadius)
                        } else {
                            //其他顶点
                                path.lineTo(
                                        (centerX + currentRadius * sin((angle) * j.toDouble())).toFloat(),
                                        (centerY - currentRadius * cos(angle * j.toDouble())).toFloat()
                                )
                            }
            }
            path.close()

            // Only the outermost ring gets a bgColor fill; STROKE is restored afterwards for every
            // ring, and drawLines keeps that style, setting only the color.
            if (i == count - 1) {
                mainPaint.style = Paint.Style.FILL
                mainPaint.color = bgColor
                canvas.drawPath(path, mainPaint)
            }
            mainPaint.style = Paint.Style.STROKE
            mainPaint.color = lineColor
            canvas.drawPath(path, mainPaint)
        }
    }

         /**
         * 绘制连接中心及外部各顶点
         */
        private fun drawLines(canvas: Canvas) {
            mainPaint.color = lineColor
            val path = Path()
            for (i in 0 until count) {
                        path.reset()
                        path.moveTo(centerX.toFloat(), centerY.toFloat())
                        path.lineTo(
                                (centerX + radius * sin(angle * i.toDouble())).toFloat(),
                                (centerY - radius * cos(angle * i.toDouble())).toFloat()
                        )
                        canvas.drawPath(path, mainPaint)
                    }
        }


        /**
         * 绘制多边形顶点的标题
         */
        private fun drawTitle(canvas: Canvas) {
            textPaint.color = textColor
            val fontMetrics = textPaint.fontMetrics
            val fontHeight = fontMetrics.descent - fontMetrics.ascent

            for (i in 0 until count) {
                // Titles sit 1.2 font heights past the outer ring, so radius 90 with font height
                // 15 puts them 108 px from the center.
                val titleRadius = radius + fontHeight * 1.2
                val titlePoint = PointF(
                        (centerX + titleRadius * sin(angle * i.toDouble())).toFloat(),
                        (centerY - titleRadius * cos(angle * i.toDouble())).toFloat()
                )

                val titleAngle = angle * i
                // Angles start at the top, so the quadrant picks the nudge. Upper right [0, π/2)
                // moves down by half of width / (length - 1), lower right moves right by width /
                // (length - 1), lower left moves left by width / length, and upper left stays put.
                // A 44 px, 4-character title therefore moves 7.3, 14.7 and 11 px.
                when {
                    titleAngle >= 0 && titleAngle < Math.PI / 2 -> {
                        val addPoint = (textPaint.measureText(titles[i]) / (titles[i].length - 1)) / 2
                        canvas.drawText(titles[i], titlePoint.x, titlePoint.y + addPoint, textPaint)
                    }
                    titleAngle >= Math.PI / 2 && titleAngle < Math.PI -> {
                        val addPoint =
                                (textPaint.measureText(titles[i]) / (titles[i].length - 1))
                        canvas.drawText(titles[i], titlePoint.x + addPoint, titlePoint.y, textPaint)
                    }
                    titleAngle >= Math.PI && titleAngle < (3 * Math.PI) / 2 -> {
                        val addPoint =
                                (textPaint.measureText(titles[i]) / (titles[i].length))
                        canvas.drawText(titles[i], titlePoint.x - addPoint , titlePoint.y, textPaint)
                    }
                    titleAngle >= (3 * Math.PI) / 2 && titleAngle <= 2 * Math.PI -> canvas.drawText(titles[i], titlePoint.x , titlePoint.y, textPaint)
                }
            }
        }

    /**
     * 绘制数值多边形区域
     */
        private fun drawRegion(canvas: Canvas) {
            valuePaint.color = valueColor
            valuePaint.alpha = 255
            val path = Path()
            for (i in 0 until count) {
                // A score of 4.0 gives 4.0 / 5 = 0.8, which puts its vertex 72 px out on a 90 px
                // radius; scores above 5 land past the outer ring.
                val percent = values[i] / maxValue
                val x = (centerX + radius * sin(angle * i.toDouble()) * percent).toFloat()
                val y = (centerY - radius * cos(angle * i.toDouble()) * percent).toFloat()

                if (i == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
                //绘制数值圆点
                canvas.drawCircle(x, y, 10f, valuePaint)
            }
            path.close()
            // The outline is drawn opaque, then the path is filled at alpha 128 so the grid shows
            // through. Ending in FILL keeps the next frame's dots filled.
            valuePaint.style = Paint.Style.STROKE
            canvas.drawPath(path, valuePaint)

            valuePaint.alpha = 128
            valuePaint.style = Paint.Style.FILL
            canvas.drawPath(path, valuePaint)
        }

    /**
     * 绘制列表形式 标题 描述 内容
     */
        private fun drawDetail(canvas: Canvas) {

            val fontMetrics = textPaint.fontMetrics

            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val lineSpacing = fontHeight * 1.2f
            //总文字高度
            val totalTextHeight = lineSpacing * count

            // Rows start one block height below the view's top instead of around centerY. Font
            // height 15 gives spacing 18, six rows give 108, and row 0's baseline is 0 + 108 + 9 +
            // 7.5 = 124.5.
            for (i in 0 until count) {
                textPaint.color = textColor
                // With centered text, each title's middle sits its own width left of centerX +
                // radius / 2, which is the middle of the score column.
                val titleWidth = textPaint.measureText(titles[i])
                //计算绘制 标题i  中心点
                canvas.drawText("${titles[i]}：", centerX - titleWidth + this.radius / 2, i * lineSpacing + totalTextHeight + lineSpacing / 2 + fontHeight / 2, textPaint)
                textPaint.color = textAccentColor
                // Formats with one decimal in the default locale, so 4.0 prints as "4.0" and some
                // locales use a comma.
                val detailText = String.format("%.1f", values[i])
                canvas.drawText("${detailText}分", centerX + this.radius / 2f, i * lineSpacing + totalTextHeight + lineSpacing / 2 + fontHeight / 2, textPaint)
            }

        }


        /**
         * 设置大多边形，线/小多边形文字，小多边形绘制等颜色
         */
        fun setColors(
                @ColorInt bgColor: Int? = null,
                @ColorInt lineColor: Int? = null,
                @ColorInt valueColor: Int? = null,
                @ColorInt textColor: Int? = null,
                @ColorInt textAccentColor: Int? = null) {
                // A null argument keeps the current color; all given colors are applied before the
                // single redraw.
                bgColor?.apply { this@RadarView2.bgColor = this }
                lineColor?.apply { this@RadarView2.lineColor = this }
                valueColor?.apply { this@RadarView2.valueColor = this }
                textColor?.apply { this@RadarView2.textColor = this }
                textAccentColor?.apply { this@RadarView2.textAccentColor = this }
            invalidate()
        }


        /**
         * 设置多边形文字大小
         */
        fun setTextSize(textSize: Float) {
            // Nothing is invalidated here, so the new size shows only at the next redraw.
            textPaint.textSize = textSize
        }

        /**
         * 设置标题与数值
         */
        fun setData(titles: ArrayList<String>, values: ArrayList<Double>) {
            // assert runs only when JVM assertions are enabled, and the draw loops index both
            // lists by 0 until count, so the two lists must be the same size.
            assert(!(titles.isNullOrEmpty() || titles.size != values.size))
            this.count = titles.size
            // The items are copied into the view's own lists, so later edits to the caller's lists
            // do not reach the chart.
            this.titles.clear()
            this.titles.addAll(titles)
            this.values.clear()
            this.values.addAll(values)
            postInvalidate()
        }

}
