/*
 * Builds the popup text for a tapped segment of a stacked sleep bar. The segment's minutes come
 * from the bar's y-values and its sleep stage from the entry's attached list, both picked by the
 * highlight's stack index.
 */
package com.cyvoria.gym.ui.device.chart.sleep

import android.content.Context
import android.view.View

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.my.carey.band.constant.SleepStatus
import com.cyvoria.gym.ui.device.chart.ChartMarkView

class SleepMarkerView(context: Context) : ChartMarkView(context) {

    override fun refreshContent(e: Entry, highlight: Highlight) {
        e as BarEntry
        // The stack index picks one segment, so yVals and the Int list in e.data must line up
        // index for index.
        val minutes = e.yVals[highlight.stackIndex].toInt()
        val stage = (e.data as ArrayList<Int>)[highlight.stackIndex]

        // Only durations above 60 split into hours and minutes: 125 gives 2小时5分钟, while exactly 60
        // stays 60分钟.
        val timeText = if (minutes > 60) {
            "${minutes / 60}小时${minutes % 60}分钟"
        } else {
            "${minutes}分钟"
        }
        // A stage matching no listed SleepStatus gets an empty title, leaving only the time line.
        val titleText = when (stage) {
            SleepStatus.WAKE_UP.status -> "清醒"
            SleepStatus.DEEP_SLEEP.status -> "深睡"
            SleepStatus.LIGHT_SLEEP.status -> "浅睡"
            SleepStatus.START_SLEEP.status -> "入睡"
            SleepStatus.REM_SLEEP.status -> "积极睡眠"
            else -> ""
        }

        tvMarkerContent.text = "$titleText\n$timeText"
        // Measuring unconstrained and laying out at the origin sizes the marker to its new text,
        // so getOffset reads the current width and height.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Shifts the marker left by half its width and up by its full height, which centres it above
     * the touched point.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

}
