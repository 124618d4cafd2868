/*
 * Shows a paged list of billing records for one provider type, fetched through an app-scoped
 * WalletViewModel. The provider type arrives as an enum ordinal in the launching Intent, and
 * onCreate finishes at once if that ordinal is missing or out of range. The page field is shared
 * by pull-to-refresh, which resets it to 1, and by the adapter's load-more listener, which
 * increments it. loadData then uses page to decide whether to replace or append rows, and on
 * failure it rolls a load-more page back so the next attempt retries it.
 */
package com.cyvoria.gym.ui.account.profit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.formatMoney
import com.my.carey.model.constants.BillingProviderType
import com.my.carey.model.wallet.RechargeRecordModel
import com.my.carey.model.wallet.constant.BillingStatus
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.viewmodel.WalletViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*
import kotlinx.android.synthetic.main.view_adapter_empty.view.*

class WithdrawRecordListActivity : BaseDaggerActivity() {

    companion object {

        private const val ARG_PROVIDER_TYPE = "arg_provider_type"

        fun start(activity: Activity, providerType: BillingProviderType) {
            val intent = Intent(activity, WithdrawRecordListActivity::class.java)
            // Only the ordinal travels in the Intent, so sender and receiver must see the same
            // BillingProviderType constant order.
            intent.putExtra(ARG_PROVIDER_TYPE, providerType.ordinal)
            activity.startActivity(intent)
        }
    }

    lateinit var walletViewModel: WalletViewModel
    lateinit var productAdapter: BaseQuickAdapter<RechargeRecordModel, BaseViewHolder>
    var providerType: BillingProviderType? = null
    var page = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        walletViewModel = App.instance.getAppScopeViewModel(WalletViewModel::class.java)

        // The default of -1 marks a missing extra; getOrNull maps -1, or any ordinal at or beyond
        // values().size, to null.
        val providerTypeOrdinal = intent.getIntExtra(ARG_PROVIDER_TYPE, -1)
        // On null the run block finishes and returns before any view setup, so nothing below runs
        // without a provider type.
        providerType = BillingProviderType.values().getOrNull(providerTypeOrdinal) ?: run {
            finish()
            return
        }

        toolbar.title = ""
        toolbarTitle.text =
            getString(if (providerType == BillingProviderType.Distribution) R.string.dist_record else R.string.profit_record)
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            this.finish()
        }

        swipeRefresh.setOnRefreshListener {
            // Resetting to 1 makes the following loadData replace the list instead of appending to
            // it.
            page = 1
            loadData()
        }

        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        productAdapter = object :
            BaseQuickAdapter<RechargeRecordModel, BaseViewHolder>(R.layout.item_billing_becord),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: RechargeRecordModel) {
                helper.setText(com.cyvoria.ws.R.id.tv_title, item.title)
                helper.setText(R.id.tv_date_time, item.payDate.formatDateTime())
                val amount = item.amount.formatMoney("##.##")
                // Status is compared with BillingStatus ordinals, and a status matching none of
                // the three branches sets nothing on the row.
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
                    // Refund is the only case shown with a minus sign and tertiary colors on both
                    // status and amount; Locked and Normal differ only in status color.
                    BillingStatus.Refund.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColorTertiary)
                        helper.setTextColorRes(R.id.tv_amount, R.color.textColorTertiary)
                        helper.setText(R.id.tv_status, R.string.billing_status_refund)
                        helper.setText(R.id.tv_amount, "- $amount")
                    }
                }
            }
        }
        // page is advanced before loading; loadData steps it back if the request fails.
        productAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }
        recyclerView.adapter = productAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        val emptyView = layoutInflater.inflate(
            R.layout.view_adapter_empty,
            recyclerView,
            false
        )
        emptyView.emptyMsg.text = "还没有收益哦~"
        emptyView.operatorBtn.visibility = View.GONE
        productAdapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        // Each call registers a new observer on the result for the current page, bound to this
        // activity's lifecycle.
        walletViewModel.withdrawalRecord(page).observe(this) { resource ->
            swipeRefresh.isRefreshing = false
            if (resource.success) {
                val shopList = resource.data
                // Page 1, from the first load or a refresh, replaces all rows; later pages append,
                // and an empty or null later page ends load-more.
                if (page == 1L) {
                    this.productAdapter.setNewData(shopList as MutableList<RechargeRecordModel>?)
                } else {
                    if (shopList.isNullOrEmpty()) {
                        this.productAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        this.productAdapter.addData(shopList)
                        this.productAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                // For example, if page 3 fails, page returns to 2, so the next load-more asks for
                // 3 again; page 1 is never lowered.
                if (page > 1L) page--
                this.productAdapter.loadMoreModule?.loadMoreFail()
            }
        }
    }
}
