/*
 * Shows a list of students from GymViewModel in a RecyclerView. onCreate sets up the toolbar and
 * back button and obtains gymViewModel before calling initTrainee, which observes students() and
 * so needs the view model already set. Each LiveData emission replaces the TraineeAdapter data.
 * Tapping a row's avatar opens TraineeDetailActivity, and tapping its operator button opens a NIM
 * chat, both keyed by the member id.
 */
package com.cyvoria.gym.coach.trainee.list

import android.app.Activity
import android.content.Context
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.member.StudentMemberModel
import com.netease.nim.uikit.api.NimUIKit
import com.cyvoria.gym.R
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity
import com.cyvoria.gym.viewmodel.GymViewModel

class TraineeListActivity : BaseDaggerActivity() {

    companion object {
        /**
         * Both overloads do the same thing, and an Activity argument picks this one as the more
         * specific match.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TraineeListActivity::class.java))
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, TraineeListActivity::class.java))
        }
    }

    /**
     * It is set in onCreate before initTrainee, and because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var gymViewModel: GymViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        gymViewModel = obtainViewModel(GymViewModel::class.java)

        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<TextView>(R.id.toolbarTitle).text = "我的学员"
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                finish()
            }
        })
        // Pull-to-refresh is off, so new data arrives only through the students LiveData.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isEnabled = false
        initTrainee()
    }

    private fun initTrainee() {
        val adapter = TraineeAdapter(activity = this, layoutResId = R.layout.item_trainee)
        // Only views registered here forward their clicks to the child-click listener below.
        adapter.addChildClickViewIds(R.id.btn_operator, R.id.ivHeadPortrait)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as StudentMemberModel
                when (view.id) {
                    R.id.ivHeadPortrait -> {
                        TraineeDetailActivity.start(activity = this@TraineeListActivity, memberId = item.id)
                    }
                    R.id.btn_operator -> {// 聊天
                        NimUIKit.startP2PSession(this@TraineeListActivity, item.id)
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // This activity is the lifecycle owner, and each emission replaces the whole list rather
        // than merging into it.
        gymViewModel.students().observe(this, Observer {
            adapter.setNewData(it as MutableList<StudentMemberModel>)
        })
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so the !! branch only ever sees non-empty
     * text, and any other input returns the no-introduction placeholder.
     */
    internal fun getSign(sign: String?): String {
        return if (TextUtils.isEmpty(sign)) "暂无简介" else sign!!
    }
}
