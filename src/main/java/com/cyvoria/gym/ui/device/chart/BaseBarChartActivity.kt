/*
 * Configures the shared bar chart for subclasses of BaseChartActivity with white-on-orange
 * styling, no zoom, hidden y-axes and legend, and a marker built from the base class's formatters.
 * The base onCreate calls initChartView only after inflating layoutRes, which is why bar_chart can
 * be reached here.
 */
package com.cyvoria.gym.ui.device.chart

import android.graphics.Color
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.cyvoria.gym.R
import kotlinx.android.synthetic.main.activity_base_bar_chart.*

abstract class BaseBarChartActivity : BaseChartActivity() {

    override fun initChartView() {
        bar_chart.description = null
        bar_chart.setBackgroundColor(resources.getColor(R.color.color_FFAD47))
        bar_chart.setDrawGridBackground(false)
        bar_chart.setDrawBarShadow(false)
        bar_chart.setDrawMarkers(false)
        bar_chart.setHighlightFullBarEnabled(false)
        bar_chart.setPinchZoom(false)
        bar_chart.setScaleEnabled(false)

        bar_chart.setNoDataText("暂无数据")
        bar_chart.setNoDataTextColor(Color.WHITE)


        // The marker reuses xValueFormatter, which reads chartDataUtil; this works because
        // onCreate assigns chartDataUtil before it calls initChartView.
        val mv = ChartMarkView(this, xValueFormatter, yValueFormatter)
        mv.setChartView(bar_chart)
        bar_chart.marker = mv
        bar_chart.setDrawMarkers(true)


        val xAxis = bar_chart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        bar_chart.xAxis.mAxisMinimum = 0f
        bar_chart.xAxis.setDrawGridLines(false)
        bar_chart.xAxis.setDrawLimitLinesBehindData(false)
        bar_chart.xAxis.textColor = Color.WHITE
        bar_chart.xAxis.xOffset = 0f
        bar_chart.xAxis.valueFormatter = xValueFormatter


        val leftAxis = bar_chart.axisLeft
        leftAxis.setEnabled(false)

        val rightAxis = bar_chart.axisRight
        rightAxis.setEnabled(false)

        bar_chart.axisLeft.setDrawGridLines(false)
        bar_chart.axisLeft.spaceBottom = 0f
        bar_chart.axisLeft.setDrawZeroLine(false)
        bar_chart.axisLeft.setDrawLabels(false)
        // Leaves 20 percent headroom above the tallest bar, while spaceBottom of 0 keeps the bars
        // starting at the axis bottom.
        bar_chart.axisLeft.spaceTop = 20f

        val legend = bar_chart.legend
        legend.setEnabled(false)

        bar_chart.extraBottomOffset = 10f

        // Each selection turns marker drawing on or off: a bar with y 0 hides it and a bar with y
        // 3.5 shows it. The flag stays as last set, since onNothingSelected does nothing.
        bar_chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                // Only show the marker for bars that carry a value
                bar_chart.setDrawMarkers(e.y > 0)
            }

            override fun onNothingSelected() {
            }
        })
    }


    override fun layoutRes(): Int {
        return R.layout.activity_base_bar_chart
    }

}
