/*
 * Shows sleep data for a day, week or month, fetching records from the inherited data source and
 * drawing them with MPAndroidChart. refreshBarData picks the range from chartDataUtil.dateType. A
 * day becomes one horizontal stacked bar whose segments follow the order of sleep stages. A week
 * or month becomes grouped vertical bars of deep and light minutes per day. Each path resets the
 * deepTimes, lightTimes and awakeTimes counters, adds to them inside its data callback, and then
 * calls a chart update method that refreshes the summary text first, so the text shows the totals
 * just summed.
 */
package com.cyvoria.gym.ui.device.chart.sleep

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.constant.SleepStatus
import com.my.carey.band.model.SleepModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.BaseBarChartActivity
import com.cyvoria.gym.ui.device.chart.BaseChartActivity
import com.cyvoria.gym.ui.device.chart.ChartDateType
import kotlinx.android.synthetic.main.activity_sleep_chart.*
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * One layout holds both horizontal_bar_chart and bar_chart, and refreshBarData makes only the
 * chart for the current range visible.
 */
class SleepChartActivity : BaseBarChartActivity() {

    override fun toolbarTitle(): String {
        return getString(R.string.sleep)
    }

    /**
     * Minute totals for the range being shown. refreshBarData zeroes them before each query and
     * the callbacks add to them, so they hold the right values only after a callback has run.
     */
    var deepTimes = 0
    var lightTimes = 0
    var awakeTimes = 0

    override fun layoutRes(): Int {
        return R.layout.activity_sleep_chart
    }

    /**
     * Only the horizontal day chart is configured in this class; bar_chart gets no setup here.
     */
    override fun initCustomView() {
        initHorizontalBarChart()
    }

