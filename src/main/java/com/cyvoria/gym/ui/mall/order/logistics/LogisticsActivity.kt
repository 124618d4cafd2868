/*
 * Shows the tracking details for one order. The static start method launches the screen with an
 * order id extra, and onCreate sets up the toolbar and list, then observes the order view model's
 * logistics request for that id. Each time data arrives, every tracking entry gets an icon
 * resource chosen from its status and its position in the list. refreshData then hands the list to
 * the adapter and fills in the carrier logo, name, phone and tracking number. initView runs before
 * the observer is registered, so the adapter exists before any data arrives.
 */
package com.cyvoria.gym.ui.mall.order.logistics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.utils.AndroidUtils
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.logistics.LogisticsDataModel
import com.my.carey.model.logistics.LogisticsModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.viewmodel.OrderViewModel
import com.cyvoria.gym.utils.GlideUtil
import kotlinx.android.synthetic.main.activity_logistics.*

/**物流信息
 */
class LogisticsActivity : BaseDaggerActivity() {

    companion object {
        private const val ARG_ORDER_ID = "arg_orderId"

        /**
         * Opens the screen from any activity, passing the order id as an extra under ARG_ORDER_ID;
         * onCreate reads it back and closes the screen if it is null or empty.
         */
        fun start(
                activity: Activity,
                orderId: String
        ) {
            val intent = Intent(activity, LogisticsActivity::class.java)
            intent.putExtra(ARG_ORDER_ID, orderId)
            activity.startActivity(intent)
        }
    }

    lateinit var orderViewModel: OrderViewModel

    // Assigned in initView; both refreshData and the row binding read it, so they depend on
    // initView having run first.
    lateinit var logisticsAdapter: BaseQuickAdapter<LogisticsDataModel, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logistics)
        //viewModel初始化
        orderViewModel = obtainViewModel(OrderViewModel::class.java)
        //顶部标题栏
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "物流信息"
        // The same toolbar whose title was blanked becomes the action bar, so only the custom
        // toolbarTitle text is shown.
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        initView()
        // apply keeps the nullable string as this, so one null-or-empty check covers both a
        // missing extra and an empty one before the id reaches the request.
        intent.getStringExtra(ARG_ORDER_ID).apply {
            if (this.isNullOrEmpty()) {
                finish()
            } else {
                orderViewModel.orderLogistics(this).observe(this@LogisticsActivity,
                        Observer {
                            val logisticsData = it.data?.data
                            // Index 0 is the first entry of the returned list; for the dispatch,
                            // in-transit and collection statuses it gets its own icon, distinct
                            // from later entries with the same status, and any status matched by
                            // no branch falls back to the normal icon.
                            logisticsData?.forEachIndexed { index, data ->
                                if (data.status == "签收") {
                                    data.iconId = R.mipmap.ic_order_logistics_receive
                                } else if (data.status == "派件") {
                                    if (index == 0) {
                                        data.iconId = R.mipmap.ic_order_logistics_delivering
                                    } else {
                                        data.iconId = R.mipmap.ic_order_logistics_delivery
                                    }
                                } else if (data.status == "在途") {
                                    if (index == 0) {
                                        data.iconId = R.mipmap.ic_order_logistics_in_transit
                                    } else if (logisticsData[index - 1].status == data.status) {
                                        data.iconId = R.mipmap.ic_order_logistics_normal
                                    } else {
                                        data.iconId = R.mipmap.ic_order_logistics_transit
                                    }
                                }else if (data.status == "揽收") {
                                    if (index == 0) {
                                        data.iconId = R.mipmap.ic_order_logistics_collecting
                                    } else {
                                        data.iconId = R.mipmap.ic_order_logistics_collect
                                    }
                                } else {
                                    data.iconId = R.mipmap.ic_order_logistics_normal
                                }
                            }
                            refreshData(it)
                        })
            }
        }
    }

    private fun initView() {
        logisticsAdapter = object : BaseQuickAdapter<LogisticsDataModel, BaseViewHolder>(R.layout.item_logistics) {
            override fun convert(
                    helper: BaseViewHolder,
                    item: LogisticsDataModel
            ) {
                helper.setText(R.id.tv_time, item.time.formatDate("MM-dd\nHH:mm"))
                //是否是最后一条，非最后一条需要画线
                helper.setVisible(R.id.iv_line, helper.adapterPosition != logisticsAdapter.itemCount - 1)
                helper.setText(R.id.tv_status, item.status)
                //消息点击
                helper.getView<TextView>(R.id.tv_desc).movementMethod = LinkMovementMethod.getInstance()
                helper.setText(R.id.tv_desc, item.context)
                //图标
                helper.setImageResource(R.id.iv_status, item.iconId)
            }
        }
        rv_logistics.layoutManager = LinearLayoutManager(this)
        rv_logistics.adapter = logisticsAdapter

        //空数据
        val emptyView = layoutInflater.inflate(R.layout.view_adapter_empty, findViewById<RecyclerView>(R.id.rv_logistics), false)
        emptyView.findViewById<ImageView>(R.id.iv_empty_icon).visibility = View.GONE
        val emptyMsg = emptyView.findViewById<TextView>(R.id.emptyMsg)
        emptyMsg.text = "没有没有物流信息~"
        val operatorBtn = emptyView.findViewById<Button>(R.id.operatorBtn)
        operatorBtn.visibility = View.GONE
        logisticsAdapter.setEmptyView(emptyView)
    }

    private fun refreshData(it: LogisticsModel?) {
        it?.apply {
            // The cast turns the nested list into the mutable list type that setNewData takes; a
            // null list passes through as null.
            logisticsAdapter.setNewData(this.data?.data as MutableList<LogisticsDataModel>?)
            iv_company_logo.let { ivLogo ->
                GlideUtil.loadImage(this@LogisticsActivity, ivLogo, this.info?.logo)
            }
            tv_company_name.text = this.info?.name ?: ""
            tv_company_tel.text = this.info?.phone ?: ""
            tv_company_tel.movementMethod = LinkMovementMethod.getInstance()
            tv_logistics_number.text = "物流单号 ${this.number}"

            // The listener copies the number held by this response, or an empty string if none,
            // and shows the toast only when the copy call reports success.
            iv_number_copy.setOnClickListener { view ->
                if (AndroidUtils.copy(this@LogisticsActivity, this.number ?: "")) {
                    Toasty.success(this@LogisticsActivity, "单号复制成功")
                }
            }
        }
    }
}
