/*
 * Sets up an MPAndroidChart line chart for subclasses of BaseChartActivity. It supplies the layout
 * and a y formatter that prints whole numbers. initChartView turns off zoom, drag, grid, legend
 * and both y axes, and puts white x labels at the bottom. It also attaches a marker built from
 * both formatters, which starts off and is switched on per selection.
 */
package com.cyvoria.gym.ui.device.chart

import android.graphics.Color
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.components.XAxis
import com.cyvoria.gym.R
import kotlinx.android.synthetic.main.activity_base_line_chart.*
import kotlin.math.roundToInt

abstract class BaseLineChartActivity : BaseChartActivity() {

    /**
     * Rounds to the nearest integer, e.g. 3.5f gives "4" and 2.4f gives "2".
     */
    override val yValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.roundToInt().toString()
        }
    }

    override fun initChartView() {
        // no description text
        line_chart.description = null

        line_chart.setDrawGridBackground(false)

        // set an alternative background color
        line_chart.setBackgroundColor(resources.getColor(R.color.color_FFAD47))


        // 禁用文本说明的展示
        line_chart.setDrawMarkers(false)

        line_chart.setPinchZoom(false)
        line_chart.setScaleEnabled(false)

        line_chart.setNoDataText("暂无数据")
        line_chart.setNoDataTextColor(Color.WHITE)

        // The marker reads both formatters, so xValueFormatter, which comes from the base class,
        // must already be set when initChartView runs.
        val marker = ChartMarkView(
            this, xValueFormatter,
            yValueFormatter
        )
        marker.setChartView(line_chart)
        line_chart.marker = marker

        line_chart.apply {
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
        }

        line_chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = xValueFormatter
            // assigns the field directly, without marking a custom minimum
            mAxisMinimum = 0f
            setDrawGridLines(false)
            setDrawLimitLinesBehindData(false)
            textColor = Color.WHITE
            // A granularity of 1 keeps x labels at least one unit apart, so fractional positions
            // produce no repeated labels.
            granularity = 1f
        }


        line_chart.axisLeft.apply {
            isEnabled = false
        }

        line_chart.axisRight.apply {
            isEnabled = false
        }

        // The left axis is disabled above; spaceTop of 20 leaves 20 percent of the value range
        // free above the top value.
        line_chart.axisLeft.apply {
            setDrawGridLines(false)
            spaceBottom = 0f
            setDrawZeroLine(true)
            setDrawLabels(true)
            spaceTop = 20f
            // assigns the field directly, without marking a custom minimum
            mAxisMinimum = 0f
            setDrawLabels(true)
        }

        line_chart.legend.apply {
            isEnabled = false
        }

        line_chart.apply {
            setExtraBottomOffset(10f)
        }

        line_chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            // The choice lasts until the next selection; onNothingSelected leaves it as it is.
            override fun onValueSelected(e: Entry, h: Highlight) {
                // only show the marker for positive values
                line_chart.setDrawMarkers(e.y > 0)
            }

        })
    }

    /**
     * This layout must hold the view with id line_chart that the synthetic import resolves.
     */
    override fun layoutRes(): Int {
        return R.layout.activity_base_line_chart
    }
}
