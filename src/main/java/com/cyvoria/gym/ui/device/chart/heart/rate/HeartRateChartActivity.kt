/*
 * Shows heart-rate history as a line chart with average, highest and lowest readings, for a day,
 * week or month range. refreshBarData resets the running statistics and asks dataSource for
 * records in the current range. Its callback sorts records into hourly, weekday or day-of-month
 * slots, then passes the points to updateChartData. The statistics live in fields that the
 * callback fills before updateChartData reads them. initCustomView supplies the summary text
 * views; while they are null, updates to them are skipped.
 */
package com.cyvoria.gym.ui.device.chart.heart.rate

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.HeartRateModel
import com.my.carey.cm.ext.formatDate
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.BaseChartActivity
import com.cyvoria.gym.ui.device.chart.BaseLineChartActivity
import com.cyvoria.gym.ui.device.chart.ChartDateType
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class HeartRateChartActivity : BaseLineChartActivity() {

    /**
     * Inflated summary panel and its three text views. They stay null until initCustomView runs,
     * which is why updateChartData writes to them through ?.
     */
    var customView: View? = null
    var avgHeartRate: TextView? = null
    var maxHeartRate: TextView? = null
    var minHeartRate: TextView? = null

    /**
     * Running statistics for the current refresh. maxValue starts at 0 so any reading raises it,
     * and minValue uses 0 to mean unset so the first reading seeds it. For example, readings 72
     * then 65 move min 0→72→65 and max 0→72→72.
     */
    private var maxValue: Int = 0
    private var minValue: Int = 0
    /**
     * Sum and count give the average in updateChartData. valueCount is at least 1 whenever a point
     * was plotted, because each point comes from a counted record.
     */
    private var totalValue: Int = 0
    private var valueCount: Int = 0

    override fun toolbarTitle(): String {
        return getString(R.string.heart_rate)
    }

    /**
     * Builds the panel only once. Passing the container as parent with attachToRoot false lets its
     * layout parameters resolve, and emptying the container first leaves only this panel in it.
     */
    override fun initCustomView() {
        if (null == customView) {
            customView =
                layoutInflater.inflate(R.layout.lay_chart_heart_rate, findViewById<FrameLayout>(R.id.lay_container), false)
            findViewById<FrameLayout>(R.id.lay_container).removeAllViews()
            findViewById<FrameLayout>(R.id.lay_container).addView(customView)
            avgHeartRate = customView!!.findViewById(R.id.tv_avg_heart_rate)
            maxHeartRate = customView!!.findViewById(R.id.tv_max_heart_rate)
            minHeartRate = customView!!.findViewById(R.id.tv_min_heart_rate)
        }
    }

    /**
     * Clears the statistics before fetching so a new range never mixes with the previous one.
     * Results arrive through DataCallback, and every branch ends in updateChartData, including the
     * empty case.
     */
    override fun refreshBarData() {
        maxValue = 0
        minValue = 0
        totalValue = 0
        valueCount = 0

        if (chartDataUtil.dateType == ChartDateType.TYPE_DAY) {

            dataSource.getDayHeartRateHistory(
                chartDataUtil.dayStartSecond(),
                chartDataUtil.dayEndSecond(),
                object : DataCallback<List<HeartRateModel>> {
                    override fun onResult(data: List<HeartRateModel>) {
                        // With no records, updateChartData shows placeholders and clears the
                        // chart.
                        if(data.isEmpty()) {
                            updateChartData(ArrayList())
                            return
                        }

                        val entries = ArrayList<Entry>()
                        // Slots run from 0 through 24 by hour of day. In each slot, only the first
                        // record whose hour matches is plotted and counted, and the break stops
                        // the scan. A slot with no match keeps yVal 0 and gets no point, so gaps
                        // are skipped rather than drawn at zero.
                        for (i in 0..24) {
                            var yVal = 0
                            for (data in data) {
                                if (data.time.formatDate(
                                        "HH",
                                        true
                                    ).toInt() != i
                                ) {
                                    continue
                                }
                                yVal = data.heartRate
                                this@HeartRateChartActivity.maxValue =
                                    max(this@HeartRateChartActivity.maxValue, data.heartRate)
                                this@HeartRateChartActivity.minValue =
                                    when (this@HeartRateChartActivity.minValue) {
                                        0 -> data.heartRate
                                        else -> min(this@HeartRateChartActivity.minValue, data.heartRate)
                                    }
                                this@HeartRateChartActivity.totalValue += data.heartRate
                                this@HeartRateChartActivity.valueCount += 1
                                break
                            }
                            if (yVal > 0) {
                                entries.add(Entry(i.toFloat(), yVal.toFloat()))
                            }
                        }
                        updateChartData(entries)
                    }
                })
        } else if (chartDataUtil.dateType == ChartDateType.TYPE_WEEK) {
            // One Calendar is reused to read each record's weekday. Record times are in seconds,
            // hence the multiply by 1000.
            val calendar = Calendar.getInstance()
            dataSource.getDayGroupHeartRateHistory(
                chartDataUtil.weekStartSecond(),
                chartDataUtil.weekEndSecond(),
                object : DataCallback<List<HeartRateModel>> {
                    override fun onResult(data: List<HeartRateModel>) {
                        if(data.isEmpty()) {
                            updateChartData(ArrayList())
                            return
                        }

                        val entries = ArrayList<Entry>()
                        // Slots follow Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
                        // With no break here, every record on that weekday adds to the statistics
                        // and the plotted value is the last match. For example, two Monday records
                        // of 70 then 80 plot 80 at x=2 and add 150 to the total.
                        for (i in 1..7) {
                            var yVal = 0
                            for (data in data) {
                                calendar.timeInMillis = data.time * 1000
                                if (i != calendar.get(Calendar.DAY_OF_WEEK)) {
                                    continue
                                }

                                yVal = data.heartRate
                                maxValue = max(maxValue, data.heartRate)
                                minValue = when (minValue) {
                                    0 -> data.heartRate
                                    else -> min(minValue, data.heartRate)
                                }
                                totalValue += data.heartRate
                                valueCount += 1
                            }
                            if (yVal > 0) {
                                entries.add(Entry(i.toFloat(), yVal.toFloat()))
                            }
                        }
                        updateChartData(entries)
                    }
                })
        } else if (chartDataUtil.dateType == ChartDateType.TYPE_MONTH) {
            dataSource.getDayGroupHeartRateHistory(
                chartDataUtil.monthStartSecond(),
                chartDataUtil.monthEndSecond(),
                object : DataCallback<List<HeartRateModel>> {
                    override fun onResult(data: List<HeartRateModel>) {
                        if(data.isEmpty()) {
                            updateChartData(ArrayList())
                            return
                        }

                        val calendar = Calendar.getInstance()
                        val entries = ArrayList<Entry>()

                        // monthStart and monthEnd go straight into timeInMillis, unlike record
                        // times, so they are treated as milliseconds. They give the day-of-month
                        // numbers that bound the slot range.
                        calendar.timeInMillis = chartDataUtil.monthStart
                        val monthStart = calendar.get(Calendar.DAY_OF_MONTH)
                        calendar.timeInMillis = chartDataUtil.monthEnd
                        val monthEnd = calendar.get(Calendar.DAY_OF_MONTH)
                        for (i in monthStart..(monthEnd + 1)) {
                            var yVal = 0
                            // As in the day branch, the first record with a matching day number is
                            // used and later records for that day are skipped.
                            for (data in data) {

                                calendar.timeInMillis = data.time * 1000
                                if (i != calendar.get(Calendar.DAY_OF_MONTH)) {
                                    continue
                                }

                                yVal = data.heartRate
                                maxValue = max(maxValue, data.heartRate)
                                minValue = when (minValue) {
                                    0 -> data.heartRate
                                    else -> min(minValue, data.heartRate)
                                }
                                totalValue += data.heartRate
                                valueCount += 1
                                break
                            }
                            if (yVal > 0) {
                                entries.add(Entry(i.toFloat(), yVal.toFloat()))
                            }
                        }
                        updateChartData(entries)
                    }
                })
        }

    }

    private fun updateChartData(entries: List<Entry>) {
        // Clears any selected point so a highlight from the earlier data set does not carry over.
        findViewById<LineChart>(R.id.line_chart).highlightValue(null)
        if (entries.isEmpty()) {
            avgHeartRate?.text = "平均心率\n--"
            maxHeartRate?.text = "最高心率\n--"
            minHeartRate?.text = "最低心率\n--"
        } else {
            // Integer division truncates, so a total of 137 over 2 readings shows 68.
            avgHeartRate?.text = "平均心率\n${totalValue / valueCount}"
            maxHeartRate?.text = "最高心率\n${maxValue}"
            minHeartRate?.text = "最低心率\n${minValue}"
        }

        if (entries.isEmpty()) {
            // Setting data to null removes the previous lines from the chart.
            findViewById<LineChart>(R.id.line_chart).data = null
        } else {
            // The line and its solid dots are white, with no value labels, and the highlight
            // colour marks a selected point.
            val set = LineDataSet(entries, "")
            set.setDrawValues(false)
            set.color = Color.parseColor("#FFFFFF")
            set.setCircleColor(Color.parseColor("#FFFFFF"))
            set.circleRadius = 5f
            set.setDrawCircleHole(false)
            set.highLightColor = Color.parseColor("#FFD5A0")
            findViewById<LineChart>(R.id.line_chart).data = LineData(set)
            findViewById<LineChart>(R.id.line_chart).animateY(BaseChartActivity.ANIM_DURATION)
        }
        // The chart is told its data changed and then redrawn, so the new set or the cleared state
        // appears on screen.
        findViewById<LineChart>(R.id.line_chart).notifyDataSetChanged()
        findViewById<LineChart>(R.id.line_chart).invalidate()
    }

    companion object {
        /**
         * 启动界面
         */
        fun start(activity: Activity, memberId: Long = 0) {
            // memberId defaults to 0 and is passed under the base class key for the chart screen
            // to read.
            val i = Intent(activity, HeartRateChartActivity::class.java)
            i.putExtra(BaseChartActivity.ARG_MEMBER_ID, memberId)
            activity.startActivity(i)
        }
    }
}
