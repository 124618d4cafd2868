/*
 * Shows a member's blood pressure readings for a chosen day, week or month as two line series, one
 * for high values and one for low, plus average, highest and lowest summary labels. refreshBarData
 * picks the time range from chartDataUtil.dateType and asks dataSource for readings. Its callback
 * maps each reading onto an x slot (hour, weekday or day of month), collects chart entries and
 * folds each matched reading into the running statistic fields. updateChartData then reads those
 * fields for the labels and swaps the chart's data. The statistic fields are shared by every
 * refresh, so they are cleared before each query starts.
 */
package com.cyvoria.gym.ui.device.chart.blood.pressure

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
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.cm.ext.formatDate
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.BaseLineChartActivity
import com.cyvoria.gym.ui.device.chart.ChartDateType
import java.util.Calendar

class BloodPressureChartActivity : BaseLineChartActivity() {

    companion object {
        /**
         * Opens this screen and passes memberId under ARG_MEMBER_ID; when no id is given, 0 is
         * sent.
         */
        fun start(activity: Activity, memberId: Long = 0) {
            val intent = Intent(activity, BloodPressureChartActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }

    var customView: View? = null
    var avgBloodPressure: TextView? = null
    var maxBloodPressure: TextView? = null
    var minBloodPressure: TextView? = null

    /**
     * Running statistics that the data callbacks fill and updateChartData reads. maxLow and minLow
     * hold the low value of the reading that set maxHigh or minHigh, not the extreme low on its
     * own.
     */
    private var maxHigh: Int = 0
    private var maxLow: Int = 0
    private var minHigh: Int = 0
    /**
     * A value of 0 in minHigh means no reading has been seen yet, which lets the first reading
     * always become the minimum.
     */
    private var minLow: Int = 0
    private var totalHigh: Int = 0
    private var totalLow: Int = 0
    private var valueCount: Int = 0

    override fun toolbarTitle(): String {
        return getString(R.string.blood_pressure)
    }

    /**
     * Inflates the summary layout only once. Later calls keep the existing views and label
     * references.
     */
    override fun initCustomView() {
        if (customView == null) {
            // The view is inflated with attachToRoot false so the container can be emptied before
            // the view is added by hand.
            customView = layoutInflater.inflate(
                R.layout.lay_chart_blood_pressure,
                findViewById<FrameLayout>(R.id.lay_container), false
            )
            findViewById<FrameLayout>(R.id.lay_container).removeAllViews()
            findViewById<FrameLayout>(R.id.lay_container).addView(customView)

            avgBloodPressure = customView!!.findViewById(R.id.tv_avg_blood_pressure)
            maxBloodPressure = customView!!.findViewById(R.id.tv_max_blood_pressure)
            minBloodPressure = customView!!.findViewById(R.id.tv_min_blood_pressure)
        }
    }

    /**
     * The statistics are reset before the query so a new range never mixes with totals from the
     * previous one.
     */
    override fun refreshBarData() {
        maxHigh = 0
        maxLow = 0
        minHigh = 0
        minLow = 0
        totalHigh = 0
        totalLow = 0
        valueCount = 0
        // A dateType other than day, week or month matches no branch, so nothing is fetched and
        // the chart is left unchanged.
        if (chartDataUtil.dateType == ChartDateType.TYPE_DAY) {
            dataSource.getDayBloodPressureHistory(
                chartDataUtil.dayStartSecond(),
                chartDataUtil.dayEndSecond(),
                object : DataCallback<List<BloodPressureModel>> {
                    override fun onResult(data: List<BloodPressureModel>) {
                        if (data.isEmpty()) {
                            updateChartData(arrayListOf(), arrayListOf())
                        } else {
                            val highEntries = arrayListOf<Entry>()
                            val lowEntries = arrayListOf<Entry>()
                            // Checks 25 hour slots, 0 to 24 inclusive. find returns the first
                            // reading in list order for each hour. With readings at 08:10 and
                            // 08:40, only the one that comes first in the list is charted and
                            // counted for slot 8.
                            for (i in 0..24) {
                                val bloodPressureModel = data.find {
                                    it.time.formatDate("HH", true).toInt() == i
                                }
                                val highValue = bloodPressureModel?.high ?: 0
                                val lowValue = bloodPressureModel?.low ?: 0
                                // Any matched reading is counted in the statistics. It becomes a
                                // chart point only if its high value is above 0.
                                if (bloodPressureModel != null) {
                                    if (maxHigh < bloodPressureModel.high) {
                                        maxHigh = bloodPressureModel.high
                                        maxLow = bloodPressureModel.low
                                    }
                                    if (minHigh == 0 || minHigh > bloodPressureModel.high) {
                                        minHigh = bloodPressureModel.high
                                        minLow = bloodPressureModel.low
                                    }
                                    totalHigh += bloodPressureModel.high
                                    totalLow += bloodPressureModel.low
                                    valueCount++
                                }
                                // The two lists grow together, so a point in the high series
                                // always has a low partner at the same x.
                                if (highValue > 0) {
                                    highEntries.add(Entry(i.toFloat(), highValue.toFloat()))
                                    lowEntries.add(Entry(i.toFloat(), lowValue.toFloat()))
                                }
                            }
                            updateChartData(highEntries, lowEntries)
                        }
                    }
                })
        } else if (chartDataUtil.dateType == ChartDateType.TYPE_WEEK) {
            // This single Calendar is reused by the find lambda for every reading. Each call
            // resets timeInMillis from the reading's seconds times 1000 before reading the
            // weekday.
            val calendar = Calendar.getInstance()
            dataSource.getDayGroupBloodPressureHistory(
                chartDataUtil.weekStartSecond(),
                chartDataUtil.weekEndSecond(),
                object : DataCallback<List<BloodPressureModel>> {
                    override fun onResult(data: List<BloodPressureModel>) {
                        if (data.isEmpty()) {
                            updateChartData(arrayListOf(), arrayListOf())
                        } else {
                            val highEntries = arrayListOf<Entry>()
                            val lowEntries = arrayListOf<Entry>()
                            // Calendar.DAY_OF_WEEK runs from 1 to 7, so the x value is the weekday
                            // constant itself, with one reading taken per weekday.
                            for (i in 1..7) {
                                val bloodPressureModel = data.find {
                                    calendar.timeInMillis = it.time * 1000
                                    i == calendar.get(Calendar.DAY_OF_WEEK)
                                }
                                val highValue = bloodPressureModel?.high ?: 0
                                val lowValue = bloodPressureModel?.low ?: 0
                                if (bloodPressureModel != null) {
                                    if (maxHigh < bloodPressureModel.high) {
                                        maxHigh = bloodPressureModel.high
                                        maxLow = bloodPressureModel.low
                                    }
                                    if (minHigh == 0 || minHigh > bloodPressureModel.high) {
                                        minHigh = bloodPressureModel.high
                                        minLow = bloodPressureModel.low
                                    }
                                    totalHigh += bloodPressureModel.high
                                    totalLow += bloodPressureModel.low
                                    valueCount++
                                }
                                if (highValue > 0) {
                                    highEntries.add(Entry(i.toFloat(), highValue.toFloat()))
                                    lowEntries.add(Entry(i.toFloat(), lowValue.toFloat()))
                                }
                            }
                            updateChartData(highEntries, lowEntries)
                        }
                    }
                })
        } else if (chartDataUtil.dateType == ChartDateType.TYPE_MONTH) {
            dataSource.getDayGroupBloodPressureHistory(
                chartDataUtil.monthStartSecond(),
                chartDataUtil.monthEndSecond(),
                object : DataCallback<List<BloodPressureModel>> {
                    override fun onResult(data: List<BloodPressureModel>) {
                        if (data.isEmpty()) {
                            updateChartData(arrayListOf(), arrayListOf())
                        } else {
                            val calendar = Calendar.getInstance()
                            val highEntries = arrayListOf<Entry>()
                            val lowEntries = arrayListOf<Entry>()
                            // monthStart and monthEnd are set directly as milliseconds. The same
                            // Calendar first yields the day bounds and is then reused inside the
                            // find lambda.
                            calendar.timeInMillis = chartDataUtil.monthStart
                            val startDay = calendar.get(Calendar.DAY_OF_MONTH)
                            calendar.timeInMillis = chartDataUtil.monthEnd
                            // One is added to the last day. For a range from day 1 to day 30, the
                            // loop checks days 1 to 31.
                            val endDay = calendar.get(Calendar.DAY_OF_MONTH) + 1
                            // Days are matched by day of month alone, so a reading from a
                            // different month with the same day number would also match.
                            for (i in startDay..endDay) {
                                val bloodPressureModel = data.find {
                                    calendar.timeInMillis = it.time * 1000
                                    i == calendar.get(Calendar.DAY_OF_MONTH)
                                }
                                val highValue = bloodPressureModel?.high ?: 0
                                val lowValue = bloodPressureModel?.low ?: 0
                                if (bloodPressureModel != null) {
                                    if (maxHigh < bloodPressureModel.high) {
                                        maxHigh = bloodPressureModel.high
                                        maxLow = bloodPressureModel.low
                                    }
                                    if (minHigh == 0 || minHigh > bloodPressureModel.high) {
                                        minHigh = bloodPressureModel.high
                                        minLow = bloodPressureModel.low
                                    }
                                    totalHigh += bloodPressureModel.high
                                    totalLow += bloodPressureModel.low
                                    valueCount++
                                }
                                if (highValue > 0) {
                                    highEntries.add(Entry(i.toFloat(), highValue.toFloat()))
                                    lowEntries.add(Entry(i.toFloat(), lowValue.toFloat()))
                                }
                            }
                            updateChartData(highEntries, lowEntries)
                        }
                    }
                })
        }
    }

    /**
     * entries1 holds the high series and entries2 the low series. Any highlight from the old data
     * is cleared first so it does not point at a stale entry.
     */
    private fun updateChartData(entries1: List<Entry>, entries2: List<Entry>) {
        findViewById<LineChart>(R.id.line_chart).highlightValue(null)
        // An empty high list shows placeholder labels. This happens when the query returns
        // nothing, and also when no reading lands in a slot with a positive high value.
        if (entries1.isEmpty()) {
            avgBloodPressure?.text = "平均血压\n--/--"
            maxBloodPressure?.text = "最高血压\n--/--"
            minBloodPressure?.text = "最低血压\n--/--"
        } else {
            // The average uses integer division. A high total of 250 over 2 readings shows 125.
            // valueCount is at least 1 here, because each added entry came from a reading that was
            // counted.
            avgBloodPressure?.text = "平均血压\n${totalHigh / valueCount}/${totalLow / valueCount}"
            maxBloodPressure?.text = "最高血压\n$maxHigh/$maxLow"
            minBloodPressure?.text = "最低血压\n$minHigh/$minLow"
        }
        if (entries1.isEmpty()) {
            // Setting data to null clears the earlier series, so an empty range never shows old
            // points.
            findViewById<LineChart>(R.id.line_chart).data = null
        } else {
            // Both data sets use the same styling and hide per-point value labels. The high set is
            // passed first to LineData.
            val highDataSet = LineDataSet(entries1, "")
            highDataSet.setDrawValues(false)
            highDataSet.color = Color.parseColor("#FFFFFF")
            highDataSet.setCircleColor(Color.parseColor("#FFFFFF"))
            highDataSet.circleRadius = 5f
            highDataSet.setDrawCircleHole(false)
            highDataSet.highLightColor = Color.parseColor("#FFD5A0")
            val lowDataSet = LineDataSet(entries2, "")
            lowDataSet.setDrawValues(false)
            lowDataSet.color = Color.parseColor("#FFFFFF")
            lowDataSet.setCircleColor(Color.parseColor("#FFFFFF"))
            lowDataSet.circleRadius = 5f
            lowDataSet.setDrawCircleHole(false)
            lowDataSet.highLightColor = Color.parseColor("#FFD5A0")
            findViewById<LineChart>(R.id.line_chart).data = LineData(highDataSet, lowDataSet)
            // The Y animation runs only when new data is set.
            findViewById<LineChart>(R.id.line_chart).animateY(ANIM_DURATION)
        }
        // The chart is notified and redrawn in both branches, so the cleared state is also drawn.
        findViewById<LineChart>(R.id.line_chart).notifyDataSetChanged()
        findViewById<LineChart>(R.id.line_chart).invalidate()
    }

}
