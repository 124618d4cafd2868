/*
 * Marker popup for an MPAndroidChart highlight that shows the entry's x and y values, each through
 * its optional formatter, on separate lines, drawn centred above the touched point.
 */
package com.cyvoria.gym.ui.device.chart

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.cyvoria.gym.R

open class ChartMarkView(
    context: Context,
    private val xValueFormatter: ValueFormatter? = null,
    private val yValueFormatter: ValueFormatter? = null
) : MarkerView(context, R.layout.lay_chart_marker) {

    val tvMarkerContent: TextView = findViewById(R.id.tv_marker)

    /**
     * The y text follows a newline only when x text is present; with no formatters the text is
     * empty. The base call comes last so it lays out the view with the new text.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val sb = StringBuilder()
        xValueFormatter?.let {
            sb.append(it.getFormattedValue(e.x))
        }

        yValueFormatter?.let {
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }

            sb.append(it.getFormattedValue(e.y))
        }

        tvMarkerContent.text = sb.toString()
        super.refreshContent(e, highlight)
    }

    /**
     * Negative half the width centres the marker horizontally, and negative height lifts it above
     * the point.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2).toFloat(), -height.toFloat())
}
