/*
 * Shows calorie intake as a bar chart for one day, one week or one month, picked through
 * ChartDataUtil and the radio group. onCreate sets up the toolbar and the chart, then connects
 * date and type changes to refreshBarData. refreshBarData turns the selected period into a
 * millisecond range and asks one of two view models for records: the user's own when code is null
 * or empty, otherwise the endpoint that takes the code. Its observer turns the records into bar
 * entries and adds them into the shared total, then passes them to updateChartData, which updates
 * the total label and replaces the chart data.
 */
package com.cyvoria.gym.ui.device.chart.kcal

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.ChartDataUtil
import com.cyvoria.gym.ui.device.chart.ChartDateType
import com.cyvoria.gym.ui.device.chart.ChartMarkView
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel
import kotlinx.android.synthetic.main.activity_calorie_intake_chart.*
import java.util.Calendar

/**
 * 摄入热量统计
 */
class CalorieIntakeChartActivity : BaseDaggerActivity() {

    companion object {
        private const val ARG_CODE = "arg_code"

        /**
         * code defaults to an empty string, and refreshBarData treats that the same as no code, so
         * the activity then loads the current user's own records.
         */
        fun start(activity: Activity, code: String = "") {
            val intent = Intent(activity, CalorieIntakeChartActivity::class.java)
            intent.putExtra(ARG_CODE, code)
            activity.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before the first refresh and used only when code is null or empty.
     */
    lateinit var trainingViewModel: TrainingViewModel

    /**
     * Assigned in onCreate and used only when a non-empty code was passed in.
     */
    lateinit var coachTrainingViewModel: CoachTrainingViewModel

    /**
     * Holds the selected dateType and the start and end bounds for each period; xValueFormatter
     * reads it, so it must be assigned before the chart draws any labels.
     */
    lateinit var chartDataUtil: ChartDataUtil

    /**
     * Week bars sit at x 1..7, matching Calendar.DAY_OF_WEEK, where 1 is Sunday; a Monday record
     * gives DAY_OF_WEEK 2, so it is drawn at x=2 and labelled 星期一. Month bars are labelled with
     * the day number, and the single day bar gets no label.
     */
    val xValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val v = value.toInt()
            return when (chartDataUtil.dateType) {
                ChartDateType.TYPE_DAY -> ""
                ChartDateType.TYPE_WEEK -> when (v) {
                    1 -> "星期天"
                    2 -> "星期一"
                    3 -> "星期二"
                    4 -> "星期三"
                    5 -> "星期四"
                    6 -> "星期五"
                    7 -> "星期六"
                    else -> ""
                }
                ChartDateType.TYPE_MONTH -> "$v"
            }
        }
    }

    /**
     * Passed only to the marker view, because the left y axis is disabled and draws no labels.
     */
    var yValueFormatter: ValueFormatter = CalorieValueFormatter()

    /**
     * Running sum of the calories shown for the current range: reset at the start of
     * refreshBarData, increased in the observer callbacks, and read by updateChartData.
     */
    private var total: Double = 0.0

