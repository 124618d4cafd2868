/*
 * Shows the profile page of one member, whose Long id comes from the launching intent. The page
 * combines NIM UIKit user info and friend state with app view-model data: the cover background,
 * recent media and the latest gift received. onCreate reads the id, wires the LiveData observers
 * and click handlers, and registers a user-info observer that onDestroy deregisters. Friend status
 * is read from the contact provider both in updateOperator and in onPrepareOptionsMenu. After an
 * add or delete succeeds, updateOperator re-evaluates the buttons and invalidates the menu so both
 * views agree.
 */
package com.cyvoria.gym.ui.friend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.Gender
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nimlib.core.user.UserInfoImpl
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity
import com.cyvoria.gym.ui.reward.RewardDialogFragment
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.RewardViewModel
import kotlinx.android.synthetic.main.activity_friend_detail.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class FriendDetailActivity : BaseDaggerActivity() {
    companion object {
        /**
         * Callers must pass a non-zero id, because onCreate treats 0 as missing and finishes at
         * once.
         */
        fun start(context: Context, friendId: Long) {
            context.startActivity(Intent(context, FriendDetailActivity::class.java).apply {
                putExtra(ARG_FRIEND_ID, friendId)
            })
        }

        const val ARG_FRIEND_ID = "arg_friend_id"
    }

    lateinit var dynamicViewModel: DynamicViewModel
    lateinit var rewardViewModel: RewardViewModel

    /**
     * Zero means no id was supplied. Any other value is used both as the NIM account and as the
     * member id for the view-model requests.
     */
    private var friendId = 0L
    /**
     * Holds the last value read from the user info provider in updateUserInfo, and stays null
     * while the provider has no entry for this account.
     */
    var userInfo: UserInfo? = null

    /**
     * The observer is called with batches of changed accounts and reacts only when friendId is
     * among them. It then re-reads cached info with refresh false, so it does not start another
     * async fetch.
     */
    private val userInfoObserver: UserInfoObserver = object : UserInfoObserver {
        override fun onUserInfoChanged(accounts: MutableList<Long>?) {
            if (accounts?.contains(friendId) == true)
                updateUserInfo(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        friendId = intent.getLongExtra(ARG_FRIEND_ID, 0L)
        // Finishing before setContentView means no view is touched on this path, although
        // onDestroy still runs afterwards.
        if (friendId == 0L) {
            finish()
            return
        }

        setContentView(R.layout.activity_friend_detail)
        // The title is left empty so that only the centred toolbarTitle text shows.
        toolbar.title = ""
        toolbarTitle.text = "好友资料"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        dynamicViewModel = obtainViewModel(DynamicViewModel::class.java)
        rewardViewModel = obtainViewModel(RewardViewModel::class.java)

        // A failed response leaves the cover unchanged. A null background is passed to GlideUtil
        // together with the def_dynamic_background resource.
        dynamicViewModel.memberOptions(friendId).observe(this, Observer {
            if (it.success) {
                GlideUtil.loadImage(this, iv_cover, it.data?.background, R.mipmap.def_dynamic_background, null)
            }
        })

        // Each media item's url is mapped through ApiHolder.getMediaUrl in list order. A null list
        // leaves the previously shown images in place.
        dynamicViewModel.recentDynamicMedia(friendId).observe(this, Observer {
            it?.let { mediaList ->
                val medias = ArrayList<String>()
                mediaList.forEach {
                    medias.add(ApiHolder.getMediaUrl(it.url))
                }
                mpv_fitness_circle.imagesList = medias
            }
        })

        // Shows the cached info immediately and requests a fresh copy. The fresh copy arrives
        // through userInfoObserver, which is registered on the next line.
        updateUserInfo(true)
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true)

        // Only the first record is displayed. A null or empty list shows the no-gift text, and a
        // failed response leaves the text as it is.
        rewardViewModel.receiveRecord(friendId, 1L, 1).observe(this, Observer {
            if (it.success) {
                val records = it.data
                if (records != null && records.isNotEmpty()) {
                    val record = records[0]
                    GlideUtil.loadImage(this, iv_be_reward_image, record.productImage)
                    tv_be_reward_content.text = "收到${record.fromNick}打赏的${record.count}${record.productUnit}${record.productName}"
                } else {
                    tv_be_reward_content.text = "还没有收到过礼物哦~"
                }
            }
        })
        lay_be_reward.setOnClickListener {
            BeRewardRecordActivity.start(this, friendId)
        }
        lay_dynamic.setOnClickListener {
            FriendDynamicActivity.start(this,friendId)
        }
        // On the member's own profile the chat, add and reward buttons are hidden and
        // updateOperator is skipped. The options menu is still prepared by onPrepareOptionsMenu.
        if(App.instance.memberId == friendId){
            tv_chat.visibility = View.GONE
            tv_add_friend.visibility = View.GONE
            tv_reward.visibility = View.GONE
        } else {
            updateOperator()
        }
        // Sends a NIM add request with VerifyType.Add and an empty message. On success,
        // updateOperator shows chat instead of add once the contact provider reports a friend.
        tv_add_friend.setOnClickListener {
            NIMClient.getService(FriendService::class.java).addFriend(
                    AddFriendData(friendId, VerifyType.Add, "")
            ).setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    updateOperator()
                    Toasty.success(this@FriendDetailActivity, "添加成功")
                }

                override fun onFailed(code: Int) {
                    Toasty.error(this@FriendDetailActivity, "添加失败")
                }

                override fun onException(exception: Throwable?) {
                    Toasty.error(this@FriendDetailActivity, "添加失败")
                }
            })
        }
        tv_chat.setOnClickListener {
            NimUIKit.startP2PSession(this@FriendDetailActivity, friendId)
        }
        tv_reward.setOnClickListener {
            showRewardDialog(friendId)
        }

        OverScrollDecoratorHelper.setUpOverScroll(scrollView)
    }

    /**
     * Chat and add are always opposite in visibility. invalidateOptionsMenu makes
     * onPrepareOptionsMenu run again, so the menu items follow the same friend check.
     */
    private fun updateOperator() {
        if (NimUIKit.getContactProvider().isMyFriend(friendId)) {
            tv_chat.visibility = View.VISIBLE
            tv_add_friend.visibility = View.GONE
        } else {
            tv_chat.visibility = View.GONE
            tv_add_friend.visibility = View.VISIBLE
        }
        invalidateOptionsMenu()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing false pairs with the registration using true in onCreate.
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false)
    }

    /**
     * With refresh true the method also asks the provider for an async fetch with no callback. The
     * new data comes back through userInfoObserver, which calls this method with refresh false.
     */
    private fun updateUserInfo(refresh: Boolean) {
        this@FriendDetailActivity.userInfo = NimUIKit.getUserInfoProvider().getUserInfo(friendId)
        this@FriendDetailActivity.userInfo?.let {
            GlideUtil.loadHeadPortrait(this@FriendDetailActivity, riv_avatar, it.avatar)
            tv_nick.text = UserInfoHelper.getUserDisplayName(friendId)
            tv_signature.text = (it as UserInfoImpl).signature

            if (it is UserInfoImpl) {
                // gender is stored as the ordinal of Gender
                when (it.gender) {
                    // For example, a gender equal to Gender.Male.ordinal selects ic_male. Any
                    // value that matches neither ordinal clears the icon.
                    Gender.Male.ordinal -> iv_sex.setImageResource(R.mipmap.ic_male)
                    Gender.FeMale.ordinal -> iv_sex.setImageResource(R.mipmap.ic_female)
                    else -> {
                        iv_sex.setImageDrawable(null)
                    }
                }
            }
        }

        if (refresh) {
            NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_member_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs when the menu is first shown and after each invalidateOptionsMenu. A friend sees delete
     * and setAlias, and a non-friend sees only addFriend.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (NimUIKit.getContactProvider().isMyFriend(friendId)) {
            menu.findItem(R.id.delete).isVisible = true
            menu.findItem(R.id.addFriend).isVisible = false
            menu.findItem(R.id.setAlias).isVisible = true
        } else {
            menu.findItem(R.id.delete).isVisible = false
            menu.findItem(R.id.addFriend).isVisible = true
            menu.findItem(R.id.setAlias).isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Sends the same request as the tv_add_friend button and differs only in the success
            // message.
            R.id.addFriend -> {
                NIMClient.getService(FriendService::class.java).addFriend(
                        AddFriendData(friendId, VerifyType.Add, "")
                ).setCallback(object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                        updateOperator()
                        Toasty.success(this@FriendDetailActivity, "添加成功,等待对方验证通过")
                    }

                    override fun onFailed(code: Int) {
                        Toasty.error(this@FriendDetailActivity, "添加失败")
                    }

                    override fun onException(exception: Throwable?) {
                        Toasty.error(this@FriendDetailActivity, "添加失败")
                    }
                })
            }
            R.id.setAlias -> {
                val old = UserInfoHelper.getUserDisplayName(friendId)
                // The current display name is passed to EditAliasActivity as the starting value.
                EditAliasActivity.start(this@FriendDetailActivity as Activity, friendId, old)
            }
            R.id.delete -> {
                // On success, updateOperator hides chat, shows add again and refreshes the menu.
                NIMClient.getService(FriendService::class.java).deleteFriend(friendId)
                        .setCallback(object : RequestCallback<Void> {
                            override fun onSuccess(param: Void?) {
                                updateOperator()
                                Toasty.success(this@FriendDetailActivity, "好友已删除")
                            }

                            override fun onFailed(code: Int) {
                                Toasty.error(this@FriendDetailActivity, "删除失败")
                            }

                            override fun onException(exception: Throwable?) {
                                Toasty.error(this@FriendDetailActivity, "删除失败")
                            }
                        })
            }
        }
        // Returns the superclass result whether or not an item was handled above.
        return super.onOptionsItemSelected(item)
    }

    fun showRewardDialog(toMemberId: Long) {
        with(RewardDialogFragment.newInstance(toMemberId)) {
            // The tag identifies the shown dialog inside the support fragment manager.
            show(this@FriendDetailActivity.supportFragmentManager, "RewardDialogFragment")
        }
    }
}
