/*
 * Shows one member's feed of posts with a header for their avatar, nickname, gender icon and
 * cover, and lets the viewer like, comment on, tip, delete and publish posts. onCreate reads the
 * member id and builds the adapter, paging, pull-to-refresh and header in initGymDynamic. It then
 * subscribes dynamicLiveDataObserver to the view model's shared list LiveData and asks for the
 * first page, so first load, later pages and refreshes all arrive through that one observer. The
 * observer uses the visibility of dynamicProgress to decide whether results go at the top or the
 * end. Bottom sheets and a popup send likes, comments and deletions, and each one patches its
 * adapter row by position once the server answers. Results from the picker and publishing screens
 * return through onActivityResult by request code, and video playback starts when scrolling stops
 * and is released on detach, pause and back.
 */
package com.cyvoria.gym.ui.dynamic.friend

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.Gender
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.utils.DensityUtil
import com.my.carey.cm.utils.LogUtil
import com.my.carey.cm.widget.KeyboardAwareLinearLayout
import com.my.carey.cm.widget.KeyboardUpdateListener
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.member.UpdateMemberModel
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.user.UserInfoObservable
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nimlib.RecordDirection
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.dynamic.gym.PictureSelectActivity
import com.cyvoria.gym.ui.record.TakePhotoActivity
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.reward.RewardDialogFragment
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.view.CircleVideoView
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.MemberViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel
import kotlinx.android.synthetic.main.activity_dynamic_list.*
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollStateListener
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import java.util.concurrent.atomic.AtomicReference

