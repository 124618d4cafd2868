/*
 * Shows a paged, pull-to-refresh list of reward records received as gifts. start puts a member id
 * in the intent, and onCreate closes the screen when that id is not positive. Otherwise it sets up
 * the toolbar and the load-more adapter, then starts the first load. The shared page counter
 * drives every request. Refresh resets it to 1, load-more increments it, and the result handler in
 * loadRecords replaces the list for page 1 or appends rows for later pages.
 */
package com.cyvoria.gym.ui.friend

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatTimeSpace
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.reward.RewardRecordModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.RewardViewModel
import kotlinx.android.synthetic.main.activity_cm_swipe_refresh_recycler.*

class BeRewardRecordActivity : BaseDaggerActivity() {

    companion object {
        const val ARG_MEMBER_ID = "arg_member_id"
        fun start(activity: Activity, memberId: Long) {
            val intent = Intent(activity, BeRewardRecordActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }

    // Stays 0 unless the intent carried a positive id; the member whose received gifts are listed.
    var memberId = 0L
    lateinit var rewardViewModel: RewardViewModel
    // One-based page number read by loadRecords. It must be set before each call, because the
    // result handler uses it to choose between replacing and appending.
    var page = 1L
    lateinit var beRewardRecordAdapter: BaseQuickAdapter<RewardRecordModel, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        if (memberId <= 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)
        rewardViewModel = obtainViewModel(RewardViewModel::class.java)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "收到的礼物"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        initView()
        swipeRefresh.apply {
            setOnRefreshListener {
                page = 1L
                loadRecords()
            }
            // Shows the spinner for the initial load. The observer clears it when any result
            // arrives, whether or not it succeeded.
            isRefreshing = true
        }
        loadRecords()
    }

    private fun initView() {
        beRewardRecordAdapter = object : BaseQuickAdapter<RewardRecordModel, BaseViewHolder>(R.layout.item_be_reward_record), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: RewardRecordModel) {
                GlideUtil.loadImage(this@BeRewardRecordActivity, helper.getView<ImageView>(R.id.iv_img), item.productImage)
                helper.setText(R.id.tv_name, "收到${item.fromNick}打赏的${item.productName}")
                helper.setText(R.id.tv_product_count, "x${item.count}")
                helper.setText(R.id.tv_date_time, item.dateTime.formatTimeSpace())
            }

        }.apply {
            loadMoreModule?.setOnLoadMoreListener {
                // Advances the page before loading. For example, after page 1 the next request
                // asks for page 2, and its rows are appended.
                page++
                loadRecords()
            }
        }
        recyclerView.adapter = beRewardRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun loadRecords() {
        // The query is keyed by the member of the intent and uses C.DEF_PAGE_SIZE rows per page. The
        // result is observed with this activity as the lifecycle owner.
        rewardViewModel.receiveRecord(memberId, page, C.DEF_PAGE_SIZE).observe(this, Observer {
            swipeRefresh.isRefreshing = false
            if (it.success) {
                // Page 1 replaces the whole list, so a refresh drops the rows loaded from earlier
                // pages.
                if (page == 1L) {
                    beRewardRecordAdapter.setNewData(it.data as MutableList<RewardRecordModel>?)
                } else {
                    // An empty or null later page marks the end, and load-more stops asking for
                    // more.
                    if (it.data.isNullOrEmpty()) {
                        beRewardRecordAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        beRewardRecordAdapter.addData(it.data!!)
                        beRewardRecordAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                // Any failure, including one on page 1, is shown through the load-more footer. A
                // failed later page steps the counter back so a retry asks for it again.
                if (page > 1L) page--
                beRewardRecordAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

}
