/*
 * Shows a scrolling feed of posts under a profile header, and lets the user publish, like, comment
 * on, delete and tip posts or change the header cover. App-scoped view models feed the list:
 * dynamicList with RecordDirection.After and the newest id refreshes, RecordDirection.Before with
 * the oldest id pages further back, and one observer merges both kinds of result. The visibility
 * of dynamicProgress is shared state that tells that observer which request is pending, so it must
 * be VISIBLE before a refresh request is sent. Most dialog and click handling sits in helper
 * action classes that receive this fragment and call back into its methods. Results of launched
 * activities arrive through onActivityResult, keyed by request code.
 */
package com.cyvoria.gym.ui.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.data.Gender
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.utils.DensityUtil
import com.my.carey.cm.utils.LogUtil
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nimlib.RecordDirection
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.dynamic.gym.CmConfig
import com.cyvoria.gym.ui.dynamic.gym.GymDynamicAdapter
import com.cyvoria.gym.ui.dynamic.gym.PictureSelectActivity
import com.cyvoria.gym.ui.dynamic.gym.RecordActivity
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.reward.RewardDialogFragment
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.view.CircleVideoView
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_dynamic.view.*
import kotlinx.android.synthetic.main.lay_dynamic_header.view.*
import me.everything.android.ui.overscroll.IOverScrollState
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

/**
 * Injected as a scoped fragment, but its view models come from App's app-scoped store rather than
 * from injection.
 */