class FriendDynamicActivity : BaseDaggerActivity() {
    companion object {
        const val ARG_MEMBER_ID = "arg_member_id"

        /**
         * Opens the feed for memberId. A value of 0 or less makes onCreate finish at once without
         * building any views.
         */
        fun start(activity: Activity, memberId : Long) {
            val intent = Intent(activity, FriendDynamicActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }

    lateinit var dynamicViewModel: DynamicViewModel
    lateinit var systemViewModel: SystemViewModel
    lateinit var memberViewModel: MemberViewModel
    /**
     * dynamicAdapter and headerView are both created in initGymDynamic, so updateUserInfo,
     * updateCover and the observers must only run after that call.
     */
    lateinit var dynamicAdapter: FriendDynamicAdapter
    lateinit var headerView : View

    /**
     * Cached comment sheet. showCommentEdit shows it again when the same post and the same target
     * comment are asked for, so text already typed is kept.
     */
    var commentDialog: MaterialDialog? = null
    /**
     * A null target means a top-level comment on the post rather than a reply to someone's
     * comment.
     */
    var lastTargetComment: CommentModel? = null
    var lastTargetDynamic: DynamicModel? = null
    var memberId: Long = 0
    /**
     * Built with no Looper argument, so it posts to the thread that created the activity.
     * onCreateOptionsMenu uses it to wait until the toolbar holds its menu view.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, which the check below rejects before setContentView.
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0)
        if(memberId <= 0){
            finish()
            return
        }

        // Must come before any use of the synthetic views toolbar, recyclerView and
        // dynamicProgress.
        setContentView(R.layout.activity_dynamic_list)

        dynamicViewModel = this.obtainViewModel(DynamicViewModel::class.java)
        // Taken from the app-scope store, unlike the two view models built per screen by
        // obtainViewModel.
        systemViewModel = App.instance.getAppScopeViewModel(SystemViewModel::class.java)
        memberViewModel = this.obtainViewModel(MemberViewModel::class.java)

        // The built-in title is blanked so that only the custom toolbarTitle text shows.
        toolbar.title = ""
        toolbarTitle.text = "健身圈"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // Must run before the observers below, because they use dynamicAdapter and headerView.
        initGymDynamic()
        dynamicViewModel.memberDynamicLiveData.observe(this, dynamicLiveDataObserver)
        // Only a successful options result changes the cover. On failure the header keeps whatever
        // image it already had.
        dynamicViewModel.memberOptions(memberId).observe(this, Observer {
            if (it.success) {
                updateCover(it.data?.background)
            }
        })
        // First page: older posts with no anchor id. The observer treats this response as a
        // refresh only if dynamicProgress is visible at that point; otherwise it is appended like
        // a later page.
        dynamicViewModel.memberDynamicList(memberId, RecordDirection.Before, null)

        updateUserInfo()
        // The boolean toggles registration. onDestroy passes false with the same observer to undo
        // it.
        UserInfoObservable(this).registerObserver(userInfoObserver, true)
        headerView.findViewById<RoundedImageView>(R.id.memberAvatar)?.setOnClickListener {
            FriendDetailActivity.start(this@FriendDynamicActivity, memberId)
        }
    }

    /**
     * dynamicProgress visibility works as the mode flag. Visible means an initial load or refresh
     * is pending, so the progress view is hidden and the data goes in at index 0. Gone means a
     * load-more, so the data is appended. For example, a refresh that returns 2 newer posts while
     * 10 are listed puts the new ones at 0–1 and moves the old ones to 2–11.
     */
    private val dynamicLiveDataObserver = Observer<OperateResult<List<DynamicModel>>> {
        if (it.success) {
            it.data.also {
                if (dynamicProgress.visibility == View.VISIBLE) {
                    dynamicProgress.visibility = View.GONE

                    // A refresh with null data only hides the progress. An empty list inserts
                    // nothing.
                    it?.also {
                        dynamicAdapter.addData(0, it)
                    }

                } else {
                    // A non-empty page is appended and load-more is re-armed. A null or empty page
                    // marks the end, so scrolling to the bottom stops requesting more.
                    if(it != null && !it.isEmpty()){
                        dynamicAdapter.addData(it)
                        dynamicAdapter.loadMoreModule?.loadMoreComplete()
                    }else{
                        dynamicAdapter.loadMoreModule?.loadMoreEnd()
                    }
                }
            }
        } else {
            // A failed refresh just hides the progress. A failed page puts load-more into its
            // failed state.
            if (dynamicProgress.visibility == View.VISIBLE) {
                dynamicProgress.visibility = View.GONE
            } else {
                dynamicAdapter.loadMoreModule?.loadMoreFail()
            }
        }
    }

    /**
     * Reads the member from the NIM user cache. If nothing is cached the header stays unchanged
     * until userInfoObserver reports this account.
     */
    private fun updateUserInfo(){
        NimUIKit.getUserInfoProvider().getUserInfo(memberId)?.also {
            GlideUtil.loadImage(this@FriendDynamicActivity, headerView.findViewById(R.id.memberAvatar) ,it.avatar, R.mipmap.def_dynamic_background, null)
            headerView.findViewById<TextView>(R.id.memberNick).text =  UserInfoHelper.getUserDisplayName(memberId)
            // Gender is only read from UserInfoImpl. It is compared against Gender ordinals, and
            // any other value clears the icon.
            if(it is UserInfoImpl) {
                val gender = it.gender
                if (gender == Gender.Male.ordinal) {
                    headerView.findViewById<ImageView>(R.id.memberSex).setImageResource(R.mipmap.ic_male)
                } else if (gender == Gender.FeMale.ordinal) {
                    headerView.findViewById<ImageView>(R.id.memberSex).setImageResource(R.mipmap.ic_female)
                } else{
                    headerView.findViewById<ImageView>(R.id.memberSex).setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Receives the ids of changed accounts. The header is redrawn only when this member is among
     * them, but the whole list is rebound on every change.
     */
    private val userInfoObserver = UserInfoObserver {
        if(it.contains(memberId)){
            updateUserInfo()
        }
        dynamicAdapter.notifyDataSetChanged()
    }

    fun updateCover(url: String?){
        // A safe call on the lookup skips loading when the header has no cover view.
        headerView.findViewById<ImageView>(R.id.memberCover)?.also {
            GlideUtil.loadImage(this@FriendDynamicActivity, it ,url, R.mipmap.def_dynamic_background, null)
        }
    }
    /**
     * Wires the adapter callbacks, load-more paging, the over-scroll refresh, the header and video
     * autoplay. It is called once, from onCreate.
     */
    private fun initGymDynamic(){
        dynamicAdapter = FriendDynamicAdapter(null)
        dynamicAdapter.onPraiseCommentEvent = (object: FriendDynamicAdapter.OnPraiseCommentEvent{
            override fun onMemberClicked(memberId: Long) {
                FriendDetailActivity.start(this@FriendDynamicActivity, memberId)
            }

            // A tap on the viewer's own comment offers deletion. Any other comment opens the reply
            // editor aimed at that comment.
            override fun onCommentClicked(position: Int, item: DynamicModel, targetView: View, targetComment:CommentModel ) {
                if(targetComment.memberId == App.instance.memberId){
                    showDeleteCommentDialog(position, targetComment)
                    return
                }
                showCommentEdit(position, item, targetView, targetComment)
            }
        })
        // Child clicks fire only for these registered ids, which the when below tells apart.
        dynamicAdapter.addChildClickViewIds(R.id.tv_delete, R.id.iv_operator, R.id.iv_photo)
        dynamicAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_delete -> {
                        showConfirmDialog(position)
                    }
                    R.id.iv_photo->{
                        FriendDetailActivity.start(this@FriendDynamicActivity, dynamicAdapter.getItem(position).memberId)
                    }
                    R.id.iv_operator -> {
                        showOperatorPopupWindow(position, view)
                    }
                }
            }
        })

        // Load-more is not triggered when the first page doesn't fill the screen.
        dynamicAdapter.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        dynamicAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Older pages are anchored on the id of the last loaded post. For example, with 20
            // posts loaded the anchor is the id at index 19. An empty list sends null, the same as
            // the first request.
            val lastId = if(dynamicAdapter.data.isNotEmpty()){
                dynamicAdapter.getItem(dynamicAdapter.data.lastIndex).id
            }else{
                null
            }
            dynamicViewModel.memberDynamicList(memberId, RecordDirection.Before, lastId)
        }

        recyclerView.adapter = dynamicAdapter
        recyclerView.layoutManager  = LinearLayoutManager(this@FriendDynamicActivity)

        // Item touch callback for the over-scroll adapter; no drag or swipe is allowed
        val myCallback = object : ItemTouchHelper.Callback() {
            // Zero movement flags, together with the no-op onMove and onSwiped, turn off dragging
            // and swiping.
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = 0

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }

        val callback = object : IOverScrollStateListener, IOverScrollUpdateListener {
            override fun onOverScrollStateChange(decor: IOverScrollDecor?, oldState: Int, newState: Int) {
                LogUtil.e("oldState=$oldState | newState=$newState | progressVisibility=${dynamicProgress.visibility}")
                // Refresh once the over-scroll settles back to idle while the progress indicator is shown
                if(oldState == 3 && newState == 0 && dynamicProgress.visibility == View.VISIBLE){
                    dynamicViewModel.memberDynamicList(memberId, RecordDirection.After, dynamicAdapter.getItemOrNull(0)?.id)
                }
            }

            override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
                LogUtil.e("offset=$offset | state=$state")
                // A pull deeper than 120 offset shows the progress, which arms the refresh above.
                // The progress stays visible until dynamicLiveDataObserver hides it.
                if(offset > 120){
                    if(dynamicProgress.visibility == View.GONE){
                        dynamicProgress.visibility = View.VISIBLE
                        return
                    }
                }

            }
        }
        // The decorator gives the list its bounce effect. Its update and state listeners together
        // act as pull-to-refresh.
        val bounceBack = VerticalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter(recyclerView, myCallback))
        bounceBack.setOverScrollUpdateListener(callback)
        bounceBack.setOverScrollStateListener(callback)


