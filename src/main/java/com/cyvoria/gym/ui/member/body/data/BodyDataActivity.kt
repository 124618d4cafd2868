/*
 * Shows a member's body measurements as a list of rows whose names and units come from the
 * app-wide cached column list and whose values come from a fetched map keyed by column name. Both
 * the column observer and onResume call loadNewestData, which rebuilds the adapter from
 * bodyColumns, so no rows appear until columns have arrived. A positive member id fetches that
 * member's data. Otherwise the viewer's own data is fetched, and an add menu lets them pick a
 * column from a popup and record a value in a dialog. Tapping a row opens the chart screen for
 * that column.
 */
package com.cyvoria.gym.ui.member.body.data

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.body.data.BodyDataModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.member.body.data.chart.BodyDataChartActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.BodyDataViewModel
import kotlinx.android.synthetic.main.activity_body_data.*

class BodyDataActivity : BaseDaggerActivity() {

    companion object {
        const val ARG_MEMBER_ID = "arg_member_id"
        const val ARG_MEMBER_CODE = "arg_member_code"

        /**
         * The defaults of 0 and an empty code select the viewer's own data, since the rest of the
         * activity tests memberId > 0.
         */
        fun start(activity: Activity, memberId: Long = 0L, code: String = "") {
            val intent = Intent(activity, BodyDataActivity::class.java)

            intent.apply {
                putExtra(ARG_MEMBER_ID, memberId)
                putExtra(ARG_MEMBER_CODE, code)
            }
            activity.startActivity(intent)
        }
    }

    var memberId: Long = 0

    var code: String = ""

    lateinit var appCacheViewModel: AppCacheViewModel

    lateinit var bodyDataViewModel: BodyDataViewModel

    lateinit var bodyDataAdapter: BaseQuickAdapter<BodyDataModel, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        // A missing extra gives 0, which switches loading to the viewer's own data and shows the
        // add menu.
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        code = intent.getStringExtra(ARG_MEMBER_CODE) ?: ""
        setContentView(R.layout.activity_body_data)

        bodyDataViewModel = obtainViewModel(BodyDataViewModel::class.java)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "身体数据"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        initView()

        // Loading without columns would only clear the list, so the spinner is stopped instead.
        swipeRefresh.setOnRefreshListener {
            if (bodyColumns.isNotEmpty()) {
                loadNewestData()
            } else {
                swipeRefresh.isRefreshing = false
            }
        }

