/*
 * Shows step history as a bar chart for a day, week or month, with total steps, distance and
 * calories shown alongside it. refreshBarData picks a query by chartDataUtil.dateType. Each
 * callback turns the returned StepModel list into one bar per hour, weekday or day of month, and
 * adds each matched record into three running totals. updateChartData then writes those totals
 * into the text views cached by initCustomView and replaces the chart data, so initCustomView has
 * to run first for the totals to appear.
 */
package com.cyvoria.gym.ui.device.chart.step

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.StepModel
import com.my.carey.cm.ext.formatDate
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.BaseBarChartActivity
import com.cyvoria.gym.ui.device.chart.BaseChartActivity
import com.cyvoria.gym.ui.device.chart.ChartDateType

import java.util.Calendar

class StepChartActivity : BaseBarChartActivity() {

    /**
     * These running totals are filled by the refreshBarData callbacks and read by updateChartData,
     * and they hold only records that landed in a bar.
     */
    private var totalSteps = 0
    private var totalDistance = 0
    private var totalKcal = 0

    var customView: View? = null
    var totalStepView: TextView? = null
    var totalDistanceView: TextView? = null

    var totalCalView: TextView? = null

    override fun toolbarTitle(): String {
        return getString(R.string.steps)
    }

    /**
     * Inflates the step summary layout only the first time, replaces whatever the container holds,
     * and caches its three text views for updateChartData.
     */
    override fun initCustomView() {
        if (customView == null) {
            customView = layoutInflater.inflate(R.layout.lay_chart_step, findViewById<FrameLayout>(R.id.lay_container), false)
            findViewById<FrameLayout>(R.id.lay_container).removeAllViews()
            findViewById<FrameLayout>(R.id.lay_container).addView(customView)

            totalStepView = customView?.findViewById(R.id.tv_total_steps)
            totalDistanceView = customView?.findViewById(R.id.tv_total_distance)
            totalCalView = customView?.findViewById(R.id.tv_step_cal)
        }
    }