        // The header is inflated with recyclerView as parent so it gets its layout params, but it
        // is not attached (false). setHeaderView adds it to the adapter.
        headerView = layoutInflater.inflate(R.layout.lay_dynamic_header, recyclerView, false)
        // The cover can only be replaced when viewing your own feed.
        if(App.instance.memberId == memberId){
            headerView.findViewById<ImageView>(R.id.memberCover).setOnClickListener {
                showReplaceCoverDialog()
            }
        }

        dynamicAdapter.setHeaderView(headerView)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                // Release the playing video once its item leaves the screen
                val player = view.findViewById<Jzvd>(R.id.video_player)
                if (player != null && player == Jzvd.CURRENT_JZVD) {
                    Jzvd.releaseAllVideos()
                }
            }
        })
        recyclerView.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // When scrolling stops, the visible positions are checked in order. The current
                // player position is skipped, and the first post with a video is started and
                // recorded before the loop ends. For example, with positions 2–6 visible,
                // playerPosition -1 and videos at 2 and 4, the video at 2 starts and
                // playerPosition becomes 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滑動停止時，取第1個可見的item以及最後1個可見的item
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager !is LinearLayoutManager) {
                        return
                    }
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()

                    // 已經在顯示影片的就不管了，繼續顯示吧
                    // 否則就判斷這個是否為影片類型，是的話則開始播放，並記錄當前播放item的postion
                    // 跳出徹底迴圈，因為已經開始播放了，沒必要再繼續處理了
                    for(i in firstItemPosition..lastItemPosition){
                        if(dynamicAdapter.playerPosition == i) continue

                        // The lastIndex bound stops getItem from reading past the data list for
                        // positions beyond it.
                        val dataIndex = i - dynamicAdapter.headerLayoutCount
                        if((dataIndex >= 0) && (dataIndex<=dynamicAdapter.data.lastIndex) && dynamicAdapter.getItem(dataIndex).video != null){
                            var holder: RecyclerView.ViewHolder? = null;
                            // A lookup exception is ignored. With no holder nothing plays, but the
                            // position is still recorded and the loop stops.
                            try{
                                holder = recyclerView.findViewHolderForAdapterPosition(i)
                            }catch (e:Exception){
                            }

                            (holder as? BaseViewHolder)?.getViewOrNull<CircleVideoView>(R.id.video_player)?.also {
                                it.startVideo()
                            }
                            dynamicAdapter.playerPosition = i
                            break
                        }
                    }
                }
            }
        })
    }

    /**
     * Reuses the operator bottom sheet. Its photo entry closes the sheet and opens the publishing
     * screen in background mode.
     */
    private fun showReplaceCoverDialog(){
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show{
            customView(R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
            onPreShow {
                view.findViewById<TextView>(R.id.photo).setOnClickListener {
                    dismiss()
                    PictureSelectActivity.select(this@FriendDynamicActivity, 1, 113)
                }
            }
        }
    }

    /**
     * Uploads the chosen file. On success it shows the first returned URL at once and sends it as
     * the member's new background. On failure it shows the error, and the cover stays as it was.
     */
    private fun replaceCover(path: String){
        systemViewModel.upload(path, object : CmCallback<String>(){
            override fun fail(code: Int, msg: String?) {
                ToastHelper.showToastLong(this@FriendDynamicActivity, msg ?: "上传失败")
            }

            override fun success(data: String?) {
                val url = data ?: return
                GlideUtil.loadImage(this@FriendDynamicActivity, headerView.findViewById<ImageView>(R.id.memberCover) ,url, R.mipmap.def_dynamic_background, null)

                val model = UpdateMemberModel()
                model.background = url
                dynamicViewModel.editOptions(url)
            }

        })
    }

    /**
     * The post is captured by position when the sheet opens. The shared operator layout's first
     * row is relabelled in red for deletion.
     */
    private fun showDeleteCommentDialog(position: Int, item: CommentModel){
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            val m = dynamicAdapter.getItem(position)
            this.customView(R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
            onPreShow(FriendDeleteCommentDialogAction(this, this@FriendDynamicActivity, item, m, position))
        }
    }

    /**
     * The post is captured before the dialog shows. A successful delete then removes the row at
     * the same position.
     */
    private fun showConfirmDialog(position: Int){
        val m = dynamicAdapter.getItem(position)
        MaterialDialog(this).show{
            message(text = "确定要删除这条动态吗")
            positiveButton(text = "确定"){
                dynamicViewModel.delete(m.id).observe(this@FriendDynamicActivity, Observer {
                    it?.also {
                        if(it){
                            val index = dynamicAdapter.data.indexOfFirst { d -> d === m }
                            if (index >= 0) {
                                dynamicAdapter.removeAt(index)
                            }
                        }
                    }
                })

            }
            negativeButton(text = "取消"){
                dismiss()
            }
        }
    }

    /**
     * Builds the like, comment and tip popup and places it to the left of the anchor, centred on
     * it vertically. For example, with the anchor at x=900, y=500, 40 px tall, a 300 px wide
     * popup, height 114 px and a 30 px gap: left = 900−300−30 = 570 and top = 500+20−57 = 463.
     */
    fun showOperatorPopupWindow(position: Int, anchor: View){
        val m = dynamicAdapter.getItem(position)
        val view = View.inflate(this, R.layout.popup_dynamic_operator, null)

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = DensityUtil.dip2px(this, 38)

        // 建立PopupWindow
        val window = PopupWindow(view, width, height)

        // Like state is a snapshot taken when the popup opens. Both the label and the toggle sent
        // to like use it.
        val isLike = m.likes?.find { it.memberId == App.instance.memberId } != null
        view.findViewById<TextView>(R.id.tv_like).text = if (isLike) "取消" else "点赞"
        view.findViewById<View>(R.id.ll_like).setOnClickListener {
            // Posts with an empty id are not sent to the server.
            if (m.id.isEmpty()) return@setOnClickListener

            FriendDynamicLikeClickListener(this, AtomicReference(isLike), m, position, window).onClick(it)
        }

        view.findViewById<View>(R.id.ll_comment).setOnClickListener {
            showCommentEdit(position, m, anchor, null)
            window.dismiss()
        }

        view.findViewById<View>(R.id.ll_gift).setOnClickListener {
            showRewardDialog(m.memberId)
            window.dismiss()
        }

        // Measuring with UNSPECIFIED gives the content width before showing, which WRAP_CONTENT
        // alone can't report; popupLeft needs this width.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = view.measuredWidth

        val locations = IntArray(2)
        anchor.getLocationOnScreen(locations)
        val popupLeft = locations[0] - popupWidth - DensityUtil.dip2px(this, 10f)
        val popupTop = locations[1] + anchor.height / 2 - height / 2

        // Focusable, with a transparent ColorDrawable background, so a tap outside or Back closes
        // the popup.
        window.isFocusable = true // 设置PopupWindow可获得焦点
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isTouchable = true
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, popupLeft, popupTop)
    }

    fun showRewardDialog(toMemberId: Long){
        val dialog  = RewardDialogFragment.newInstance(toMemberId)
        dialog.show(supportFragmentManager, "RewardDialogFragment")
    }

    /**
     * Opens the comment sheet, or reuses the cached one when the post and target comment are equal
     * (==) to the last request. Send stays disabled while the text is empty.
     */
    fun showCommentEdit(position: Int, item: DynamicModel, targetView: View, targetComment: CommentModel?){
        Log.e("keybroad", "showCommentEdit")
        if(commentDialog != null && lastTargetComment == targetComment && item == lastTargetDynamic){
            commentDialog?.show()
            return
        }

        // These are stored before the new sheet is built, so the next call compares against this
        // request.
        lastTargetDynamic = item
        lastTargetComment = targetComment
        val d = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            this.cancelOnTouchOutside(true)
            customView(R.layout.dialog_comment, noVerticalPadding = true)
            onPreShow {
                view.findViewById<View>(R.id.btn_send).isEnabled = false
                view.findViewById<EditText>(R.id.et_comment).addTextChangedListener(object: TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }

                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        view.findViewById<View>(R.id.btn_send)?.also {
                            it.isEnabled = !p0.isNullOrEmpty()
                        }
                    }
                })
                view.findViewById<View>(R.id.btn_send).setOnClickListener {
                    val input =view.findViewById<EditText>(R.id.et_comment).text.toString()
                    if (!input.isNullOrEmpty()) {
                        // comment posts the text. toMemberId is 0 for a top-level comment and
                        // the author's id for a reply.
                        dynamicViewModel.comment(item.id, targetComment?.memberId ?: 0L, input).observe(this@FriendDynamicActivity, Observer {
                            it?.also {
                                // On success the input is cleared, the new comment is added to
                                // the row's comments, and the list scrolls toward
                                // targetView by its screen y minus the
                                // DensityUtil.px2dip(300f) offset.
                                view.findViewById<EditText>(R.id.et_comment).text.clear()
                                val index = dynamicAdapter.data.indexOfFirst { d -> d === item }
                                if (index >= 0) {
                                    dynamicAdapter.data[index].comments = (dynamicAdapter.data[index].comments ?: ArrayList()).apply { add(it) }
                                    dynamicAdapter.notifyItemChanged(index + dynamicAdapter.headerLayoutCount)
                                }
                                this@FriendDynamicActivity.recyclerView.smoothScrollBy(0, getY(targetView) - DensityUtil.px2dip(this@FriendDynamicActivity, 300f))
                            }
                        })
                    }

                }
            }

            // Focuses the input and starts keyboard tracking on the root layout. When the keyboard
            // reports closed, the sheet is dismissed, so hiding the keyboard also closes the
            // editor.
            onShow {
                this.view.findViewById<EditText>(R.id.et_comment).requestFocus()
                val keyboardAwareLinearLayout = this.view.findViewById<KeyboardAwareLinearLayout>(R.id.ll_root)
                keyboardAwareLinearLayout.start()
                keyboardAwareLinearLayout.add(object : KeyboardUpdateListener {
                    override fun update(opened: Boolean, top: Int, bottom: Int) {
                        if(!opened){
                            this@show.dismiss()
                        }
                    }
                })
            }

        }

        // The new sheet is cached so a later call with the same targets can show it again.
        d?.also {
            commentDialog = it
        }
    }

    /**
     * Returns the view's top edge in absolute screen pixels, which is the basis for the scroll
     * distance after a comment is sent.
     */
    fun getY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.camera, menu)

        // Posted so it runs after the menu view has been added to the toolbar. The last toolbar
        // child, or child 0 when there are none, is styled as a circle with a 1 dp upward shift
        // and 5 dp side padding.
        handler. post {
            val menuView = toolbar.getChildAt(with (toolbar.childCount) { if (this > 0) this - 1 else 0 })

            if (menuView != null) {
                menuView.background = ContextCompat.getDrawable(this, R.drawable.bg_circle)

                val fl = ContextCompat.getColor(this, R.color.F5)
                val marginLayoutParams = menuView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(0, -DensityUtil.dip2px(this, 1f), 0, 0)
                menuView.layoutParams = marginLayoutParams
                menuView.setPadding(DensityUtil.dip2px(this, 5f), 0, DensityUtil.dip2px(this, 5f), 0)
                // The F5 tint is applied only when the circle background is a GradientDrawable.
                val gd = menuView.background as? GradientDrawable
                gd?.setColor(fl)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The camera item opens a sheet whose photo and video entries start publishing for
        // pictures or for a video.
        if(item.itemId == R.id.menu_camera){
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                customView(R.layout.dialog_camera, noVerticalPadding = true)
                onPreShow {
                    view.findViewById<TextView>(R.id.photo).setOnClickListener {
                        dismiss()
                        PictureSelectActivity.select(this@FriendDynamicActivity, 9, 105)
                    }

                    view.findViewById<TextView>(R.id.video).setOnClickListener {
                        dismiss()
                        TakePhotoActivity.startForResult(this@FriendDynamicActivity, 104)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results and results with no data are ignored for every request code.
        if(resultCode != Activity.RESULT_OK || data == null){
            return
        }

        when (requestCode) {
            106 -> {
                data.also {
                    val dynamic = PublishDynamicActivity.getResult(it)
                    if(dynamic != null){
                        // playerPosition is reset because inserting at 0 shifts every position, so
                        // autoplay can start again after scrolling to the top.
                        dynamicAdapter.playerPosition = -1
                        dynamicAdapter.addData(0, dynamic)
                        recyclerView.smoothScrollToPosition(0)
                    }
                }
            }

            104 -> {
                // The capture result carries a path, a video flag and, for video, a thumbnail
                // path. It is forwarded to publishing, and nothing happens when the path is
                // missing.
                val isVideo = data.getBooleanExtra("extra_is_video", false)
                val path = data.getStringExtra("extra_path")

                if (path != null){
                    if(isVideo){
                        val thumbPath = data.getStringExtra("extra_thumb_path")
                        PublishDynamicActivity.startForVideo(this@FriendDynamicActivity, path, thumbPath)
                    }else{
                        PublishDynamicActivity.startForImages(this@FriendDynamicActivity, arrayListOf(path))
                    }
                }
            }

            113 -> {
                // Only the first picked image becomes the cover. A null list shows the picker
                // error toast.
                val items = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                if (items == null) {
                    ToastHelper.showToastLong(this@FriendDynamicActivity, R.string.picker_image_error)
                } else {
                    replaceCover(items[0].path)
                }
            }

            105 -> {
                // Every picked path is passed to publishing, in the picker's order.
                val items = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                val images = ArrayList<String>()
                if (items == null) {
                    Toasty.error(this@FriendDynamicActivity, R.string.picker_image_error)
                } else {
                    items.forEach {
                        images.add(it.path)
                    }
                    PublishDynamicActivity.startForImages(this@FriendDynamicActivity, images)
                }
            }

            106 -> {
                data.also {
                    val dynamic = PublishDynamicActivity.getResult(it)
                    if(dynamic != null){
                        dynamicAdapter.addData(0, dynamic)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // When Jzvd handles Back itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing videos on pause keeps playback from continuing after the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        commentDialog?.dismiss()
        super.onDestroy()
        // Detaches the list observer and unregisters the user-info observer (false) that onCreate
        // registered.
        if (::dynamicViewModel.isInitialized) {
            dynamicViewModel.memberDynamicLiveData.removeObserver(dynamicLiveDataObserver)
        }
        UserInfoObservable(this).registerObserver(userInfoObserver, false)
    }
}
