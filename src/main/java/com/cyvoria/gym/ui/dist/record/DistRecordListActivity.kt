/*
 * Shows a paged list of billing records for one billing provider type, which the companion's start
 * helper passes in as an enum ordinal. onCreate turns the ordinal back into a type and finishes at
 * once if that fails. Otherwise it sets up the toolbar, pull-to-refresh and the adapter, then
 * loads page one. Pull-to-refresh resets page to 1 and load-more increments it. Both then call
 * loadData, which replaces, appends, ends or rolls back the list depending on the result, so page
 * is the state these paths share.
 */
package com.cyvoria.gym.ui.dist.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.constants.BillingProviderType
import com.my.carey.model.wallet.BillingRecordModel
import com.my.carey.model.wallet.constant.BillingStatus
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

class DistRecordListActivity : BaseDaggerActivity() {

    // Null until onCreate resolves it; loadData relies on it being set.
    var providerType: BillingProviderType? = null

    lateinit var mallViewModel: MallViewModel

    lateinit var productAdapter: BaseQuickAdapter<BillingRecordModel, BaseViewHolder>

    // One-based page number: page 1 replaces the list, higher pages append to it.
    var page: Long = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        mallViewModel = obtainViewModel(MallViewModel::class.java)
        // getOrNull yields null both for the -1 default, when the extra is absent, and for any
        // ordinal outside the enum's range.
        providerType = BillingProviderType.values().getOrNull(intent.getIntExtra(ARG_PROVIDER_TYPE, -1))

        if (providerType == null) {
            finish()
            return
        }

        toolbar.title = ""
        // Distribution gets the dist_record title; every other provider type gets profit_record.
        findViewById<TextView>(R.id.toolbarTitle).text = getString(if (providerType == BillingProviderType.Distribution) R.string.dist_record else R.string.profit_record)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        swipeRefresh.setOnRefreshListener {
            // Page is reset before loading so the result replaces the list instead of being
            // appended.
            page = 1L
            loadData()
        }

        initAdapter()
        loadData()
    }

    private fun initAdapter() {

        productAdapter = object : BaseQuickAdapter<BillingRecordModel, BaseViewHolder>(R.layout.item_billing_becord), LoadMoreModule {

            override fun convert(helper: BaseViewHolder, item: BillingRecordModel) {
                helper.setText(com.cyvoria.ws.R.id.tv_title, item.title)
                helper.setText(R.id.tv_date_time, item.creationDate.formatDateTime())
                val amount = item.amount.formatMoney("##.##")

                // Status is an int matched against BillingStatus ordinals: Locked and Normal show
                // the amount as a credit with "+", while Refund shows it with "-" in the tertiary
                // colour.
                when (item.status) {
                    BillingStatus.Locked.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColorAccent)
                        helper.setTextColorRes(R.id.tv_amount, R.color.colorAccent)
                        helper.setText(R.id.tv_status, R.string.billing_status_locked)
                        helper.setText(R.id.tv_amount, "+ $amount")
                    }
                    BillingStatus.Normal.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColor)
                        helper.setTextColorRes(R.id.tv_amount, R.color.colorAccent)
                        helper.setText(R.id.tv_status, R.string.billing_status_normal)
                        helper.setText(R.id.tv_amount, "+ $amount")
                    }
                    BillingStatus.Refund.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColorTertiary)
                        helper.setTextColorRes(R.id.tv_amount, R.color.textColorTertiary)
                        helper.setText(R.id.tv_status, R.string.billing_status_refund)
                        helper.setText(R.id.tv_amount, "- $amount")
                    }
                }
            }
        }

        // Page is advanced before the request; loadData steps it back on failure.
        productAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }

        recyclerView.adapter = productAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The empty view appears while the adapter holds no records; its action button is hidden.
        val emptyView = layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = "还没有收益哦~"
        emptyView.findViewById<Button>(R.id.operatorBtn).visibility = View.GONE
        productAdapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        // The !! holds because onCreate returns before any load when providerType is null.
        mallViewModel.billingRecord(providerType!!.ordinal, page).observe(this, Observer { result ->
            swipeRefresh.isRefreshing = false
            if (result.success) {
                // For example, after a refresh page is 1 and setNewData replaces the list; if page
                // is 3 and the result is empty, loadMoreEnd stops further load-more.
                if (page == 1L) {
                    productAdapter.setNewData(result.data as MutableList<BillingRecordModel>?)
                } else {
                    if (result.data.isNullOrEmpty()) {
                        productAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        productAdapter.addData(result.data!!)
                        productAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                // A failure on page 3 returns page to 2, so the next load-more asks for page 3
                // again; page 1 never drops below 1.
                if (page > 1L) page--
                productAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    companion object {
        private const val ARG_PROVIDER_TYPE = "arg_provider_type"

        /**
         * The type travels as its ordinal and is matched by index in onCreate, so both sides
         * depend on the enum's order.
         */
        fun start(activity: Activity, providerType: BillingProviderType) {
            val intent = Intent(activity, DistRecordListActivity::class.java)
            intent.putExtra(ARG_PROVIDER_TYPE, providerType.ordinal)
            activity.startActivity(intent)
        }
    }
}