    /**
     * Turns a minute value into hours and minutes after rounding, for example 135.4 rounds to 135
     * and gives 2小时15分钟.
     */
    override val yValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value.roundToInt() / 60}小时${value.roundToInt() % 60}分钟"
        }
    }

    /**
     * Hides every axis, the legend and the description so only the single stacked bar remains,
     * turns off zoom and scaling, and shows 暂无数据 in white while the chart data is null.
     */
    private fun initHorizontalBarChart() {
        horizontal_bar_chart.description = null
        horizontal_bar_chart.setBackgroundColor(resources.getColor(R.color.color_FFAD47))
        horizontal_bar_chart.setDrawGridBackground(false)
        horizontal_bar_chart.setDrawBarShadow(false)
        horizontal_bar_chart.setDrawMarkers(false)
        horizontal_bar_chart.setHighlightFullBarEnabled(false)
        horizontal_bar_chart.setPinchZoom(false)
        horizontal_bar_chart.setScaleEnabled(false)
        horizontal_bar_chart.setNoDataText("暂无数据")
        horizontal_bar_chart.setNoDataTextColor(Color.WHITE)

        // X轴
        horizontal_bar_chart.xAxis.apply {
            isEnabled = false
        }

        // Y轴
        horizontal_bar_chart.axisLeft.apply {
            isEnabled = false
        }
        horizontal_bar_chart.axisRight.apply {
            isEnabled = false
        }

        // 图例
        horizontal_bar_chart.legend.isEnabled = false

        horizontal_bar_chart.also {
            // 底部偏移
            it.setExtraBottomOffset(10f)
        }

        // Markers are switched off earlier in this method and switched back on only after
        // SleepMarkerView is attached to this chart.
        SleepMarkerView(this).also { mark ->
            mark.setChartView(horizontal_bar_chart)
            horizontal_bar_chart.marker = mark
        }
        horizontal_bar_chart.setDrawMarkers(true)
    }

    /**
     * Counters are cleared first so totals from the previous range do not carry into the new one;
     * each branch then queries its own time window and fills the counters inside its callback.
     */
    override fun refreshBarData() {
        deepTimes = 0
        lightTimes = 0
        awakeTimes = 0
        when (chartDataUtil.dateType) {
            ChartDateType.TYPE_DAY -> {
                // The day view uses the horizontal chart, while the week and month views hide it
                // and show bar_chart.
                horizontal_bar_chart.visibility = View.VISIBLE
                bar_chart.visibility = View.GONE
                dataSource.getDaySleepHistory(
                    startTime = chartDataUtil.dayStartSecond(),
                    endTime = chartDataUtil.dayEndSecond(),
                    callback = object : DataCallback<List<SleepModel>> {
                        override fun onResult(data: List<SleepModel>) {
                            // An empty result goes through the empty-list path, which still
                            // refreshes the summary text with the zeroed counters.
                            if (data.isEmpty()) {
                                updateHorizontalBarChart(mutableListOf())
                            }
                            else {
                                // values holds one duration per run of equal statuses and status
                                // holds the matching stage, so both lists keep the same length and
                                // index i of each describes one bar segment.
                                val barEntries = mutableListOf<BarEntry>()
                                var lastData: SleepModel? = null
                                val values = mutableListOf<Float>()
                                val status = mutableListOf<Int>()
                                data.forEach {
                                    // REM records return before lastData is set, so they add to no
                                    // counter, and the same stage before and after a REM record
                                    // merges into one segment.
                                    if (it.status == SleepStatus.REM_SLEEP.status) {
                                        // 快速动眼
                                        return@forEach
                                    }
                                    // Example: light 30, light 20, deep 40, REM 10, deep 15 gives
                                    // values [50, 55] and status [light, deep].
                                    if (null == lastData) {
                                        // 第一条数据
                                        values.add(it.duration.toFloat())
                                        status.add(it.status)
                                    }
                                    else if (lastData!!.status == it.status) {
                                        // 状态没有变化，数据合并相加
                                        values[values.lastIndex] += it.duration.toFloat()
                                    }
                                    else {
                                        status.add(it.status)
                                        // 状态发生变化，另起一段
                                        values.add(it.duration.toFloat())
                                    }

                                    // Segment building and summing are separate: a stage other
                                    // than wake, deep or light still forms a segment but adds to
                                    // no total.
                                    when (it.status) {
                                        SleepStatus.WAKE_UP.status -> {
                                            awakeTimes += it.duration
                                        }
                                        SleepStatus.DEEP_SLEEP.status -> {
                                            deepTimes += it.duration
                                        }
                                        SleepStatus.LIGHT_SLEEP.status -> {
                                            lightTimes += it.duration
                                        }
                                    }

                                    lastData = it
                                }
                                // The whole night becomes one stacked entry at x 1, with the
                                // status list as its data so updateHorizontalBarChart can pick one
                                // color per segment.
                                barEntries.add(BarEntry(1f, values.toFloatArray(), status))
                                updateHorizontalBarChart(barEntries)
                            }
                        }
                    }
                )
            }
            ChartDateType.TYPE_WEEK -> {
                bar_chart.visibility = View.VISIBLE
                horizontal_bar_chart.visibility = View.GONE
                // One Calendar is reused to turn each record time into a weekday; record times are
                // epoch seconds, hence the multiply by 1000 before setting timeInMillis.
                val calendar = Calendar.getInstance()
                dataSource.getDayGroupSleepHistory(
                    startTime = chartDataUtil.weekStartSecond(),
                    endTime = chartDataUtil.weekEndSecond(),
                    callback = object : DataCallback<List<SleepModel>> {
                        override fun onResult(data: List<SleepModel>) {
                            if (data.isEmpty()) {
                                updateChartData(mutableListOf(), mutableListOf())
                            }
                            else {
                                val droopyData = mutableListOf<BarEntry>()
                                val light = mutableListOf<BarEntry>()
                                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday,
                                // so i serves both as that field and as the x position. Each day
                                // rescans the full list, giving seven passes over data.
                                for (i in 1..7) {
                                    var lightTime = 0
                                    var deepTime = 0
                                    data.forEach {
                                        calendar.apply { timeInMillis = it.time * 1000L }
                                        if (i == calendar.get(Calendar.DAY_OF_WEEK)) {
                                            when(it.status) {
                                                SleepStatus.WAKE_UP.status -> {
                                                    awakeTimes += it.duration
                                                }
                                                SleepStatus.DEEP_SLEEP.status -> {
                                                    this@SleepChartActivity.deepTimes += it.duration
                                                    deepTime += it.duration
                                                }
                                                SleepStatus.LIGHT_SLEEP.status -> {
                                                    lightTime += it.duration
                                                    this@SleepChartActivity.lightTimes += it.duration
                                                }
                                            }
                                        }
                                    }
                                    // Each day gets an entry even with 0 minutes, and every entry
                                    // carries the full record list as data; the deep and light
                                    // entries share an x value until groupBars spreads them apart.
                                    light.add(BarEntry(i.toFloat(), lightTime.toFloat(), data))
                                    droopyData.add(BarEntry(i.toFloat(), deepTime.toFloat(), data))
                                }
                                updateChartData(droopyData, light)
                            }
                        }
                    }
                )
            }
            ChartDateType.TYPE_MONTH -> {
                bar_chart.visibility = View.VISIBLE
                horizontal_bar_chart.visibility = View.GONE
                dataSource.getDayGroupSleepHistory(
                    startTime = chartDataUtil.monthStartSecond(),
                    endTime = chartDataUtil.monthEndSecond(),
                    callback = object : DataCallback<List<SleepModel>> {
                        override fun onResult(data: List<SleepModel>) {
                            if (data.isEmpty()) {
                                updateChartData(mutableListOf(), mutableListOf())
                            }
                            else {
                                val calendar = Calendar.getInstance()
                                val droopyData = mutableListOf<BarEntry>()
                                val light = mutableListOf<BarEntry>()

                                // monthStart and monthEnd are read as milliseconds here, unlike
                                // the second-based bounds passed to the query; their day-of-month
                                // values bound the loop, for example 1 to 30.
                                calendar.timeInMillis = chartDataUtil.monthStart
                                val beginRecord = calendar.get(Calendar.DAY_OF_MONTH)
                                calendar.timeInMillis = chartDataUtil.monthEnd
                                val endRecord = calendar.get(Calendar.DAY_OF_MONTH)

                                // When beginRecord is greater than endRecord no entries are made,
                                // and updateChartData receives two empty lists and clears the
                                // chart.
                                if (beginRecord <= endRecord) {
                                    for (i in beginRecord..endRecord) {
                                        var lightTime = 0
                                        var deepTime = 0
                                        // Same counting as the week view, but records are matched
                                        // to a day by DAY_OF_MONTH.
                                        data.forEach {
                                            calendar.apply { timeInMillis = it.time * 1000L }
                                            if (i == calendar.get(Calendar.DAY_OF_MONTH)) {
                                                when(it.status) {
                                                    SleepStatus.WAKE_UP.status -> {
                                                        awakeTimes += it.duration
                                                    }
                                                    SleepStatus.DEEP_SLEEP.status -> {
                                                        this@SleepChartActivity.deepTimes += it.duration
                                                        deepTime += it.duration
                                                    }
                                                    SleepStatus.LIGHT_SLEEP.status -> {
                                                        lightTime += it.duration
                                                        this@SleepChartActivity.lightTimes += it.duration
                                                    }
                                                }
                                            }
                                        }
                                        light.add(BarEntry(i.toFloat(), lightTime.toFloat(), data))
                                        droopyData.add(BarEntry(i.toFloat(), deepTime.toFloat(), data))
                                    }
                                }
                                updateChartData(droopyData, light)
                            }
                        }
                    }
                )
            }
        }
    }

    // 单条堆叠柱，每段颜色取自条目 data 中的睡眠状态列表
    private fun updateHorizontalBarChart(barEntries: List<BarEntry>) {
        // Runs after the counters are summed, so the summary matches the data drawn. Clearing the
        // highlight keeps a selection from pointing at an entry that is being replaced.
        updateBottomView()
        horizontal_bar_chart.highlightValue(null)
        if (barEntries.isEmpty()) {
            horizontal_bar_chart.data = null
        }
        else {
            val set1 = BarDataSet(barEntries, "")
            set1.setDrawValues(false)
            val array = mutableListOf<Int>()
            (barEntries[0].data as List<Int>).forEach {
                when (it) {
                    SleepStatus.WAKE_UP.status -> {
                        array.add(Color.parseColor("#FFFFFF"))
                    }
                    SleepStatus.START_SLEEP.status -> {
                        array.add(Color.parseColor("#FFD5A0"))
                    }
                    SleepStatus.LIGHT_SLEEP.status -> {
                        array.add(Color.parseColor("#D18C37"))
                    }
                    SleepStatus.DEEP_SLEEP.status -> {
                        array.add(Color.parseColor("#FF8F03"))
                    }
                }
            }
            set1.colors = array

            horizontal_bar_chart.data = BarData(set1)
            horizontal_bar_chart.animateX(500)
        }
        // Both calls also run in the empty case: notifyDataSetChanged recomputes the chart's
        // ranges and invalidate redraws, so the no-data text appears.
        horizontal_bar_chart.notifyDataSetChanged()
        horizontal_bar_chart.invalidate()
    }

    /**
     * droopyData holds deep minutes and light holds light minutes; both callers build one entry
     * per day in each list, so the lists have equal length.
     */
    private fun updateChartData(droopyData: List<BarEntry>, light: List<BarEntry>) {
        updateBottomView()
        bar_chart.highlightValue(null)
        if (droopyData.isEmpty() && light.isEmpty()) {
            bar_chart.data = null
        }
        else {
            // set3 (deep) goes into BarData before set4 (light), so within each group the deep bar
            // comes first.
            val set3 = BarDataSet(droopyData, "")
            set3.setDrawValues(false)
            set3.color = Color.parseColor("#FFD5A0")
            set3.setHighLightColor(Color.parseColor("#FFFFFF"))

            val set4 = BarDataSet(light, "")
            set4.setDrawValues(false)
            set4.color = Color.parseColor("#D18C37")
            set4.setHighLightColor(Color.parseColor("#FFFFFF"))

            bar_chart.data = BarData(set3, set4)
            // Width math: 2 × (0.4 bar + 0.06 bar space) + 0.08 group space = 1.0, so groupBars
            // lays groups one after another from x 0.5, each one unit wide, and the first pair
            // spans 0.5 to 1.5.
            bar_chart.barData.barWidth = 0.4f
            bar_chart.groupBars(0.5f, 0.08f, 0.06f)
            bar_chart.animateY(500)
        }
        bar_chart.notifyDataSetChanged()
        bar_chart.invalidate()
    }

    /**
     * Each counter prints as hours and minutes, for example 135 gives 2小时15分钟; a value of zero or
     * below shows the --小时--分钟 placeholder.
     */
    private fun updateBottomView() {
        tv_awake_times.text = if (awakeTimes > 0) {
            "${awakeTimes / 60}小时${awakeTimes % 60}分钟"
        } else {
            "--小时--分钟"
        }

        tv_deep_times.text = if (deepTimes > 0) {
            "${deepTimes / 60}小时${deepTimes % 60}分钟"
        } else {
            "--小时--分钟"
        }
        tv_light_times.text = if (lightTimes > 0) {
            "${lightTimes / 60}小时${lightTimes % 60}分钟"
        } else {
            "--小时--分钟"
        }

        // The total adds deep and light minutes only; awake time has its own line and is left out.
        val total = lightTimes + deepTimes
        tv_total_times.text = if (total > 0) {
            "${total / 60}小时${total % 60}分钟"
        } else {
            "--小时--分钟"
        }
    }

    companion object {
        private const val ANIM_DURATION = 500

        /**
         * Opens the activity with memberId stored under BaseChartActivity.ARG_MEMBER_ID, writing 0
         * when no id is passed.
         */
        fun start(activity: Activity, memberId: Long = 0) {
            val starter = Intent(activity, SleepChartActivity::class.java)
            starter.putExtra(BaseChartActivity.ARG_MEMBER_ID, memberId)
            activity.startActivity(starter)
        }
    }
}
