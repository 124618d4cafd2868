/*
 * Shows the current member's reward records as a paged list with pull-to-refresh and load-more.
 * onCreate sets up the toolbar and adapter, then starts the first load with the spinner showing.
 * Refresh resets page to 1, and the adapter's load-more listener increments it before loading.
 * Each load observes the view-model result, then replaces the list for page 1, appends a later
 * page, ends load-more, or steps page back on failure. The page field is the state shared by the
 * refresh, load-more and result paths.
 */
package com.cyvoria.gym.ui.account.profit

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.formatMoney
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.constants.RewardStatus
import com.my.carey.model.reward.RewardRecordModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.RewardViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

class RewardProfitRecordActivity : BaseDaggerActivity() {

    lateinit var rewardViewModel: RewardViewModel
    lateinit var rewardRecordAdapter: BaseQuickAdapter<RewardRecordModel, BaseViewHolder>
    // One-based page number. It is raised before a load-more request and lowered again if that
    // request fails.
    var page: Long = 1

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RewardProfitRecordActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        rewardViewModel = obtainViewModel(RewardViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.gift_profit_record)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        initView()

        swipeRefresh.setOnRefreshListener {
            page = 1
            loadRecords()
        }
        // Shows the spinner for the initial load. The observer in loadRecords clears it when a
        // result arrives.
        swipeRefresh.isRefreshing = true
        loadRecords()
    }

    private fun initView() {
        rewardRecordAdapter = object :
            BaseQuickAdapter<RewardRecordModel, BaseViewHolder>(R.layout.item_reward_profit_record),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: RewardRecordModel) {
                GlideUtil.loadImage(
                    this@RewardProfitRecordActivity,
                    helper.getView(R.id.iv_product_image),
                    item.productImage
                )

                // The pattern puts month-day and time on separate lines of the same view.
                helper.setText(R.id.tv_date_time, item.dateTime.formatDateTime("MM-dd\nHH:mm"))
                helper.setText(R.id.tv_product_name_count, "${item.productName}x${item.count}")
                helper.setText(R.id.tv_member_name_id, "${item.fromNick}<${item.fromId}>")
                // The amount is count times price. For example, count 3 and price 2 give 6, which
                // formatMoney formats with the ##.## pattern.
                val amount = (item.count * item.price).formatMoney("##.##")
                // The status is matched against RewardStatus ordinals, so the enum order must line
                // up with the record's status values. A status matching none of the branches sets
                // neither colour nor text, so a recycled holder keeps its previous values.
                when (item.status) {
                    RewardStatus.Locked.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColorAccent)
                        helper.setTextColorRes(R.id.tv_amount, R.color.colorAccent)
                        helper.setText(R.id.tv_status, R.string.billing_status_locked)
                        helper.setText(R.id.tv_amount, "+ $amount")
                    }
                    // Normal and Exchanged records share the normal label and a plus sign.
                    RewardStatus.Normal.ordinal, RewardStatus.Exchanged.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColor)
                        helper.setTextColorRes(R.id.tv_amount, R.color.colorAccent)
                        helper.setText(R.id.tv_status, R.string.billing_status_normal)
                        helper.setText(R.id.tv_amount, "+ $amount")
                    }
                    // Refunds are shown in the tertiary colour with a minus sign.
                    RewardStatus.Refund.ordinal -> {
                        helper.setTextColorRes(R.id.tv_status, R.color.textColorTertiary)
                        helper.setTextColorRes(R.id.tv_amount, R.color.textColorTertiary)
                        helper.setText(R.id.tv_status, R.string.billing_status_refund)
                        helper.setText(R.id.tv_amount, "- $amount")
                    }
                }
            }
        }
        // Page is incremented before loading. loadRecords steps it back if the request fails, so
        // the same page is asked for again.
        rewardRecordAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadRecords()
        }
        recyclerView.adapter = rewardRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun loadRecords() {
        // Observes the result for the current page, tied to this activity's lifecycle.
        rewardViewModel.receiveRecord(App.instance.memberId, page, C.DEF_PAGE_SIZE)
            .observe(this, {
                swipeRefresh.isRefreshing = false
                if (it.success) {
                    // Page 1 replaces the whole list. This covers both the first load and
                    // pull-to-refresh.
                    if (page == 1L) {
                        rewardRecordAdapter.setNewData(it.data as MutableList<RewardRecordModel>?)
                    } else {
                        // A null or empty later page means there is no more data, so load-more is
                        // ended rather than completed.
                        if (!it.data.isNullOrEmpty()) {
                            rewardRecordAdapter.addData(it.data!!)
                            rewardRecordAdapter.loadMoreModule?.loadMoreComplete()
                        } else {
                            rewardRecordAdapter.loadMoreModule?.loadMoreEnd()
                        }
                    }
                } else {
                    // Failure keeps page at 1 or above and marks load-more as failed, even when
                    // the failed request was page 1.
                    if (page > 1L) page--
                    rewardRecordAdapter.loadMoreModule?.loadMoreFail()
                }
            })
    }

}