    /**
     * Truncates rather than rounds, so 1234.7 is shown as 1234步.
     */
    override var yValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.toInt()}步"
        }
    }

    override fun refreshBarData() {
        // Reset before each query because the callbacks add with +=; otherwise switching range
        // would pile onto the previous totals.
        totalSteps = 0
        totalDistance = 0
        totalKcal = 0

        if (chartDataUtil.dateType == ChartDateType.TYPE_DAY) {
            dataSource.getDayStepHistory(
                chartDataUtil.dayStartSecond(),
                chartDataUtil.dayEndSecond(),
                object : DataCallback<List<StepModel>> {
                    override fun onResult(data: List<StepModel>) {
                        // With no records the totals stay zero and the chart is cleared instead of
                        // showing empty bars.
                        if (data.isEmpty()) {
                            updateChartData(arrayListOf())
                        } else {
                            val entries = ArrayList<BarEntry>()
                            // Always emits 24 bars at x 0 to 23, with zero for hours that have no
                            // record.
                            for (hour in 0..23) {
                                var step = 0
                                for (model in data) {
                                    // Only the first record whose formatted hour matches counts;
                                    // the break skips later records for the same hour, so they
                                    // reach neither the bar nor the totals.
                                    if (model.time.formatDate("HH", true).toInt() != hour) continue
                                    step = model.steps
                                    totalSteps += model.steps
                                    totalDistance += model.distance
                                    totalKcal += model.calories
                                    break
                                }
                                entries.add(BarEntry(hour.toFloat(), step.toFloat()))
                            }
                            updateChartData(entries)
                        }
                    }
                })
        } else if (chartDataUtil.dateType == ChartDateType.TYPE_WEEK) {
            val calendar = Calendar.getInstance()
            dataSource.getDayGroupStepHistory(
                chartDataUtil.weekStartSecond(),
                chartDataUtil.weekEndSecond(),
                object : DataCallback<List<StepModel>> {
                    override fun onResult(data: List<StepModel>) {
                        if (data.isEmpty()) {
                            updateChartData(arrayListOf())
                        } else {
                            val entries = ArrayList<BarEntry>()
                            for (day in 1..7) {
                                var step = 0
                                for (model in data) {
                                    // model.time is in seconds here, so it is scaled to
                                    // milliseconds. DAY_OF_WEEK runs from 1 (Sunday) to 7
                                    // (Saturday), matching the seven bar positions.
                                    calendar.timeInMillis = model.time * 1000
                                    if (day != calendar.get(Calendar.DAY_OF_WEEK)) continue
                                    step = model.steps
                                    totalSteps += model.steps
                                    totalDistance += model.distance
                                    totalKcal += model.calories
                                    break
                                }
                                entries.add(BarEntry(day.toFloat(), step.toFloat()))
                            }
                            updateChartData(entries)
                        }
                    }
                })
        } else if (chartDataUtil.dateType == ChartDateType.TYPE_MONTH) {
            dataSource.getDayGroupStepHistory(
                chartDataUtil.monthStartSecond(),
                chartDataUtil.monthEndSecond(),
                object : DataCallback<List<StepModel>> {
                    override fun onResult(data: List<StepModel>) {
                        if (data.isEmpty()) {
                            updateChartData(arrayListOf())
                        } else {
                            val calendar = Calendar.getInstance()
                            val entries = ArrayList<BarEntry>()
                            // monthStart and monthEnd are used as milliseconds, unlike model.time.
                            // For a 30-day month, start and end give bars at x 1 to 30.
                            calendar.timeInMillis = chartDataUtil.monthStart
                            val start = calendar.get(Calendar.DAY_OF_MONTH)
                            calendar.timeInMillis = chartDataUtil.monthEnd
                            val end = calendar.get(Calendar.DAY_OF_MONTH)
                            for (day in start..end) {
                                var step = 0
                                for (model in data) {
                                    calendar.timeInMillis = model.time * 1000
                                    if (day != calendar.get(Calendar.DAY_OF_MONTH)) continue
                                    step = model.steps
                                    totalSteps += model.steps
                                    totalDistance += model.distance
                                    totalKcal += model.calories
                                    break
                                }
                                entries.add(BarEntry(day.toFloat(), step.toFloat()))
                            }
                            updateChartData(entries)
                        }
                    }
                })
        }
    }

    /**
     * Called from every query callback. Besides replacing the data it rewrites the three totals,
     * which must be final before the call.
     */
    private fun updateChartData(entries: List<BarEntry>) {
        val chart = findViewById<BarChart>(R.id.bar_chart)
        // Clears any highlight so the marker does not stay on an entry of the old data.
        chart.highlightValue(null)

        totalStepView?.text = "${totalSteps}步"
        // Above 1000 the distance switches to kilometres with one decimal: 1500 shows 1.5km, while
        // exactly 1000 stays 1000m.
        if (totalDistance > 1000) {
            totalDistanceView?.text = "${String.format("%.1f", totalDistance / 1000F)}km"
        } else {
            totalDistanceView?.text = "${totalDistance}m"
        }
        totalCalView?.text = "${totalKcal}kcal"

        if (entries.isEmpty()) {
            // A null data set makes MPAndroidChart draw its no-data state rather than an empty
            // axis.
            chart.data = null
        } else {
            val dataSet = BarDataSet(entries, "")
            dataSet.setDrawValues(false)
            dataSet.color = Color.parseColor("#FFFFFF")
            dataSet.highLightColor = Color.parseColor("#FFD5A0")
            chart.data = BarData(dataSet)
            chart.animateY(ANIM_DURATION)
        }
        // Recomputes the chart bounds from the new data and redraws; without it the old axis range
        // could remain.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    companion object {
        /**
         * memberId defaults to 0 and is stored in the intent under
         * BaseChartActivity.ARG_MEMBER_ID.
         */
        fun start(activity: Activity, memberId: Long = 0) {
            val intent = Intent(activity, StepChartActivity::class.java)
            intent.putExtra(BaseChartActivity.ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }

}
