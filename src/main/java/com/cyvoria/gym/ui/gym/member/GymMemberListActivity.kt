/*
 * Shows a paged list of team members fetched through GymViewModel, and lets the user send a friend
 * request or open a member's detail screen. onCreate sets up the toolbar and swipe refresh, builds
 * the adapter in initTeamMember, then asks for the first page. loadTeamMember is the one loader
 * for the first load, refresh and load-more, and the shared page field decides whether results
 * replace or extend the list. Each row reads its friend state from FriendDataCache when it is
 * bound, so rows are rebound after a request completes.
 */
package com.cyvoria.gym.ui.gym.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.netease.nim.uikit.impl.cache.FriendDataCache
import com.netease.nimlib.core.user.UserInfoImpl
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.GymViewModel

class GymMemberListActivity: BaseDaggerActivity() {

    lateinit var gymViewModel: GymViewModel
    lateinit var teamMemberAdapter: BaseQuickAdapter<UserInfoImpl, BaseViewHolder>
    /**
     * One-based page number for the next teamMember request; refresh resets it to 1 and load-more
     * increments it before loading.
     */
    private var page = 1

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, GymMemberListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)

        gymViewModel = obtainViewModel(GymViewModel::class.java)

        val layToolbar = findViewById<View>(R.id.lay_toolbar)
        layToolbar.findViewById<Toolbar>(R.id.toolbar).setTitle("")
        layToolbar.findViewById<TextView>(R.id.toolbarTitle).text = "添加好友"
        setSupportActionBar(layToolbar.findViewById<Toolbar>(R.id.toolbar))
        layToolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Pull-to-refresh restarts from page 1, so the result replaces the whole list rather than
        // appending.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            page = 1
            loadTeamMember()
        }
        // The adapter must be built before the first load, because the observer in loadTeamMember
        // writes into teamMemberAdapter.
        initTeamMember()
        loadTeamMember()
    }

    private fun initTeamMember(){
        teamMemberAdapter = object : BaseQuickAdapter<UserInfoImpl, BaseViewHolder>(R.layout.item_team_member), LoadMoreModule{
            override fun convert(helper: BaseViewHolder, item: UserInfoImpl) {
                val iv = helper.getView<ImageView>(R.id.civAvater)
                GlideUtil.loadHeadPortrait(this@GymMemberListActivity, iv, item.avatar)
                helper.setText(R.id.tv_name, item.name)
                helper.setText(R.id.tv_des, getSign(item.signature))
                // The button state comes from the local friend cache at bind time, so it only
                // changes when the row is rebound.
                if (FriendDataCache.getInstance().isMyFriend(item.account)){
                    helper.setEnabled(R.id.btn_operator, false)
                    helper.setText(R.id.btn_operator, "已添加")
                }else{
                    helper.setEnabled(R.id.btn_operator, true)
                    helper.setText(R.id.btn_operator, "添加")
                }
                // No add button on the current user's own entry
                helper.setVisible(R.id.btn_operator, item.account != App.instance.memberId)
            }
        }
        // The child click listener below fires only for view ids registered here.
        teamMemberAdapter.addChildClickViewIds(R.id.btn_operator, R.id.civAvater)
        teamMemberAdapter.setOnItemChildClickListener { _, view, position ->
            val item = teamMemberAdapter.getItem(position)
            when(view.id){
                R.id.btn_operator -> {
                    // item.account is parsed with toLong, so it must be numeric text or a
                    // NumberFormatException is thrown before any request is sent.
                    NIMClient.getService(FriendService::class.java).addFriend(AddFriendData(item.account.toLong(), VerifyType.Ask, "")).setCallback(object : RequestCallback<Void>{
                        override fun onSuccess(param: Void?) {
                            Toasty.success(this@GymMemberListActivity, "添加成功,等待对方验证通过")
                            // Rebinding the row makes convert check FriendDataCache again for the
                            // button's enabled state and label.
                            teamMemberAdapter.notifyItemChanged(position)
                        }

                        override fun onFailed(code: Int) {
                            // Code 302 is handled like success, showing a success toast and
                            // rebinding the row; every other failure code only shows an error
                            // toast.
                            if (code == 302){
                                Toasty.success(this@GymMemberListActivity, "添加成功")
                                teamMemberAdapter.notifyItemChanged(position)
                            }else{
                                Toasty.error(this@GymMemberListActivity, "添加失败")
                            }
                        }

                        override fun onException(exception: Throwable?) {
                            Toasty.error(this@GymMemberListActivity, "添加失败")
                        }
                    })
                }
                R.id.civAvater -> {
                    FriendDetailActivity.start(this, item.account)
                }
            }
        }
        // Load-more moves to the next page first, then loadTeamMember appends the result because
        // page is no longer 1.
        teamMemberAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadTeamMember()
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = teamMemberAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun loadTeamMember(){
        // Each call observes the LiveData returned for the current page, and the spinner is
        // cleared on any result, success or not.
        gymViewModel.teamMember(page).observe(this, Observer {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success){
                if (page == 1){
                    teamMemberAdapter.setNewData(it.data as MutableList<UserInfoImpl>?)
                }else{
                    // An empty or null later page marks the end of the data, so the adapter stops
                    // asking for more.
                    if (it.data.isNullOrEmpty()){
                        teamMemberAdapter.loadMoreModule?.loadMoreEnd()
                    }else{
                        teamMemberAdapter.addData(it.data!!)
                        teamMemberAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            }else{
                // The failed page is undone so the next load-more asks for it again; for example,
                // a failure on page 3 sets page back to 2, and the next scroll raises it to 3
                // again.
                if (page > 1) page--
                teamMemberAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both get the placeholder and the elvis
     * branch below is never reached.
     */
    private fun getSign(sign: String?): String {
        if (TextUtils.isEmpty(sign)) {
            return "暂无简介"
        }
        return sign ?: throw NullPointerException()
    }
}
