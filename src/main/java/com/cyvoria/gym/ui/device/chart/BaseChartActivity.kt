/*
 * Base screen for date-range charts: onCreate picks a data source from the intent, inflates the
 * subclass layout, wires the toolbar and a ChartDataUtil over the date picker, then runs the
 * subclass hooks. Date changes from the picker call refreshBarData, and the radio group switches
 * chartDataUtil.dateType, which xValueFormatter reads to label the x-axis by hour, weekday or day
 * of month.
 */
package com.cyvoria.gym.ui.device.chart

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.github.mikephil.charting.formatter.ValueFormatter
import com.my.carey.band.BaseChartDataSource
import com.my.carey.band.SquirrelBandCacheManager
import com.my.carey.band.SquirrelBandManager
import com.my.carey.cm.base.BaseActivity
import com.my.carey.cm.view.StringScrollPicker
import com.cyvoria.gym.R

abstract class BaseChartActivity : BaseActivity() {

    companion object {
        val ARG_MEMBER_ID = "arg_member_id"
        val ANIM_DURATION = 500
    }

    /**
     * Null unless a subclass overrides it; it is handed to the bar chart marker alongside
     * xValueFormatter.
     */
    open val yValueFormatter: ValueFormatter? = null

    lateinit var chartDataUtil: ChartDataUtil
    lateinit var dataSource: BaseChartDataSource

    /**
     * Truncates the axis value to Int before choosing a label, so with TYPE_DAY 7.6 becomes
     * "07:00" and 13 becomes "13:00".
     */
    val xValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val v = value.toInt()
            return when (chartDataUtil.dateType) {
                ChartDateType.TYPE_DAY -> if (v < 10) "0$v:00" else "$v:00"

                ChartDateType.TYPE_WEEK -> {
                    // Week values run 1 to 7 starting with Sunday, and anything outside that range
                    // gets an empty label.
                    when (v) {
                        1 -> "星期天"

                        2 -> "星期一"

                        3 -> "星期二"

                        4 -> "星期三"

                        5 -> "星期四"

                        6 -> "星期五"

                        7 -> "星期六"

                        else -> ""
                    }
                }

                ChartDateType.TYPE_MONTH -> {
                    v.toString()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // A missing extra gives 0, so only a positive member id selects the per-member
        // SquirrelBandCacheManager; otherwise the shared SquirrelBandManager is used.
        val memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        dataSource = if (memberId > 0L) SquirrelBandCacheManager.getInstance(this, memberId) else SquirrelBandManager.getInstance()

        setContentView(layoutRes())
        val layToolbar = findViewById<View>(R.id.lay_toolbar)
        layToolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        layToolbar.findViewById<TextView>(R.id.toolbarTitle).text = toolbarTitle()
        setSupportActionBar(layToolbar.findViewById<Toolbar>(R.id.toolbar))
        layToolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        chartDataUtil = ChartDataUtil(findViewById<StringScrollPicker>(R.id.ssp_date_time))
        chartDataUtil.chartDateChangeListener = object : ChartDataUtil.ChartDateChangeListener {
            override fun onDateChanged() {
                refreshBarData()
            }
        }
        // The first refresh comes after both init hooks have run and after the date listener is
        // attached.
        initChartView()
        initCustomView()
        refreshBarData()
        findViewById<RadioGroup>(R.id.rg_type).setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.rdo_type_day -> chartDataUtil.dateType = ChartDateType.TYPE_DAY
                R.id.rdo_type_month -> chartDataUtil.dateType = ChartDateType.TYPE_MONTH
                R.id.rdo_type_week -> chartDataUtil.dateType = ChartDateType.TYPE_WEEK
            }
        }
    }

    abstract fun layoutRes(): Int
    abstract fun refreshBarData()
    abstract fun initChartView()
    abstract fun initCustomView()
    abstract fun toolbarTitle(): String

}