@ActivityScoped
class DynamicFragment @Inject constructor() : DaggerFragment() {
    /**
     * The lateinit fields are all assigned in onCreateView, so no method may touch them before the
     * view is created.
     */
    lateinit var dynamicViewModel: DynamicViewModel
    lateinit var systemViewModel: SystemViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var dynamicAdapter: GymDynamicAdapter
    lateinit var rootView: View
    val handler: Handler = Handler()
    /**
     * Stays null until initGymDynamic inflates the header; refreshMember and updateCover check it
     * before writing to it.
     */
    var headerView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_dynamic, container, false)
        dynamicViewModel = App.instance.getAppScopeViewModel(DynamicViewModel::class.java)
        systemViewModel = App.instance.getAppScopeViewModel(SystemViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        // Both observers are bound to the view lifecycle and are also removed explicitly in
        // onDestroyView.
        dynamicViewModel.dynamicLiveData.observe(viewLifecycleOwner, dynamicLiveDataObserver)
        appCacheViewModel.memberLiveData.observe(viewLifecycleOwner, memberLiveDataObservable)
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true)
        // Builds the adapter and list here; LiveData only delivers once the view lifecycle is
        // started, which is after this method returns, so dynamicAdapter is set before any result
        // arrives.
        initGymDynamic()
        rootView.iv_camera.setOnClickListener { showCameraDialog() }
        // A long press skips the picker and opens the text-only publish screen; returning true
        // consumes the press so the normal click does not fire as well.
        rootView.iv_camera.setOnLongClickListener {
            PublishDynamicActivity.startForText(activity!!)
            true
        }
        appCacheViewModel.teamLiveData.observe(viewLifecycleOwner, TeamChangeObserver(this))
        return rootView
    }

    /**
     * Makes the progress bar visible first so the observer prepends the result; the cursor is the
     * first post's id, or null when the list is empty.
     */
    fun refreshData() {
        rootView.dynamicProgress.visibility = View.VISIBLE
        dynamicViewModel.dynamicList(RecordDirection.After, dynamicAdapter.getItemOrNull(0)?.id)
    }

    private fun initGymDynamic() {

        dynamicAdapter = GymDynamicAdapter(null)
        dynamicAdapter.onPraiseCommentEvent = object : GymDynamicAdapter.OnPraiseCommentEvent {
            override fun onCommentClicked(position: Int, item: DynamicModel, targetView: View, targetComment: CommentModel) {
                // Tapping one's own comment offers deletion; tapping anyone else's opens a reply
                // aimed at that comment.
                if (targetComment.memberId == App.instance.memberId) {
                    //展示删除评论dialog.
                    showDeleteCommentDialog(position, targetComment)
                } else {
                    //评论点击
                    showCommentEdit(position, item, targetView, targetComment)
                }
            }

            override fun onMemberClicked(memberId: Long) {
                FriendDetailActivity.start(activity!!, memberId)
            }
        }

        // Only views registered here reach the child-click listener below.
        dynamicAdapter.addChildClickViewIds(R.id.tv_delete, R.id.iv_operator, R.id.iv_photo)
        dynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    showConfirmDialog(position)
                }
                R.id.iv_operator -> {
                    showOperatorPopupWindow(position, view)
                }
                R.id.iv_photo -> {
                    val item = dynamicAdapter.getItem(position)
                    FriendDetailActivity.start(context!!, item.memberId)
                }
            }
        }
        dynamicAdapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // With an empty list the cursor stays null; otherwise the oldest loaded post's id
                // is sent so older posts are fetched.
                var lastId: String? = null
                if (dynamicAdapter.data.isNotEmpty()) {
                    lastId = dynamicAdapter.getItem(dynamicAdapter.data.lastIndex).id
                }
                dynamicViewModel.dynamicList(RecordDirection.Before, lastId)

            }
        })
        rootView.recyclerView.adapter = dynamicAdapter
        rootView.recyclerView.layoutManager = LinearLayoutManager(context!!)
        // Wraps the list in a bounce over-scroll decorator; its callbacks below drive
        // pull-to-refresh.
        val adapter: IOverScrollDecoratorAdapter =
                RecyclerViewOverScrollDecorAdapter(rootView.recyclerView, OverScrollItemTouchCallback())
        val overScrollDecorator = VerticalOverScrollBounceEffectDecorator(adapter)
        overScrollDecorator.setOverScrollUpdateListener { decor, state, offset ->
            LogUtil.e("offset=$offset | state=$state")
            // The offset is how far the content is dragged past its edge; for example a drag to
            // 130 shows the progress bar, a drag to 100 leaves it hidden. Once it is visible,
            // later updates change nothing.
            if (offset > 120 && rootView.dynamicProgress.visibility == View.GONE) {
                rootView.dynamicProgress.visibility = View.VISIBLE
            }
        }
        overScrollDecorator.setOverScrollStateListener { decor, oldState, newState ->
            LogUtil.e("oldState=$oldState | newState=$newState | progressVisibility=${rootView.dynamicProgress.visibility}")
            // The refresh is sent only when the bounce has fully settled back to idle, and only if
            // the pull crossed the threshold; a shallow pull leaves the bar GONE and requests
            // nothing.
            if (oldState == IOverScrollState.STATE_BOUNCE_BACK && newState == IOverScrollState.STATE_IDLE) {
                if (rootView.dynamicProgress.visibility == View.VISIBLE) {
                    dynamicViewModel.dynamicList(RecordDirection.After, dynamicAdapter.getItemOrNull(0)?.id)
                }
            }
        }
        // Inflating with the RecyclerView as parent but not attaching gives the header correct
        // layout params before the adapter adds it.
        headerView = layoutInflater.inflate(R.layout.lay_dynamic_header, rootView.recyclerView, false)
        headerView!!.findViewById<ImageView>(R.id.memberCover).setOnClickListener {
            showReplaceCoverDialog()
        }
        // The header occupies adapter position 0, so data index i sits at adapter position i + 1.
        dynamicAdapter.setHeaderView(headerView!!)
        rootView.recyclerView.addOnChildAttachStateChangeListener(VideoDetachListener())
        rootView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // When scrolling stops, starts the first video post in the scanned range that is not
            // already the playing one. Example: first = 0 and last = 3 scan i = 0, 1, 2; if item 1
            // has a video and playerPosition is not 1, the holder at adapter position 2 starts
            // playing and playerPosition becomes 1.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager
                if (layoutManager !is LinearLayoutManager) return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                for (i in firstVisibleItemPosition until lastVisibleItemPosition) {
                    // The bound check keeps getItem within the data list, since visible positions
                    // include the header.
                    if (dynamicAdapter.playerPosition != i && i <= dynamicAdapter.data.lastIndex) {
                        val item = dynamicAdapter.getItem(i)
                        if (item.video != null) {
                            // A failed lookup is treated like a missing holder; playerPosition is
                            // still updated and the scan stops.
                            val childViewHolder = try {
                                recyclerView.findViewHolderForAdapterPosition(i + 1)
                            } catch (e: Exception) {
                                null
                            }
                            if (childViewHolder is BaseViewHolder) {
                                val videoView = childViewHolder.getViewOrNull<CircleVideoView>(R.id.video_player)
                                videoView?.startVideo()
                            }
                            dynamicAdapter.playerPosition = i
                            // Returning after the first match means at most one video is started
                            // per scroll stop.
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * 发布：选图片或拍摄，结果由 MainActivity 转交 onActivityResult
     */
    private fun showCameraDialog() {
        MaterialDialog(context!!, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_camera, noVerticalPadding = true)
            // Clicks are wired in onPreShow so they are in place before the sheet appears; each
            // choice dismisses the sheet before launching.
            onPreShow { dialog ->
                with(dialog.getCustomView()) {
                    findViewById<TextView>(R.id.tv_image).setOnClickListener {
                        dialog.dismiss()
                        // Allows up to 9 images; request code 105 matches the image branch of
                        // onActivityResult.
                        PictureSelectActivity.select(activity!!, 9, 105)
                    }
                    findViewById<TextView>(R.id.tv_video).setOnClickListener {
                        dialog.dismiss()
                        // Request code 104 matches the recording branch of onActivityResult.
                        RecordActivity.startMemory(activity!!, CmConfig.Config.limit, null, 104)
                    }
                    findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 评论删除弹窗
     */
    private fun showDeleteCommentDialog(position: Int, targetComment: CommentModel) {
        // The post is read now, and the post and position are handed with the comment to the
        // delete action.
        val item = dynamicAdapter.getItem(position)
        MaterialDialog(context!!, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_bottom_sheet_operator, scrollable = false, noVerticalPadding = true, horizontalPadding = false)
            onPreShow(DeleteCommentDialogAction(this, this@DynamicFragment, targetComment, item, position))
        }
    }

    /**
     * Asks for confirmation before a post is deleted; the delete itself runs in
     * DeleteDynamicConfirmAction with the post and its position.
     */
    private fun showConfirmDialog(position: Int) {
        val item = dynamicAdapter.getItem(position)
        MaterialDialog(context!!).show {
            message(text = "确定要删除这条动态吗")
            positiveButton(text = "确定", click = DeleteDynamicConfirmAction(this@DynamicFragment, item, position))
            negativeButton(text = "取消", click = DeleteDynamicCancelAction(this))
        }

    }

    /**
     * 动态点击VIEW
     */
    fun showOperatorPopupWindow(position: Int, anchor: View) {
        // Builds a small popup of like, comment and tip actions and places it just left of the
        // tapped anchor, centred vertically on it.
        val item = dynamicAdapter.getItem(position)

        val contentView = View.inflate(context!!, R.layout.popup_dynamic_operator, null)
        val height = DensityUtil.dip2px(context!!, 38)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, height)
        val tv_like = contentView.findViewById<TextView>(R.id.tv_like)
        // Held in an AtomicReference so the like listener can read and flip the same state that
        // set the label here.
        val isLike = AtomicReference<Boolean?>(false)
        // The post counts as liked when any like belongs to the current member; null likes count
        // as not liked.
        item.likes?.let { likes ->
            for (like in likes) {
                if (like.memberId == App.instance.memberId) {
                    isLike.set(true)
                    break
                }
            }
        }
        if (isLike.get() == true) {
            tv_like.text = "取消"
        } else {
            tv_like.text = "点赞"
        }
        contentView.findViewById<View>(R.id.ll_like).setOnClickListener(
                DynamicLikeClickListener(this, isLike, item, position, popupWindow))
        contentView.findViewById<View>(R.id.ll_comment).setOnClickListener {
            showCommentEdit(position, item, anchor,null)
            popupWindow.dismiss()
        }

        contentView.findViewById<View>(R.id.ll_gift).setOnClickListener {
            showPaymentDialog(item.memberId)
            popupWindow.dismiss()
        }


        // The popup has not been laid out yet, so it is measured unconstrained to learn its width
        // for the placement below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popWidth = contentView.measuredWidth
        val anchorLoc = IntArray(2)
        //将控件在当前屏幕的XY坐标存入数组
        anchor.getLocationOnScreen(anchorLoc)
        // Example: anchor at x = 900, popup width 400 and 10 dp = 30 px gives offsetX = 470;
        // anchor y = 500, anchor height 60 and popup height 114 gives offsetY = 500 + 30 - 57 =
        // 473.
        val my_text_view_loc_x_y = anchorLoc[0]
        val my_text_view_loc_y = anchorLoc[1]
        //取得X坐标
        val offsetX = my_text_view_loc_x_y - popWidth - DensityUtil.dip2px(context!!, 10f)
        //取得Y坐标
        val offsetY = my_text_view_loc_y + anchor.height / 2 - height / 2

        // A focusable popup with a set background takes the back key and closes on outside
        // touches; the transparent drawable keeps the layout's own look.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isTouchable = true
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY)


    }

    /**
     * @param toMemberId 需要支付给的用户Id
     */
    fun showPaymentDialog(toMemberId: Long) {
        // Shown through childFragmentManager, so the reward dialog belongs to this fragment.
        RewardDialogFragment.newInstance(toMemberId).show(childFragmentManager, "RewardDialogFragment")
    }

    /**
     * These three fields cache the last comment sheet and the post and comment it targets, so
     * reopening the same target reuses the same dialog.
     */
    var lastTargetComment: CommentModel? = null
    var lastTargetDynamic: DynamicModel? = null
    var commentDialog: MaterialDialog? = null
    fun showCommentEdit(position: Int, item: DynamicModel, targetView: View, targetComment: CommentModel?) {
        Log.e("keybroad", "showCommentEdit")

        // Reuse needs an existing dialog, an equal comment (both null for a plain comment on the
        // post) and an equal post; any change builds a new sheet.
        if (commentDialog != null && lastTargetComment == targetComment && item == lastTargetDynamic) {
            commentDialog?.show()
        } else {
            lastTargetDynamic = item
            lastTargetComment = targetComment
            commentDialog = MaterialDialog(context!!, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                cancelOnTouchOutside(true)
                customView(R.layout.dialog_comment, scrollable = false, noVerticalPadding = true, horizontalPadding = false)
                // onPreShow lets SendCommentDialogAction wire the sheet before display; onShow
                // lets CommentFocusDialogAction act once the sheet is visible.
                onPreShow(SendCommentDialogAction(this, this@DynamicFragment, targetComment, item, position, targetView))
                onShow(CommentFocusDialogAction(this@DynamicFragment, targetComment, item, position, targetView))
            }

        }
    }


    /**
     * 获取控件在屏幕上的Y坐标
     */
    internal fun getY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    /**
     * Opens a bottom sheet whose contents and actions are set up by ReplaceCoverDialogAction.
     */
    private fun showReplaceCoverDialog() {
        MaterialDialog(context!!, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.dialog_bottom_sheet_operator, scrollable = false, noVerticalPadding = true, horizontalPadding = false)
            onPreShow(ReplaceCoverDialogAction(this, this@DynamicFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appCacheViewModel.memberLiveData.removeObserver(memberLiveDataObservable)
        dynamicViewModel.dynamicLiveData.removeObserver(dynamicLiveDataObserver)
        // Passing false undoes the registration made in onCreateView.
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false)
    }

    private val memberLiveDataObservable = object : Observer<UserInfoImpl?> {
        override fun onChanged(impl: UserInfoImpl?) {
            refreshMember(impl)
        }

    }
    /**
     * Success while the bar is visible means a refresh: the bar hides and newer posts go in at the
     * top. Otherwise it is a page: null or empty data ends loading more, and other data is
     * appended. Failure hides the bar for a refresh or marks the page as failed.
     */
    private val dynamicLiveDataObserver = object : Observer<OperateResult<List<DynamicModel>>> {
        override fun onChanged(result: OperateResult<List<DynamicModel>>) {
            Log.e("TAG", "on dynamic load")
            if (result.success) {
                val data = result.data
                if (rootView.dynamicProgress.visibility == View.VISIBLE) {
                    rootView.dynamicProgress.visibility = View.GONE
                    if (data != null) {
                        // A refresh that returns null data only hides the bar.
                        dynamicAdapter.addData(0, data)
                    }
                } else {
                    if (data == null || data.isEmpty()) {
                        dynamicAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        dynamicAdapter.addData(data)
                        dynamicAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                if (rootView.dynamicProgress.visibility == View.VISIBLE) {
                    rootView.dynamicProgress.visibility = View.GONE
                } else {
                    dynamicAdapter.loadMoreModule?.loadMoreFail()
                }
            }
        }

    }

    /**
     * Does nothing until both the header and the member exist; the gender is matched against the
     * ordinals of Gender, and any other value clears the icon.
     */
    private fun refreshMember(member: UserInfoImpl?) {
        if (headerView != null && member != null) {
            GlideUtil.loadHeadPortrait(this, headerView!!.memberAvatar, member.avatar)
            headerView!!.memberNick.text = member.nick
            when (member.gender) {
                Gender.Male.ordinal -> {//male
                    headerView!!.memberSex.setImageResource(R.mipmap.ic_male)
                }
                Gender.FeMale.ordinal -> {//female
                    headerView!!.memberSex.setImageResource(R.mipmap.ic_female)
                }
                else -> {
                    headerView!!.memberSex.setImageDrawable(null)
                }
            }
            // Tapping the avatar opens the current member's own detail screen.
            headerView!!.memberAvatar.setOnClickListener {
                FriendDetailActivity.start(activity!!, App.instance.memberId)
            }
        }
    }

    private val userInfoObserver = object : UserInfoObserver {
        override fun onUserInfoChanged(list: List<Long>?) {
            // The id list is ignored; every change redraws all rows.
            dynamicAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Receives results passed on by the host activity; codes 104 and 105 come from the camera
     * sheet above.
     */
    fun onActivityResult(requestCode: Int, data: Intent) {
        when (requestCode) {
            104 -> {
                // Code 104 returns one path that is either a video or an image; a video also needs
                // the thumbnail extra, which is force-unwrapped.
                val isVideo = data.getBooleanExtra("extra_is_video", false)
                val videoPath = data.getStringExtra("extra_path")
                if (videoPath != null) {
                    if (isVideo) {
                        val thumbPath = data.getStringExtra("extra_thumb_path")
                        PublishDynamicActivity.startForVideo(activity!!, videoPath, thumbPath!!)
                    } else {
                        PublishDynamicActivity.startForImages(activity!!, arrayListOf(videoPath))
                    }
                }
            }
            105 -> {
                // Code 105 returns the picked images; a missing list shows an error toast,
                // otherwise their paths go to the publish screen.
                @Suppress("UNCHECKED_CAST") val items = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                val paths = ArrayList<String>()
                if (items == null) {
                    Toasty.error(activity!!, R.string.picker_image_error)
                } else {
                    items.forEach {
                        paths.add(it.path)
                    }
                    PublishDynamicActivity.startForImages(activity!!, paths)
                }
            }
            106 -> {
                val result = PublishDynamicActivity.getResult(data)
                if (result != null) {
                    // Resetting playerPosition before prepending the new post keeps the autoplay
                    // check from matching an index that has now shifted.
                    dynamicAdapter.playerPosition = -1
                    dynamicAdapter.addData(0, result)
                    rootView.recyclerView.smoothScrollToPosition(0)
                }
            }
            113 -> {
                @Suppress("UNCHECKED_CAST") val items = data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                if (items == null) {
                    Toasty.error(activity!!, R.string.picker_image_error)
                } else {
                    // Only the first picked image is used as the new cover.
                    val path = items[0].path
                    replaceCover(path)
                }
            }
        }
    }


    private fun replaceCover(path: String) {
        // Uploads the picked file through SystemViewModel; the callback is handed this fragment.
        systemViewModel.upload(path, CoverUploadCallback(this))
    }

    /**
     * Loads the cover URL into the header with the default background as placeholder; does nothing
     * before the header exists.
     */
    internal fun updateCover(url: String) {
        if (headerView != null) {
            GlideUtil.loadImage(this, headerView!!.memberCover, url, R.mipmap.def_dynamic_background, null)
        }
    }
}