    /**
     * Null or empty selects the user's own data; any other value is sent to foodCaloriesEx.
     */
    private var code: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = intent.getStringExtra(ARG_CODE)
        setContentView(R.layout.activity_calorie_intake_chart)
        trainingViewModel = obtainViewModel(TrainingViewModel::class.java)
        coachTrainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).run {
            title = ""
            lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "摄入热量"
            setSupportActionBar(this)
            setNavigationOnClickListener { finish() }
        }
        // The listener reloads the chart whenever ChartDataUtil reports a changed date.
        chartDataUtil = ChartDataUtil(ssp_date_time)
        chartDataUtil.chartDateChangeListener = object : ChartDataUtil.ChartDateChangeListener {
            override fun onDateChanged() {
                refreshBarData()
            }
        }
        // Each radio button maps to one ChartDateType; any other checked id leaves the type
        // unchanged.
        rg_type.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rdo_type_day -> chartDataUtil.dateType = ChartDateType.TYPE_DAY
                R.id.rdo_type_month -> chartDataUtil.dateType = ChartDateType.TYPE_MONTH
                R.id.rdo_type_week -> chartDataUtil.dateType = ChartDateType.TYPE_WEEK
            }
        }
        // The chart is set up before the first load so the formatters and the marker are already
        // in place when data arrives.
        initChartView()
        refreshBarData()
    }

    private fun initChartView() {
        bar_chart.apply {
            description = null
            setBackgroundColor(resources.getColor(R.color.color_FFAD47))
            setDrawGridBackground(false)
            setDrawBarShadow(false)
            // Markers stay off until the marker view below has been assigned, and are then turned
            // back on.
            setDrawMarkers(false)
            isHighlightFullBarEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)
            setNoDataText("暂无数据")
            setNoDataTextColor(Color.WHITE)

            val markView = ChartMarkView(this@CalorieIntakeChartActivity, xValueFormatter, yValueFormatter)
            markView.setChartView(this)
            this.marker = markView
            setDrawMarkers(true)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // With the x axis starting at 0, the single day bar at x=1 and the first week or
                // month bar do not sit on the left edge.
                mAxisMinimum = 0f
                setDrawGridLines(false)
                setDrawLimitLinesBehindData(false)

                textColor = Color.WHITE
                xOffset = 0f
                valueFormatter = xValueFormatter
            }

            axisLeft.isEnabled = false
            axisRight.isEnabled = false

            axisLeft.apply {
                setDrawGridLines(false)
                spaceBottom = 0f
                setDrawZeroLine(false)
                setDrawLabels(false)
                spaceTop = 20f
            }

            legend.isEnabled = false
            setExtraBottomOffset(10f)

            // Selecting a bar with a value of zero turns markers off, so empty days show no popup;
            // the flag stays as set until the next selection changes it.
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    e?.run {
                        findViewById<BarChart>(R.id.bar_chart).setDrawMarkers(y > 0f)
                    }
                }

                override fun onNothingSelected() {
                }
            })
        }

    }

    /**
     * Both branches pass the same start and end range; the observer reads dateType when the result
     * arrives, not when the request is made.
     */
    fun refreshBarData() {
        total = 0.0
        val start: Long
        val end: Long
        when (chartDataUtil.dateType) {
            ChartDateType.TYPE_DAY -> {
                start = chartDataUtil.dayStart
                // The end passed on is one more than ChartDataUtil's end value; the week and month
                // cases do the same.
                end = chartDataUtil.dayEnd + 1
            }
            ChartDateType.TYPE_WEEK -> {
                start = chartDataUtil.weekStart
                end = chartDataUtil.weekEnd + 1
            }
            ChartDateType.TYPE_MONTH -> {
                start = chartDataUtil.monthStart
                end = chartDataUtil.monthEnd + 1
            }
            else -> {
                start = 0
                end = 0
            }
        }
        // One Calendar is reused for every timestamp conversion below, so weekdays and days of the
        // month follow the device's default time zone.
        val calendar: Calendar = Calendar.getInstance()
        if (code.isNullOrEmpty()) {
            trainingViewModel.foodCalories(start, end).observe(this@CalorieIntakeChartActivity, Observer { result ->
                when (chartDataUtil.dateType) {
                    // Day view: every record becomes a bar at x=1, so several records overlap at
                    // one x position while total still adds up all of them.
                    ChartDateType.TYPE_DAY -> {
                        if (result?.success == true && result.data != null) {
                            val list = mutableListOf<BarEntry>()
                            result.data?.forEach { model ->
                                total += model.calories
                                list.add(BarEntry(1F, model.calories.toFloat()))
                            } ?: throw NullPointerException()
                            updateChartData(list)
                        } else {
                            updateChartData(mutableListOf())
                        }
                    }
                    ChartDateType.TYPE_WEEK -> {
                        if (result?.success == true && result.data != null) {
                            val list = mutableListOf<BarEntry>()
                            // For each weekday, only the first record that falls on it gives the
                            // bar and is added to total; later records on the same weekday are
                            // skipped, and weekdays with no record get a zero bar.
                            for (index in 1..7) {
                                var cal = 0F
                                for (model in result.data!!) {
                                    calendar.timeInMillis = model.day
                                    if (index == calendar.get(Calendar.DAY_OF_WEEK)) {
                                        cal = model.calories.toFloat()
                                        total += model.calories
                                        break
                                    }
                                }
                                list.add(BarEntry(index.toFloat(), cal))
                            }
                            updateChartData(list)
                        } else {
                            updateChartData(mutableListOf())
                        }
                    }
                    ChartDateType.TYPE_MONTH -> {
                        if (result?.success == true && result.data != null) {
                            // The first and last day numbers come from the month bounds; for a
                            // 30-day month that is 1 and 30, which gives 30 bars at x=1..30.
                            // Matching uses only the day of the month.
                            calendar.timeInMillis = chartDataUtil.monthStart
                            var firstDay = calendar.get(Calendar.DAY_OF_MONTH)
                            calendar.timeInMillis = chartDataUtil.monthEnd
                            val lastDay = calendar.get(Calendar.DAY_OF_MONTH)
                            val list = mutableListOf<BarEntry>()
                            while (firstDay <= lastDay) {
                                var cal = 0F
                                for (model in result.data!!) {
                                    calendar.timeInMillis = model.day
                                    if (firstDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                                        cal = model.calories.toFloat()
                                        total += model.calories
                                        break
                                    }
                                }
                                list.add(BarEntry(firstDay.toFloat(), cal))
                                firstDay++
                            }
                            updateChartData(list)
                        } else {
                            updateChartData(mutableListOf())
                        }
                    }
                }
            })
        } else {
            // Same conversion as the branch above, but the data comes from the coach view model
            // using code.
            coachTrainingViewModel.foodCaloriesEx(code!!, start, end).observe(this@CalorieIntakeChartActivity, Observer { result ->
                when (chartDataUtil.dateType) {
                    ChartDateType.TYPE_DAY -> {
                        if (result?.success == true && result.data != null) {
                            val list = mutableListOf<BarEntry>()
                            result.data?.forEach { model ->
                                total += model.calories
                                list.add(BarEntry(1F, model.calories.toFloat()))
                            } ?: throw NullPointerException()
                            updateChartData(list)
                        } else {
                            updateChartData(mutableListOf())
                        }
                    }
                    ChartDateType.TYPE_WEEK -> {
                        if (result?.success == true && result.data != null) {
                            val list = mutableListOf<BarEntry>()
                            for (index in 1..7) {
                                var cal = 0F
                                for (model in result.data!!) {
                                    calendar.timeInMillis = model.day
                                    if (index == calendar.get(Calendar.DAY_OF_WEEK)) {
                                        cal = model.calories.toFloat()
                                        total += model.calories
                                        break
                                    }
                                }
                                list.add(BarEntry(index.toFloat(), cal))
                            }
                            updateChartData(list)
                        } else {
                            updateChartData(mutableListOf())
                        }
                    }
                    ChartDateType.TYPE_MONTH -> {
                        if (result?.success == true && result.data != null) {
                            calendar.timeInMillis = chartDataUtil.monthStart
                            var firstDay = calendar.get(Calendar.DAY_OF_MONTH)
                            calendar.timeInMillis = chartDataUtil.monthEnd
                            val lastDay = calendar.get(Calendar.DAY_OF_MONTH)
                            val list = mutableListOf<BarEntry>()
                            while (firstDay <= lastDay) {
                                var cal = 0F
                                for (model in result.data!!) {
                                    calendar.timeInMillis = model.day
                                    if (firstDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                                        cal = model.calories.toFloat()
                                        total += model.calories
                                        break
                                    }
                                }
                                list.add(BarEntry(firstDay.toFloat(), cal))
                                firstDay++
                            }
                            updateChartData(list)
                        } else {
                            updateChartData(mutableListOf())
                        }
                    }
                }
            })
        }

    }

    private fun updateChartData(barEntries: MutableList<BarEntry>) {
        // Clears any highlight so a marker from the old data does not stay on screen over the new
        // bars.
        bar_chart.highlightValue(null)
        // Shows "--" when the total is zero or negative. Otherwise the Double is printed as it is,
        // for example 350.0.
        if (total <= 0) {
            tv_total_cal.text = "摄入热量:--卡路里"
        } else {
            tv_total_cal.text = "摄入热量:$total" + "卡路里"
        }
        if (barEntries.isEmpty()) {
            // With null data the chart shows its no-data text, "暂无数据", set in initChartView.
            bar_chart.data = null
        } else {
            val barDataSet = BarDataSet(barEntries, "")
            barDataSet.setDrawValues(false)
            barDataSet.color = Color.parseColor("#FFFFFF")
            barDataSet.highLightColor = Color.parseColor("#FFD5A0")
            bar_chart.data = BarData(barDataSet)
            // The animation runs only when there are bars to show.
            bar_chart.animateY(500)
        }
        // Both calls run on every path, so the chart is recalculated and redrawn after it is
        // filled and after it is cleared.
        bar_chart.notifyDataSetChanged()
        bar_chart.invalidate()
    }

}
