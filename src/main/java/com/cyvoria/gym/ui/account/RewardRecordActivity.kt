/*
 * Shows a paged list of reward records fetched through RewardViewModel, with pull-to-refresh
 * restarting at page 1 and the adapter's load-more moving to the next page. The shared page field
 * holds the page most recently asked for. Each request remembers its own page and drops any
 * response whose page no longer matches, so an old reply that arrives after a refresh leaves the
 * list alone. Page 1 replaces the list, later pages append or end loading, and a failed later page
 * moves the page counter back.
 */
package com.cyvoria.gym.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.reward.RewardRecordModel
import com.cyvoria.gym.R
import com.cyvoria.gym.config.C
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.RewardViewModel
import kotlinx.android.synthetic.main.activity_cm_swipe_refresh_recycler.*

class RewardRecordActivity : BaseDaggerActivity() {
    lateinit var rewardViewModel: RewardViewModel

    lateinit var rewardRecordAdapter: BaseQuickAdapter<RewardRecordModel, BaseViewHolder>

    // Set to 1 by refresh, raised by load-more and lowered again when a later page fails.
    var page = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)

        rewardViewModel = obtainViewModel(RewardViewModel::class.java)

        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "消费记录"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        initView()

        swipeRefresh.setOnRefreshListener {
            page = 1
            loadRecords()
        }
        // Setting isRefreshing in code does not call the refresh listener, so the first load is
        // started by hand; the observer turns the spinner off.
        swipeRefresh.isRefreshing = true
        loadRecords()
    }

    private fun initView() {
        // The adapter implements LoadMoreModule so that it provides the loadMoreModule used for
        // the listener below and in loadRecords.
        class RewardRecordAdapter(@LayoutRes layoutResId: Int) :
            BaseQuickAdapter<RewardRecordModel, BaseViewHolder>(layoutResId), LoadMoreModule {

            override fun convert(helper: BaseViewHolder, item: RewardRecordModel) {
                GlideUtil.loadImage(this@RewardRecordActivity, helper.getView<ImageView>(R.id.civ_product_image), item.productImage)
                // The pattern puts the month and day on the first line and the time on the second.
                helper.setText(R.id.tv_date_time, item.dateTime.formatDateTime("MM-dd\nHH:mm"))
                // A product with count 3 shows as its name followed by "x3".
                helper.setText(R.id.tv_product_name_count, "${item.productName}x${item.count}")
                // Shows the recipient's nickname followed by their id in angle brackets.
                helper.setText(R.id.tv_member_name_id, "${item.toNick}<${item.toId}>")
                helper.setText(R.id.tv_price_unit, "${item.price}${getString(R.string.gift_unit)}")
            }
        }
        rewardRecordAdapter = RewardRecordAdapter(R.layout.item_reward_record)
        rewardRecordAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadRecords()
        }
        recyclerView.adapter = rewardRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun loadRecords() {
        val requestPage = page
        rewardViewModel.sendRecord(requestPage, C.DEF_PAGE_SIZE).observe(this) {
            // Example: a page-3 load is pending when the user refreshes and page becomes 1; the
            // page-3 reply sees 3 != 1 and is ignored.
            if (requestPage != page) return@observe
            swipeRefresh.isRefreshing = false
            if (it.success) {
                if (requestPage == 1L) {
                    // Page 1 replaces the whole list, null data included.
                    rewardRecordAdapter.setNewData(it.data as MutableList<RewardRecordModel>?)
                } else {
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        rewardRecordAdapter.addData(data)
                        rewardRecordAdapter.loadMoreModule?.loadMoreComplete()
                    } else {
                        // An empty or null later page means there is no more data, and loadMoreEnd
                        // stops further load-more requests.
                        rewardRecordAdapter.loadMoreModule?.loadMoreEnd()
                    }
                }
            } else {
                // A failed page 4 sets page back to 3, so the next load-more raises it to 4 and
                // asks for the same page again; a failed page 1 keeps page at 1.
                if (requestPage > 1L) page = requestPage - 1
                rewardRecordAdapter.loadMoreModule?.loadMoreFail()
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RewardRecordActivity::class.java))
        }
    }
}
