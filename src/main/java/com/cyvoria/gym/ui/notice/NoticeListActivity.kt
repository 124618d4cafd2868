/*
 * Shows the current team's notices in a pull-to-refresh list. onCreate obtains the view model,
 * builds the toolbar and adapter, then starts a load. Every load, initial or from a swipe, asks
 * the view model for the team's notices and observes the returned LiveData for this activity's
 * lifecycle. Each emission stops the spinner and replaces the list contents. Tapping a notice that
 * carries a URL opens it in the in-app browser.
 */
package com.cyvoria.gym.ui.notice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.formatDate
import com.my.carey.model.NoticeModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.CommonViewModel

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class NoticeListActivity : BaseDaggerActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NoticeListActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before the first load; loadNotice would throw if called earlier.
     */
    lateinit var commonViewModel: CommonViewModel
    /**
     * Built in initView, which must run before loadNotice so the observer has an adapter to hand
     * data to.
     */
    lateinit var noticeAdapter: BaseQuickAdapter<NoticeModel, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cm_swipe_refresh_recycler)

        commonViewModel = obtainViewModel(CommonViewModel::class.java)

        // 设置toolbar
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle).text = "公告"
        setSupportActionBar(findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar))
        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        initView()

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            loadNotice()
        }
        // The swipe gesture shows the spinner by itself, but this first load is started in code,
        // so the spinner is turned on by hand; the observer turns it off.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true
        loadNotice()
    }

    private fun initView() {
        // Each row shows the title, the formatted creation date and the content rendered as HTML.
        noticeAdapter = object : BaseQuickAdapter<NoticeModel, BaseViewHolder>(R.layout.item_notice_list) {
            override fun convert(helper: BaseViewHolder, item: NoticeModel) {
                helper.setText(R.id.tv_notice_title, item.title)
                helper.setText(R.id.tv_notice_time, item.creationDate.formatDate())
                helper.getView<HtmlTextView>(R.id.tv_notice_content).apply {
                    setRemoveTrailingWhiteSpace(true)
                    // Images in the HTML are fetched over HTTP, with relative sources resolved
                    // against C.BASE_URL; the third argument scales them to the view's width.
                    setHtml(item.content, HtmlHttpImageGetter(this, C.BASE_URL, true))
                }
            }
        }

        noticeAdapter.setOnItemClickListener { adapter, view, position ->
            val notice = noticeAdapter.getItem(position)
            // Notices without a URL do nothing when tapped.
            if (!TextUtils.isEmpty(notice.url)) {
                BrowserActivity.start(this@NoticeListActivity, notice.title, notice.url)
            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).adapter = noticeAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
    }

    private fun loadNotice() {
        // The team id is read at call time, so each refresh fetches for whatever team the app
        // currently holds.
        commonViewModel.loadNotice(App.getInstance().teamId).observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // The new list replaces the old one entirely rather than being appended to it.
            noticeAdapter.setNewData(it as MutableList<NoticeModel>?)
        })
    }
}
