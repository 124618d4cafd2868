/*
 * Shows a feed of posts (DynamicModel) under a header card for the current member. From the feed
 * the user can like, comment, reply, reward, delete posts and comments, change the header cover,
 * and start publishing new image or video posts. All list data arrives through
 * dynamicViewModel.dynamicList: RecordDirection.After fetches newer posts and Before with the last
 * item's id fetches the next page. Every answer goes to the single dynamicLiveDataObserver, which
 * uses dynamicProgress visibility to decide whether to prepend it (pull-to-refresh) or append it
 * (load more). Video playback is tracked through dynamicAdapter.playerPosition. Picker, recorder
 * and publish screens report back through onActivityResult, keyed by request codes 104, 105, 106
 * and 113.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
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
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.Gender
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.utils.DensityUtil
import com.my.carey.cm.utils.LogUtil
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nimlib.RecordDirection
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.reward.RewardDialogFragment
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.view.CircleVideoView
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel

import kotlinx.android.synthetic.main.activity_dynamic_list.*

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import java.util.concurrent.atomic.AtomicReference

class GymDynamicActivity : BaseDaggerActivity() {
    lateinit var dynamicViewModel: DynamicViewModel
    lateinit var systemViewModel: SystemViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var dynamicAdapter: GymDynamicAdapter
    /**
     * Assigned only in initGymDynamic. updateCover, refreshMember and the click wiring in onCreate
     * all read it, so any of them running before initGymDynamic would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var headerView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_list)

        // dynamicViewModel is obtained for this activity through obtainViewModel. The other two
        // come from App.instance.getAppScopeViewModel rather than from this activity, so their
        // upload and member LiveData are not tied to this screen's view model store.
        dynamicViewModel = obtainViewModel(DynamicViewModel::class.java)
        systemViewModel = App.instance.getAppScopeViewModel(SystemViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        // The built-in title is blanked because the separate toolbarTitle view shows the text; the
        // navigation icon simply finishes the activity.
        toolbar.title = ""
        toolbarTitle.text = "健身圈"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            this.finish()
        }


        // Must run before the observers and the first dynamicList call below, because the result
        // and member observers touch dynamicAdapter and headerView, which it creates.
        initGymDynamic()

        dynamicViewModel.dynamicLiveData.observe(this, dynamicLiveDataObserver)
        appCacheViewModel.memberLiveData.observe(this, memberLiveDataObservable)
        // First load asks for the newest posts with a null id. Unless dynamicProgress is visible
        // at that moment, dynamicLiveDataObserver treats the answer like a page: it appends it, or
        // calls loadMoreEnd when it is empty.
        dynamicViewModel.dynamicList(RecordDirection.After, null)
        // A successful options result is expected to carry data, since it is unwrapped with !!;
        // its background URL, possibly null, goes straight to updateCover.
        dynamicViewModel.options().observe(this, Observer {
            if (it.success) {
                updateCover(it.data!!.background)
            }
        })
        // Tapping the cover opens the bottom sheet whose first action picks a new background
        // image.
        headerView.findViewById<ImageView>(R.id.memberCover).setOnClickListener {
            showReplaceCoverDialog()
        }
        // The avatar always opens the profile of the logged-in member (App.instance.memberId), not
        // of any post author.
        headerView.findViewById<RoundedImageView>(R.id.memberAvatar)?.setOnClickListener {
            FriendDetailActivity.start(this, App.instance.memberId)
        }

        // After this, any user-info change rebinds the whole list through userInfoObserver.
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true)
    }

    /**
     * Loads url into the header's memberCover through GlideUtil, passing def_dynamic_background as
     * the resource argument. The safe call skips the load when the header has no memberCover view.
     */
    private fun updateCover(url: String?) {
        headerView.findViewById<ImageView>(R.id.memberCover)?.apply {
            GlideUtil.loadImage(
                this@GymDynamicActivity,
                this,
                url,
                R.mipmap.def_dynamic_background,
                null
            )
        }
    }

    /**
     * Builds the adapter and wires every list interaction: child clicks, paging, over-scroll
     * pull-to-refresh, header inflation and video auto-play. It assigns dynamicAdapter and
     * headerView, which the rest of the activity depends on.
     */
    private fun initGymDynamic() {
        // Starts empty; items only ever arrive through dynamicLiveDataObserver or a publish
        // result.
        dynamicAdapter = GymDynamicAdapter(null)

        dynamicAdapter.onPraiseCommentEvent = (object : GymDynamicAdapter.OnPraiseCommentEvent {
            override fun onCommentClicked(
                position: Int,
                dynamic: DynamicModel,
                anchorView: View,
                targetComment: CommentModel
            ) {
                // Tapping one's own comment offers deletion; tapping someone else's opens the
                // reply editor targeted at that comment.
                if (targetComment.memberId == App.instance.memberId) {
                    showDeleteCommentDialog(position, targetComment)
                } else {
                    showCommentEdit(position, dynamic, anchorView, targetComment)
                }
            }

            override fun onMemberClicked(memberId: Long) {
                FriendDetailActivity.start(this@GymDynamicActivity, memberId)
            }
        })

        // Only child ids registered here are delivered to setOnItemChildClickListener, so a new
        // clickable child view needs its id added in both places.
        dynamicAdapter.addChildClickViewIds(
            R.id.tv_delete,
            R.id.iv_operator,
            R.id.iv_photo
        )
        dynamicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    showConfirmDialog(position)
                }

                R.id.iv_photo -> {
                    // The adapter position is used to look up the post, and its author's profile
                    // is opened.
                    val memberId = dynamicAdapter.getItem(position).memberId
                    FriendDetailActivity.start(this@GymDynamicActivity, memberId)
                }

                R.id.iv_operator -> {
                    showOperatorPopupWindow(position, view)
                }
            }
        }
        // Paging asks for posts Before the id of the last loaded item, or with a null id when the
        // list is empty. The answer is appended by dynamicLiveDataObserver whenever
        // dynamicProgress is not visible.
        dynamicAdapter.loadMoreModule?.setOnLoadMoreListener {
            val dynamicId: String? =
                if (dynamicAdapter.data.isNotEmpty()) dynamicAdapter.getItem(dynamicAdapter.data.lastIndex).id else null
            dynamicViewModel.dynamicList(RecordDirection.Before, dynamicId)
        }
        recyclerView.adapter = dynamicAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Required by the over-scroll adapter; items can be neither dragged nor swiped
        val dynamicItemTouchCallback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int = 0

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }
        // Wraps recyclerView in an elastic vertical over-scroll effect. The two listeners below
        // use its offset and state reports to implement pull-to-refresh.
        val bounceEffectDecorator = VerticalOverScrollBounceEffectDecorator(
            RecyclerViewOverScrollDecorAdapter(
                recyclerView,
                dynamicItemTouchCallback
            )
        )

        bounceEffectDecorator.setOverScrollUpdateListener { _, state, offset ->
            LogUtil.e("offset=$offset | state=$state")
            // Once the pull offset passes 120, the progress view is shown. For example, offset 130
            // with progress GONE makes it VISIBLE, and later offsets change nothing. That
            // visibility is the flag both the state listener and dynamicLiveDataObserver read to
            // tell a refresh from a page load.
            if (offset > 120 && dynamicProgress.visibility == View.GONE) {
                dynamicProgress.visibility = View.VISIBLE
            }
        }
        bounceEffectDecorator.setOverScrollStateListener { _, oldState, newState ->
            LogUtil.e("oldState=$oldState | newState=$newState | progressVisibility=${dynamicProgress.visibility}")
            // bounce-back (3) has finished and the list is idle (0) again
            if (oldState == 3 && newState == 0) {
                // Only a pull that made the progress visible triggers a fetch. It asks for posts
                // After the first item's id (null when the list is empty), and the observer
                // inserts them at index 0 and hides the progress.
                if (dynamicProgress.visibility == View.VISIBLE) {
                    val direction = RecordDirection.After
                    val dynamicId: String? = dynamicAdapter.getItemOrNull(0)?.id
                    dynamicViewModel.dynamicList(direction, dynamicId)
                }
            }
        }

        // Inflated against recyclerView only for layout parameters (attachToRoot false);
        // setHeaderView adds it to the adapter. Its children are found by id in updateCover,
        // refreshMember and the click setup.
        headerView = layoutInflater.inflate(R.layout.lay_dynamic_header, recyclerView, false)
        headerView.findViewById<ImageView>(R.id.memberCover).setOnClickListener {
            showReplaceCoverDialog()
        }
        dynamicAdapter.setHeaderView(headerView)
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
            }

            // When the row holding the current player leaves the window, every Jzvd player is
            // released, so playback stops once that post scrolls away. Views with NO_POSITION,
            // such as rows being removed, are ignored.
            override fun onChildViewDetachedFromWindow(view: View) {
                val position = recyclerView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION && position == dynamicAdapter.playerPosition) {
                    Jzvd.releaseAllVideos()
                }
            }
        })

        // Auto-play runs when scrolling settles. It walks visible positions from the first up to,
        // and including, the last, skips the current player row, and starts the first row
        // whose post has a video. Example: first=2, last=5, playerPosition=3. Position 2 has no
        // video, 3 is skipped, and 4 has one, so row 4 starts and playerPosition becomes 4.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager = recyclerView.layoutManager
                    if (linearLayoutManager is LinearLayoutManager) {
                        val firstItemPosition: Int =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        val lastItemPosition: Int =
                            linearLayoutManager.findLastVisibleItemPosition()

                        for (index in firstItemPosition..lastItemPosition) {
                            if (dynamicAdapter.playerPosition == index) {
                                continue
                            }
                            val dataIndex = index - dynamicAdapter.headerLayoutCount
                            if (dataIndex >= 0 && dataIndex <= dynamicAdapter.data.lastIndex && dynamicAdapter.getItem(dataIndex).video != null) {
                                // findViewHolderForAdapterPosition gives null for rows that are
                                // not laid out, and the try/catch turns any exception into null as
                                // well. A holder that is not a BaseViewHolder is not started.
                                val baseViewHolder: RecyclerView.ViewHolder? = try {
                                    recyclerView.findViewHolderForAdapterPosition(index)
                                } catch (e: Exception) {
                                    null
                                }
                                if (baseViewHolder is BaseViewHolder) {
                                    baseViewHolder.getView<CircleVideoView>(R.id.video_player)
                                        .startVideo()
                                }
                                // playerPosition moves to this index even when no holder was
                                // found, so the next idle pass skips this row too.
                                dynamicAdapter.playerPosition = index
                                break
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Reuses the generic two-action bottom sheet layout, relabelling tv_correct as the
     * change-background action and tv_delete as cancel. onPreShow sets the texts and listeners
     * once for each new dialog instance, before it is displayed.
     */
    private fun showReplaceCoverDialog() {
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
            onPreShow(object : (MaterialDialog) -> Unit {
                override fun invoke(dialog: MaterialDialog) {
                    with(dialog.getCustomView()) {
                        findViewById<TextView>(R.id.tv_correct).apply {
                            text = "更换背景"
                            setOnClickListener {
                                dismiss()
                                // Request code 113 comes back to onActivityResult, which passes
                                // the first picked image's path to replaceCover.
                                PictureSelectActivity.select(
                                    this@GymDynamicActivity,
                                    1,
                                    113
                                )
                            }
                        }
                        findViewById<TextView>(R.id.tv_delete).apply {
                            text = "取消"
                            setOnClickListener {
                                dismiss()
                            }
                        }
                    }
                }
            })
            show()
        }
    }

    /**
     * Works in two steps. First it uploads the file through systemViewModel. On success it saves
     * the uploaded value under "background" in the post options, and only when that save succeeds
     * does it show the value in the header. The URL is the one the upload callback receives.
     * Nothing in this method reacts to a failed upload.
     */
    private fun replaceCover(path: String?) {
        systemViewModel.upload(path ?: return, object : CmCallback<String>() {
            override fun success(data: String?) {
                dynamicViewModel.editOptions(
                    data ?: return
                ).observe(this@GymDynamicActivity, Observer {
                    if (it.success) {
                        updateCover(data)
                        App.instance.showLongToast("更换动态背景成功")
                    } else {
                        App.instance.showLongToast("更换动态背景失败")
                    }
                })
            }
        })
    }

    /**
     * The post and position are captured when the sheet opens and used later when the server
     * confirms the deletion.
     */
    private fun showDeleteCommentDialog(position: Int, comment: CommentModel) {
        val dynamic = dynamicAdapter.getItem(position)
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
            onPreShow(object : (MaterialDialog) -> Unit {
                override fun invoke(dialog: MaterialDialog) {
                    with(dialog.getCustomView()) {
                        findViewById<TextView>(R.id.tv_correct).apply {
                            text = "删除评论"
                            setOnClickListener {
                                dismiss()
                                dynamicViewModel.deleteComment(dynamic.id, comment.id)
                                    .observe(
                                        this@GymDynamicActivity,
                                        object : Observer<Boolean> {
                                            override fun onChanged(result: Boolean?) {
                                                if (result == true) {
                                                    // The comment is removed from the captured post by
                                                    // equality and that row is rebound. A null comments
                                                    // list is left as it is.
                                                    dynamic.comments?.remove(comment)
                                                    dynamicAdapter.notifyItemChanged(position + dynamicAdapter.headerLayoutCount)
                                                } else {
                                                    App.instance.showShortToast("删除评论失败")
                                                }
                                            }
                                        })
                            }
                        }
                        findViewById<TextView>(R.id.tv_delete).apply {
                            text = "取消"
                            setOnClickListener {
                                dismiss()
                            }
                        }
                    }
                }
            })
            show()
        }
    }

    /**
     * Asks for confirmation, then deletes the post on the server. Only a successful result removes
     * it, and the adapter removes the captured object rather than an index, so the right row goes
     * even if positions have shifted. A failure shows the server's error message.
     */
    private fun showConfirmDialog(index: Int) {
        val dynamic = dynamicAdapter.getItem(index)

        MaterialDialog(this)
            .message(text = "确定要删除这条动态吗")
            .positiveButton(text = "确定", click = object : (MaterialDialog) -> Unit {
                override fun invoke(p1: MaterialDialog) {
                    dynamicViewModel.delete(dynamic.id)
                        .observe(this@GymDynamicActivity, object : Observer<Boolean> {
                            override fun onChanged(result: Boolean?) {
                                if (result == true) {
                                    val removedIndex = dynamicAdapter.data.indexOf(dynamic)
                                    dynamicAdapter.remove(dynamic)
                                    // playerPosition counts the header row; removedIndex does not
                                    val playerIndex = dynamicAdapter.playerPosition - dynamicAdapter.headerLayoutCount
                                    if (removedIndex in 0 until playerIndex) {
                                        dynamicAdapter.playerPosition--
                                    } else if (removedIndex >= 0 && removedIndex == playerIndex) {
                                        dynamicAdapter.playerPosition = -1
                                    }
                                } else {
                                    App.instance.showShortToast("删除动态失败")
                                }
                            }
                        })
                }
            })
            .negativeButton(text = "取消", click = object : (MaterialDialog) -> Unit {
                override fun invoke(p1: MaterialDialog) {
                    p1.dismiss()
                }
            })
            .show()
    }

    /**
     * Shows a small popup to the left of the tapped operator button, with like, comment and reward
     * actions. containsMe scans dynamic.likes for App.instance.memberId and decides the like
     * label. The like action updates the post's likes in place and sends the like to the server
     * (GymDynamicLikeClickListener).
     */
    fun showOperatorPopupWindow(position: Int, anchorView: View) {
        val dynamic = dynamicAdapter.getItem(position)
        val contentView = View.inflate(this, R.layout.popup_dynamic_operator, null)
        // The height is fixed at 38dp converted to pixels; the width wraps the content and is
        // measured below for positioning.
        val height = DensityUtil.dip2px(this, 38)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, height)
        val tvLike = contentView.findViewById<TextView>(R.id.tv_like)

        var containsMe = false
        if (dynamic.likes != null) {
            for (praise in dynamic.likes!!) {
                if (praise.memberId == App.instance.memberId) {
                    containsMe = true
                    break
                }
            }
        }
        if (containsMe) {
            tvLike.text = "取消"
        } else {
            tvLike.text = "点赞"
        }

        contentView.findViewById<View>(R.id.ll_like).setOnClickListener(
            GymDynamicLikeClickListener(this, AtomicReference(containsMe), dynamic, position, popupWindow))
        contentView.findViewById<View>(R.id.ll_comment).setOnClickListener {
            showCommentEdit(position, dynamic, anchorView, null)
            popupWindow.dismiss()
        }
        contentView.findViewById<View>(R.id.ll_gift).setOnClickListener {
            showPaymentDialog(dynamic.memberId)
            popupWindow.dismiss()
        }

        // The content is measured unconstrained so its width is known before showing. x puts the
        // popup's right edge 10dp left of the anchor, and y centres the popup vertically on the
        // anchor. Example at 3x density: anchor at (900, 500), 60px tall, popup 400px wide and
        // 114px tall gives x = 900 - 400 - 30 = 470 and y = 500 + 30 - 57 = 473.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = contentView.measuredWidth
        val location: IntArray = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val x = location[0] - width - DensityUtil.dip2px(this, 10f)
        val y = location[1] + anchorView.height / 2 - height / 2

        // A focusable popup with a non-null background drawable is dismissed by outside touches
        // and the back key.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isTouchable = true
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    /**
     * Opens the reward dialog addressed to the given member, tagged "RewardDialogFragment" in
     * supportFragmentManager.
     */
    fun showPaymentDialog(toMemberId: Long) {
        RewardDialogFragment.newInstance(toMemberId)
            .show(supportFragmentManager, "RewardDialogFragment")
    }

    /**
     * These record which post and target comment the cached commentDialog was built for. Reopening
     * with the same pair reshows that dialog, text included, instead of building a new one.
     */
    var lastTargetDynamic: DynamicModel? = null
    var lastTargetComment: CommentModel? = null
    var commentDialog: MaterialDialog? = null

    /**
     * keybordSpan is null for a top-level comment on the post. Otherwise the reply targets that
     * comment: its name goes into the hint and its author is sent as the target.
     */
    fun showCommentEdit(
        position: Int,
        dynamic: DynamicModel,
        anchorView: View,
        keybordSpan: CommentModel?
    ) {
        Log.e("keybroad", "showCommentEdit")
        //防止重复绘制
        if (commentDialog != null) {
            // Comments are compared with ==, meaning equals. Example: tapping comment on post A
            // twice reuses the dialog, but then replying to comment C on A builds a new dialog and
            // replaces the cache. commentDialog keeps the last dialog even after it has been
            // dismissed.
            if (lastTargetComment == keybordSpan && lastTargetDynamic == dynamic) {
                commentDialog?.show()
                return
            }
        }
        lastTargetDynamic = dynamic
        lastTargetComment = keybordSpan
        MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cancelOnTouchOutside(true)
            var prepared = false
            customView(R.layout.dialog_comment, noVerticalPadding = true)
            onPreShow(object : (MaterialDialog) -> Unit {
                override fun invoke(dialog: MaterialDialog) {
                    val mEtEditComment = dialog.getCustomView().findViewById<EditText>(R.id.et_edit_comment)
                    val mTvCommentSend = dialog.getCustomView().findViewById<TextView>(R.id.tv_comment_send)
                    mEtEditComment.requestFocus()
                    if (keybordSpan != null) {
                        mEtEditComment.hint = "回复 ${keybordSpan?.memberName}："
                    }
                    if (prepared) return
                    prepared = true

                    // The disabled state shows a character counter in place of the send label. It
                    // is only ever called with 0, so the counter reads "0/200".
                    fun blurAlpha(length: Int) {
                        mEtEditComment.alpha = 0.5f
                        mTvCommentSend.alpha = 0.5f
                        mTvCommentSend.isEnabled = false
                        mTvCommentSend.text = "${length}/200"
                    }

                    fun normalAlpha(length: Int) {
                        mEtEditComment.alpha = 1f
                        mTvCommentSend.alpha = 1f
                        mTvCommentSend.isEnabled = true
                        mTvCommentSend.text = "发送"
                    }

                    blurAlpha(0)

                    mEtEditComment.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(edit: Editable?) {
                            // Text longer than 200 characters is cut to its first 200 and the
                            // cursor is moved to the end. setText re-enters this watcher with the
                            // 200-character text, which then takes the enabled branch. For
                            // example, pasting 250 characters leaves 200 and an enabled send
                            // button.
                            if (edit.isNullOrEmpty()) {
                                blurAlpha(0)
                            } else {
                                if (edit.length > 200) {
                                    mEtEditComment.setText(edit.substring(0, 200))
                                    mEtEditComment.setSelection(200)
                                }
                                normalAlpha(edit.length)
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, start1: Int) {

                        }
                    })
                    mTvCommentSend.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The trimmed text must not be empty, so whitespace-only input is
                            // rejected with a toast and the dialog stays open.
                            val content = mEtEditComment.text?.trim()
                            if (content.isNullOrEmpty()) {
                                App.instance.showShortToast("输入内容不能为空")
                            } else {
                                dismiss()
                                // The dialog is dismissed before the request. The server receives
                                // the post id, the replied author's id (0 for a top-level
                                // comment) and the trimmed text.
                                dynamicViewModel.comment(
                                    dynamic.id,
                                    keybordSpan?.memberId ?: 0L,
                                    mEtEditComment.text.toString().trim()
                                )
                                    .observe(this@GymDynamicActivity,
                                        Observer<CommentModel> {
                                            // A successful result carries the new CommentModel
                                            // (null on failure). It is appended to the
                                            // post's comments, creating the list when null, and
                                            // the row is rebound.
                                            if (it != null) {
                                                var comments = dynamic.comments
                                                if (comments == null) {
                                                    comments = ArrayList()
                                                }
                                                comments.add(it)
                                                dynamic.comments = comments
                                                dynamicAdapter.notifyItemChanged(position + dynamicAdapter.headerLayoutCount)

                                                // Waits 100 ms after the rebind, then reads the
                                                // anchor's on-screen y. A negative value means the
                                                // anchor is above the top of the screen, so the list
                                                // scrolls back to the post.
                                                handler.postDelayed({
                                                    val y_2 = getY(anchorView)
                                                    if (y_2 < 0) {
                                                        //anchorView滑出recyclerView
                                                        recyclerView.smoothScrollToPosition(position + dynamicAdapter.headerLayoutCount)
                                                    }
                                                }, 100)
                                            }
                                        })
                            }
                        }
                    })
                }
            })
            onShow(object : (MaterialDialog) -> Unit {
                override fun invoke(dialog: MaterialDialog) {
                }
            })
            show()
            // Cached only after show, so the reuse check at the top of this method can find it
            // next time.
            commentDialog = this
        }
    }

    /**
     * Returns the y of the view's top-left corner in screen coordinates, not relative to
     * recyclerView.
     */
    fun getY(view: View): Int {
        val arr = IntArray(2)
        view.getLocationOnScreen(arr)
        return arr[1]
    }

    /**
     * The tweak is posted to the handler so it runs after the toolbar has built its menu views. It
     * depends on the toolbar's second child containing a view whose content description matches
     * "更多选项", and on that view holding a TextView with id title, which is then drawn bold.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.camera, menu)
        handler.post(object : Runnable {
            override fun run() {
                val overflow = toolbar.getChildAt(1)
                val list: ArrayList<View> = ArrayList()
                overflow.findViewsWithText(list, "更多选项", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
                list[0].findViewById<TextView>(R.id.title).postInvalidate()
                list[0].findViewById<TextView>(R.id.title).paint.typeface = Typeface.DEFAULT_BOLD
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The camera item opens a sheet. tv_image launches the picker with 9 and request code 105, and
     * tv_video launches RecordActivity with request code 104. Both results lead on to
     * PublishDynamicActivity via onActivityResult.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_camera) {
            MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(R.layout.dialog_camera, noVerticalPadding = true)
                onPreShow(object : (MaterialDialog) -> Unit {
                    override fun invoke(dialog: MaterialDialog) {
                        with(dialog.getCustomView()) {
                            findViewById<TextView>(R.id.tv_image).setOnClickListener {
                                dismiss()
                                PictureSelectActivity.select(
                                    this@GymDynamicActivity,
                                    9,
                                    105
                                )
                            }
                            findViewById<TextView>(R.id.tv_video).setOnClickListener {
                                dismiss()
                                RecordActivity.startMemory(
                                    this@GymDynamicActivity,
                                    CmConfig.Config.limit,
                                    null,
                                    104
                                )
                            }
                            findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                                dismiss()
                            }
                        }
                    }
                })
                show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handles only RESULT_OK with non-null data, routing by request code: 104 (recorder) publishes
     * a video or a single image, 105 (picker) publishes the picked images, 106 prepends the
     * published post, and 113 replaces the cover.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (requestCode == 104) {
                    // The keys extra_is_video, extra_path and extra_thumb_path must match what the
                    // recorder returns. A missing path does nothing.
                    val isVideo = data.getBooleanExtra("extra_is_video", false)
                    val path = data.getStringExtra("extra_path")
                    if (path != null) {
                        if (isVideo) {
                            val thumb = data.getStringExtra("extra_thumb_path")
                            PublishDynamicActivity.startForVideo(this, path, thumb)
                        } else {
                            PublishDynamicActivity.startForImages(this, arrayListOf(path))
                        }
                    }
                } else if (requestCode == 105) {
                    // extra_result_items is cast without a type check to a list of GLImage. A
                    // missing list shows the picker error toast, and otherwise every image path is
                    // passed on.
                    var images: ArrayList<GLImage>? =
                        data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                    var files = ArrayList<String>()
                    if (images == null) {
                        Toasty.error(this, R.string.picker_image_error)
                    } else {
                        for (image in images) {
                            files.add(image.path)
                        }
                        PublishDynamicActivity.startForImages(this, files)
                    }
                } else if (requestCode == 106) {
                    PublishDynamicActivity.getResult(data)?.apply {
                        // Inserting at index 0 shifts every existing position by one, so
                        // playerPosition is reset to -1 before the new post is added and the list
                        // scrolls to the top.
                        dynamicAdapter.playerPosition = -1
                        dynamicAdapter.addData(0, this)
                        recyclerView.smoothScrollToPosition(0)
                    }
                } else if (requestCode == 113) {
                    var images: ArrayList<GLImage>? =
                        data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                    if (images == null) {
                        ToastHelper.showToastLong(
                            this@GymDynamicActivity,
                            R.string.picker_image_error
                        )
                    } else {
                        // Only the first picked image becomes the cover.
                        val path = images[0].path
                        replaceCover(path)
                    }
                } else if (requestCode == 106
                ) {
                    PublishDynamicActivity.getResult(data)?.apply {
                        dynamicAdapter.addData(0, this)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // The video player gets the back press first; the activity only handles it when
        // Jzvd.backPress returns false.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen releases every player. playerPosition is left as it was.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        commentDialog?.dismiss()
        super.onDestroy()
        dynamicViewModel.dynamicLiveData.removeObserver(dynamicLiveDataObserver)
        appCacheViewModel.memberLiveData.removeObserver(memberLiveDataObservable)
        // Undoes the registrations made in onCreate, passing false to the same call to drop
        // userInfoObserver.
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false)
    }

    /**
     * A Handler built without a Looper binds to the creating thread's looper, here the main
     * thread. It runs the delayed scroll check and the toolbar tweak.
     */
    val handler: Handler = Handler()

    /**
     * Fires on every change to the app-scope member data and repaints the header.
     */
    private val memberLiveDataObservable = object : Observer<UserInfoImpl?> {
        override fun onChanged(member: UserInfoImpl?) {
            refreshMember(member)
        }
    }

    /**
     * A null member leaves the header unchanged. Gender is compared with the Gender enum ordinals:
     * Male shows ic_male, FeMale shows ic_female, and any other value clears the icon.
     */
    private fun refreshMember(member: UserInfoImpl?) {
        member?.apply {
            headerView.findViewById<RoundedImageView>(R.id.memberAvatar).apply {
                GlideUtil.loadHeadPortrait(this@GymDynamicActivity, this, member.avatar)
            }
            headerView.findViewById<TextView>(R.id.memberNick).apply {
                text = member.name
            }
            val gender = member.gender
            if (gender == Gender.Male.ordinal) {
                headerView.findViewById<ImageView>(R.id.memberSex).setImageResource(R.mipmap.ic_male)
            } else if (gender == Gender.FeMale.ordinal) {
                headerView.findViewById<ImageView>(R.id.memberSex)
                    .setImageResource(R.mipmap.ic_female)
            } else {
                headerView.findViewById<ImageView>(R.id.memberSex).setImageDrawable(null)
            }
        }
    }

    /**
     * dynamicProgress visibility selects the branch. A refresh that returns 3 posts while the
     * progress is visible hides the progress and inserts them at index 0. A page answer that is
     * empty calls loadMoreEnd, which stops paging. A page of 10 is appended and the load marked
     * complete. A failure during a refresh only hides the progress; otherwise it marks the load as
     * failed.
     */
    private val dynamicLiveDataObserver: Observer<OperateResult<List<DynamicModel>>> =
        object : Observer<OperateResult<List<DynamicModel>>> {
            override fun onChanged(result: OperateResult<List<DynamicModel>>) {
                if (result.success) {
                    val data = result.data
                    if (dynamicProgress.visibility == View.VISIBLE) {
                        dynamicProgress.visibility = View.GONE
                        if (data != null) {
                            if (dynamicAdapter.playerPosition >= 0) dynamicAdapter.playerPosition += data.size
                            dynamicAdapter.addData(0, data)
                        }
                    } else {
                        if (data.isNullOrEmpty()) {
                            dynamicAdapter.loadMoreModule?.loadMoreEnd()
                        } else {
                            dynamicAdapter.addData(data)
                            dynamicAdapter.loadMoreModule?.loadMoreComplete()
                        }
                    }
                } else {
                    if (dynamicProgress.visibility == View.VISIBLE) {
                        dynamicProgress.visibility = View.GONE
                    } else {
                        dynamicAdapter.loadMoreModule?.loadMoreFail()
                    }
                }
            }
        }

    private val userInfoObserver: UserInfoObserver = object : UserInfoObserver {
        // Every user-info change rebinds all rows, whichever accounts are listed.
        override fun onUserInfoChanged(accounts: MutableList<Long>?) {
            dynamicAdapter.notifyDataSetChanged()
        }
    }


    companion object {
        /**
         * Starts the screen with no extras; everything it shows is fetched after creation.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GymDynamicActivity::class.java))
        }
    }
}