        // With this activity as lifecycle owner, columns already cached are delivered once
        // started, which fills bodyColumns and triggers a load.
        appCacheViewModel.bodyDataColumnLiveData.observe(this, bodyDataColumnLiveDataObserver)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the chart or the add dialog reloads values;
        // before columns arrive this produces an empty list.
        loadNewestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        appCacheViewModel.bodyDataColumnLiveData.removeObserver(bodyDataColumnLiveDataObserver)
    }

    private fun initView() {
        bodyDataAdapter = object : BaseQuickAdapter<BodyDataModel, BaseViewHolder>(R.layout.item_body_data_row, null) {
            override fun convert(helper: BaseViewHolder, item: BodyDataModel) {
                helper.setText(R.id.tv_name, item.comment)
                // A null value shows as "--" before the unit, e.g. null with unit "kg" gives
                // "--kg", while "65.5" gives "65.5kg".
                helper.setText(R.id.tv_value_unit, "${item.value ?.toString() ?: "--"}${item.unit}")
            }
        }
        bodyDataAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val item: BodyDataModel = bodyDataAdapter.getItem(i) as BodyDataModel
                // Passes the column's name, the same key used to look up values in the fetched
                // map, so the chart covers that one measurement.
                BodyDataChartActivity.start(this@BodyDataActivity, memberId, code, item.name)
            }
        })
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = bodyDataAdapter
    }

    // Copies the list into bodyColumns instead of keeping the delivered reference, then reloads
    // values against the new columns.
    val bodyDataColumnLiveDataObserver : Observer<List<BodyDataModel>?> = Observer {
        bodyColumns.clear()
        bodyColumns.addAll(it!!)

        // 获取最新一条身体数据
        loadNewestData()
    }

    // Its order fixes the row order of both the list and the add popup.
    var  bodyColumns: ArrayList<BodyDataModel> = arrayListOf()

    private fun loadNewestData() {
        if (memberId > 0) {
            // Rows are rebuilt from bodyColumns, looking each value up by column name; a name
            // absent from the map yields a null value shown as "--".
            bodyDataViewModel.bodyData(code, memberId).observe(this, object : Observer<OperateResult<Map<String, Any>>> {
                override fun onChanged(result: OperateResult<Map<String, Any>>) {
                    if (result.success) {
                        // Clears the backing list directly, then adds one row per column; on
                        // failure the old rows stay and only a toast appears.
                        bodyDataAdapter.data.clear()
                        bodyDataAdapter.notifyDataSetChanged()
                        bodyColumns.forEach {
                            val model = BodyDataModel(it.name, it.comment, it.unit, result.data?.get(it.name) ?.toString())
                            bodyDataAdapter.addData(model)
                        }
                    } else {
                        Toasty.error(this@BodyDataActivity, "获取身体数据失败 ${result.msg}")
                    }
                    // Stopped on both success and failure so a pull-to-refresh never spins
                    // forever.
                    swipeRefresh.isRefreshing = false
                }
            })
        } else {
            // 我的
            bodyDataViewModel.body().observe(this, object : Observer<OperateResult<Map<String, Any>>> {
                // Same rebuild as the member branch, but fed by the viewer's own data.
                override fun onChanged(result: OperateResult<Map<String, Any>>) {
                    if (result.success) {
                        bodyDataAdapter.data.clear()
                        bodyDataAdapter.notifyDataSetChanged()
                        bodyColumns.forEach {
                            val model = BodyDataModel(it.name, it.comment, it.unit, result.data?.get(it.name)?.toString())
                            bodyDataAdapter.addData(model)
                        }
                    } else {
                        Toasty.error(this@BodyDataActivity, "获取身体数据失败 ${result.msg}")
                    }
                    swipeRefresh.isRefreshing = false
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The add menu is inflated only in own-data mode, so another member's data cannot be added
        // from here.
        if (memberId <= 0) {
            menuInflater.inflate(R.menu.menu_body_data, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_add_body_data -> {
                showChooseNamePopup()
            }

        }
        return super.onOptionsItemSelected(item)
    }

    private fun showChooseNamePopup() {
        // The popup lists columns, so with none loaded there is nothing to pick.
        if (bodyColumns.isEmpty()) {
            Toasty.error(this, "获取身体数据失败，请下拉刷新重试")
            return
        }
        val contentView = LinearLayout(this)
        contentView.setBackgroundResource(R.drawable.shape_bg_white_r5)
        contentView.orientation = LinearLayout.VERTICAL

        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var lastLine : View? = null

        bodyColumns.forEach {
            val item = layoutInflater.inflate(R.layout.item_popup_body_data, contentView, false)
            // The tag carries the column to the click handler, which reads it back from the
            // clicked view.
            item.tag = it
            item.findViewById<TextView>(R.id.tv_comment).apply {
                text = it.comment
            }
            // Reassigned on each pass, so after the loop it holds the last row's divider.
            lastLine = item.findViewById(R.id.v_line)

            item.setOnClickListener {
                popupWindow.dismiss()
                showAddBodyDataDialog(it.tag as BodyDataModel)
            }
            contentView.addView(item,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // 最后一行分割线不显示
        lastLine?.visibility = View.GONE

        popupWindow.apply {
            // Being focusable with a non-null background lets a touch outside dismiss the popup,
            // and the dismiss listener restores the window's full alpha.
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isTouchable = true
            setOnDismissListener {
                bgAlpha(1f)
            }
        }

        // measure(0, 0) passes unspecified specs, giving the popup's natural width before it is
        // shown; e.g. a 1080px toolbar and a 400px popup give xOff 680, aligning the popup's right
        // edge with the toolbar's.
        contentView.measure(0, 0)
        val xOff = lay_toolbar.width - contentView.measuredWidth

        //设置背景颜色变暗
        bgAlpha(0.618f)

        // Drops the popup below the toolbar, shifted right by xOff from its start edge.
        PopupWindowCompat.showAsDropDown(
            popupWindow, lay_toolbar, xOff, 0, Gravity.START
        )
    }

    // Dims the whole activity window; the attributes must be reassigned to the window for the new
    // alpha to apply.
    private fun bgAlpha(alpha: Float) {
        val lp = window.attributes
        lp.alpha = alpha
        window.attributes = lp
    }

    fun showAddBodyDataDialog(item: BodyDataModel) {
        val dialog = MaterialDialog(this).apply {
            customView(R.layout.dialog_body_data)
            // The pre-show callback receives the dialog, this activity and the chosen column,
            // which the result handling later uses to update the matching row.
            onPreShow(AddBodyDataDialogAction(this, this@BodyDataActivity, item))
        }
        dialog.show()
    }
}
