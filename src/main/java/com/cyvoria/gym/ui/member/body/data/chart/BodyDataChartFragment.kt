/*
 * Shows the history of one body measurement as a line chart, with one point per record, and offers
 * a dialog for adding a record. The model arrives through the fragment arguments. onCreateView
 * inflates the layout, takes the activity-scoped BodyDataViewModel, configures the chart and
 * starts loading. refreshData chooses between two ViewModel queries depending on whether the host
 * activity has a positive memberId. fillChartData turns each response row into an Entry and stores
 * that row's "Day" value in chartXCache under the same x index, which xValueFormatter reads back
 * to label the axis. An empty layout replaces the chart when no rows come back.
 */
package com.cyvoria.gym.ui.member.body.data.chart

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.body.data.BodyDataEntry
import com.my.carey.model.body.data.BodyDataModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.chart.BaseChartActivity
import com.cyvoria.gym.ui.device.chart.ChartMarkView
import com.cyvoria.gym.viewmodel.BodyDataViewModel
import java.text.NumberFormat

class BodyDataChartFragment : Fragment() {
    companion object {
        const val ARG_BODY_DATA = "arg_body_data"

        /**
         * The model is stored with putSerializable and read back in onCreate, so a fragment built
         * with the bare constructor has no arguments and fails there.
         */
        fun newInstance(bodyData: BodyDataModel) =
            BodyDataChartFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_BODY_DATA, bodyData)
                }
            }
    }

    lateinit var rootView: View

    lateinit var bodyData: BodyDataModel

    lateinit var bodyDataViewModel: BodyDataViewModel

    /**
     * Set only when the host is a BodyDataChartActivity; while it is null, memberId counts as 0
     * and the fragment behaves as in the no-member branch.
     */
    private var targetActivity: BodyDataChartActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BodyDataChartActivity) {
            targetActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        targetActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not created through newInstance.
        val argList = arguments!!
        bodyData = argList.getSerializable(ARG_BODY_DATA) as BodyDataModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_body_data_chart, container, false)
        // Scoping to the activity shares one ViewModel with the host and any sibling fragments.
        bodyDataViewModel = ViewModelProvider(activity!!).get(BodyDataViewModel::class.java)
        initView()
        // initView runs first so that the chart, empty layout and messages are set up before any
        // result is delivered.
        refreshData()
        return rootView
    }

    //x轴时间数值缓存
    val chartXCache = hashMapOf<Int, Any?>()

    /**
     * Appends the model's unit to the raw value, e.g. 65.5 with unit "kg" gives "65.5kg"; the
     * marker view uses it.
     */
    private val yValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${value}${bodyData.unit}"
        }
    }

    /**
     * Rounds the axis value down to an Int key into chartXCache and returns an empty label for
     * indices with no cached day.
     */
    private val xValueFormatter: ValueFormatter =
        object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val key = value.toInt()
                val time = chartXCache[key] ?: return ""
                // A Double's toString switches to exponent form for large values (e.g. "1.6E12"),
                // which toLongOrNull rejects, so Doubles go through formatDouble first; anything
                // unparseable becomes 0L.
                val timeLong =
                    if (time is Double) {
                        formatDouble(time)?.toLongOrNull() ?: 0L
                    } else {
                        time.toString().toLongOrNull() ?: 0L
                    }
                return timeLong.formatDateTime("MM-dd")
            }
        }

    /**
     * Rounds to whole digits with no grouping separators, e.g. 1600000000000.0 becomes
     * "1600000000000", which is the form toLongOrNull accepts.
     */
    private fun formatDouble(d: Double): String? {
        val instance: NumberFormat = NumberFormat.getInstance()
        instance.maximumFractionDigits = 0
        instance.isGroupingUsed = false
        return instance.format(d)
    }

    private fun initView() {
        rootView.findViewById<LineChart>(R.id.line_chart).description = null
        rootView.findViewById<LineChart>(R.id.line_chart)
            .setBackgroundColor(resources.getColor(R.color.color_FFAD47))
        rootView.findViewById<LineChart>(R.id.line_chart).setDrawGridBackground(false)
        rootView.findViewById<LineChart>(R.id.line_chart).setPinchZoom(false)
        rootView.findViewById<LineChart>(R.id.line_chart).setScaleEnabled(false)
        rootView.findViewById<LineChart>(R.id.line_chart).setNoDataText("暂无数据")
        rootView.findViewById<LineChart>(R.id.line_chart).setNoDataTextColor(Color.WHITE)

        //高亮信息
        val markView = ChartMarkView(
            context!!,
            null,
            yValueFormatter
        )
        markView.setChartView(rootView.findViewById<LineChart>(R.id.line_chart))
        rootView.findViewById<LineChart>(R.id.line_chart).marker = markView

        //x轴
        rootView.findViewById<LineChart>(R.id.line_chart).isDragEnabled = false
        rootView.findViewById<LineChart>(R.id.line_chart).setScaleEnabled(false)
        rootView.findViewById<LineChart>(R.id.line_chart).setPinchZoom(false)
        val xAxis = rootView.findViewById<LineChart>(R.id.line_chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = xValueFormatter
        xAxis.mAxisMinimum = 0f
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.textColor = Color.WHITE
        // A step of 1 keeps x labels on whole indices, each of which can match a key in
        // chartXCache.
        xAxis.granularity = 1.0f
        xAxis.setAvoidFirstLastClipping(true)

        //y轴
        rootView.findViewById<LineChart>(R.id.line_chart).axisRight.isEnabled = false
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.textColor = Color.WHITE
        rootView.findViewById<LineChart>(R.id.line_chart).axisRight.textColor = Color.WHITE
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.setDrawGridLines(false)
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.setDrawZeroLine(false)
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.setDrawLabels(true)
        // Labels on the left axis are spaced at least 10 units apart, starting from the fixed
        // minimum of 0.
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.granularity = 10.0f
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.axisMinimum = 0f
        rootView.findViewById<LineChart>(R.id.line_chart).axisLeft.isGranularityEnabled = true

        //图例
        val l: Legend = rootView.findViewById<LineChart>(R.id.line_chart).legend
        l.isEnabled = false

        rootView.findViewById<LineChart>(R.id.line_chart).extraBottomOffset = 10f

        rootView.findViewById<ConstraintLayout>(R.id.lay_empty).visibility = View.GONE
        // A positive memberId selects the other-member wording with no button in the empty layout;
        // otherwise the empty layout gets a record button wired to RecordBodyDataClickListener
        // with this fragment.
        if ((targetActivity?.memberId ?: 0) > 0) {
            rootView.findViewById<TextView>(R.id.tv_empty_msg).text =
                "该学员没有记录过${bodyData.comment}\n快提醒他(她)记录吧~"
            rootView.findViewById<Button>(R.id.btn_empty_op).visibility = View.GONE
        } else {
            rootView.findViewById<TextView>(R.id.tv_empty_msg).text =
                "还没有记录过${bodyData.comment}\n记录${bodyData.comment}后在这里可以看到变化趋势哦"
            rootView.findViewById<Button>(R.id.btn_empty_op).visibility = View.VISIBLE
            rootView.findViewById<Button>(R.id.btn_empty_op).text = "记录${bodyData.comment}"
            rootView.findViewById<Button>(R.id.btn_empty_op).setOnClickListener(
                RecordBodyDataClickListener(
                    rootView.findViewById<Button>(R.id.btn_empty_op),
                    800L,
                    this
                )
            )
        }

        // The record button is set up in both branches and always opens the add dialog.
        rootView.findViewById<Button>(R.id.btn_record).text = "记录${bodyData.comment}"
        rootView.findViewById<Button>(R.id.btn_record).setOnClickListener {
            showAddBodyDataDialog()
        }
    }

    /**
     * Passes the activity's code (or "" without one) and memberId to bodyItemData, or only the
     * model name to bodyItem. Success fills the chart and failure shows a toast with the result
     * message. Each call observes a newly returned LiveData, tied to the view lifecycle.
     */
    fun refreshData() {
        if ((targetActivity?.memberId ?: 0) > 0) {
            bodyDataViewModel
                .bodyItemData(
                    targetActivity?.code ?: "",
                    targetActivity?.memberId ?: 0,
                    bodyData.name
                )
                .observe(
                    viewLifecycleOwner,
                    Observer<OperateResult<BodyDataEntry>> {
                        if (it.success) {
                            fillChartData(it.data?.data)
                        } else {
                            Toasty.error(context!!, "获取身体数据失败 ${it.msg}")
                        }
                    }
                )
        } else {
            bodyDataViewModel
                .bodyItem(
                    bodyData.name
                )
                .observe(
                    viewLifecycleOwner,
                    Observer<OperateResult<BodyDataEntry>> {
                        if (it.success) {
                            fillChartData(it.data?.data)
                        } else {
                            Toasty.error(context!!, "获取身体数据失败 ${it.msg}")
                        }
                    }
                )
        }
    }

    private fun fillChartData(data: List<Map<String, Any?>>?) {
        val entries = mutableListOf<Entry>()
        // The list is reversed before indexing, so the last response row gets x = 0; e.g. rows [A,
        // B, C] are placed C at 0, B at 1, A at 2. The value is read under the model's name, and a
        // missing or non-numeric value plots as 0f because null.toString() is "null".
        data?.reversed()?.forEachIndexed { index, map ->
            chartXCache[index] = map["Day"]
            entries.add(
                Entry(
                    index.toFloat(),
                    map[bodyData.name].toString().toFloatOrNull() ?: 0f
                )
            )
        }

        // A null or empty response shows the empty layout over the chart and leaves the chart's
        // earlier data untouched.
        if (entries.isEmpty()) {
            rootView.findViewById<ConstraintLayout>(R.id.lay_empty).visibility = View.VISIBLE
        } else {
            rootView.findViewById<ConstraintLayout>(R.id.lay_empty).visibility = View.GONE
            updateChartData(entries)
        }
    }

    private fun updateChartData(entries: List<Entry>) {
        // Clears any highlight so the marker does not stay on an entry from a previous data set.
        rootView.findViewById<LineChart>(R.id.line_chart).highlightValue(null)
        if (entries.isEmpty()) {
            rootView.findViewById<LineChart>(R.id.line_chart).data = null
        } else {
            val dataSet = LineDataSet(entries, "")
            dataSet.setDrawValues(false)
            dataSet.color = Color.parseColor("#FFFFFF")
            dataSet.setCircleColor(Color.parseColor("#FFFFFF"))
            dataSet.circleRadius = 5f
            dataSet.setDrawCircleHole(true)
            // The ceiling is set to 1.5 times the largest value to leave headroom above the line;
            // e.g. yMax 60 gives an axis from 0 to 90.
            rootView.findViewById<LineChart>(R.id.line_chart).axisLeft
                .axisMaximum = dataSet.yMax * 1.5f
            dataSet.highLightColor = Color.parseColor("#FFD5A0")
            rootView.findViewById<LineChart>(R.id.line_chart).data = LineData(dataSet)
            rootView.findViewById<LineChart>(R.id.line_chart).animateY(BaseChartActivity.ANIM_DURATION)
        }
        // The chart recomputes its ranges from the new data before invalidate redraws it.
        rootView.findViewById<LineChart>(R.id.line_chart).notifyDataSetChanged()
        rootView.findViewById<LineChart>(R.id.line_chart).invalidate()
    }

    /**
     * Requires an attached context; RecordBodyDataDialogAction receives both the dialog and this
     * fragment and runs just before the custom-view dialog is shown.
     */
    fun showAddBodyDataDialog() {
        val dialog = MaterialDialog(context!!).customView(R.layout.dialog_body_data)
        dialog.onPreShow(RecordBodyDataDialogAction(dialog, this))
        dialog.show()
    }
}
