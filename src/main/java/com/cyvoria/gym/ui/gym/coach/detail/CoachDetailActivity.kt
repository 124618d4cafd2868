/*
 * Shows a coach's profile screen: cover, avatar, gender, name, a three-axis ability radar, a photo
 * wall, recent dynamic media and a paged list of member evaluations. The coach arrives as a
 * parcelable extra, and the screen closes at once if it is missing. `initAdapter` builds the
 * evaluation adapter and inflates the header view that holds most profile widgets, so it must run
 * before `initView` and before any observer touches `headerView`. Two view models return LiveData
 * whose observers fill the header and the list, and the `page` field is shared by the load-more
 * listener and `loadEvaluation`. The options menu sends a NIM friend request, and the item is
 * hidden once the coach is already a friend.
 */
package com.cyvoria.gym.ui.gym.coach.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.FlowLayout
import com.my.carey.cm.appbar.AppBarStateChangeListener
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.Gender
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.images
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.evaluation.GymEvaluation
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.cyvoria.gym.R
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.browser.ImageBrowserActivity
import com.cyvoria.gym.ui.dynamic.friend.FriendDynamicActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.EvaluationViewModel
import kotlinx.android.synthetic.main.activity_coach_detail.*
import kotlinx.android.synthetic.main.item_evaluate_tag.view.*
import kotlinx.android.synthetic.main.lay_coach_detail_header.view.*

class CoachDetailActivity : BaseDaggerActivity() {

    // Assigned from the intent extra in onCreate, before any layout or view-model work that reads
    // it.
    lateinit var coach: CoachModel
    lateinit var evaluationViewModel: EvaluationViewModel
    lateinit var dynamicViewModel: DynamicViewModel

    // Hosts the header view as well as the evaluation rows, so the whole screen scrolls as one
    // list.
    private lateinit var evaluateAdapter: BaseQuickAdapter<GymEvaluation, BaseViewHolder>
    private lateinit var imageAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var headerView: View
    // 1-based page of evaluations. 1 replaces the list and higher pages append; on failure it is
    // rolled back so a retry asks for the same page.
    var page = 1L
    // Axis labels for the radar, one per value taken from `coachEvaluation` (indices 0 to 2).
    val radarTitles = arrayListOf(
        "课程指导",
        "训练计划",
        "饮食计划"
    )

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the layout draw behind a transparent status bar, so the collapsing cover image
        // reaches the top edge.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        // `return finish()` leaves onCreate when the extra is absent, so nothing below runs with
        // an uninitialized `coach`.
        coach = intent.getParcelableExtra(ARG_COACH) ?: return finish()
        setContentView(R.layout.activity_coach_detail)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // The coach name appears in the toolbar only when the app bar is fully collapsed;
        // intermediate states keep the current title.
        appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.EXPANDED -> {
                        toolbar.title = ""
                        toolbar.setNavigationIcon(R.mipmap.ic_toolbar_back)
                    }
                    State.COLLAPSED -> {
                        toolbar.title = coach.realName
                        toolbar.setNavigationIcon(R.mipmap.ic_toolbar_back)
                    }
                    else -> { }
                }
            }
        })
        dynamicViewModel = obtainViewModel(DynamicViewModel::class.java)
        evaluationViewModel = obtainViewModel(EvaluationViewModel::class.java)
        // Order matters: `headerView` and `imageAdapter` are created here, and `initView`, both
        // loaders and the media observer below dereference them.
        initAdapter()
        initView()
        loadRadarData()
        loadEvaluation()
        // Each media item's url is resolved through `ApiHolder.getMediaUrl`; a null result leaves
        // the header's images unchanged.
        dynamicViewModel.recentDynamicMedia(coach.id).observe(this, {
            it?.let {
                val mediaIdList = arrayListOf<String>()
                it.forEach { model ->  mediaIdList.add(ApiHolder.getMediaUrl(model.url)) }
                headerView.newestDynamic.imagesList = mediaIdList
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.add_friends, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Evaluated whenever the menu is prepared, so the add-friends item stays hidden while the
    // contact provider reports `coach.id` as a friend.
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.addFriends)?.run {
            val friendProvider = NimUIKit.getContactProvider()
            isVisible = !friendProvider.isMyFriend(coach.id)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.addFriends) {
            // Sends an add request with `VerifyType.Add` and an empty message; the callback only
            // shows a toast, and failures and exceptions show the same one.
            NIMClient.getService(FriendService::class.java).addFriend(
                AddFriendData(
                    coach.id,
                    VerifyType.Add,
                    ""
                )
            ).setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    Toasty.success(this@CoachDetailActivity, "添加成功,等待对方验证通过")
                }
                override fun onFailed(code: Int) {
                    Toasty.error(this@CoachDetailActivity, "添加失败")
                }
                override fun onException(exception: Throwable?) {
                    Toasty.error(this@CoachDetailActivity, "添加失败")
                }
            })
        }
        // Every item, including addFriends, falls through to the base implementation for the
        // return value.
        return super.onOptionsItemSelected(item)
    }

    private fun initView() {
        // Seeds the chart with zeros so it has three axes before `loadRadarData` answers.
        headerView.abilityChart.setData(radarTitles, arrayListOf(0.0, 0.0, 0.0))
        headerView.toggleDisplay.setOnClickListener {
            headerView.abilityChart.toggleDetail()
            // The icon is chosen after toggling: radar mode shows the data icon, detail mode shows
            // the chart icon.
            headerView.toggleDisplay.setImageResource(if (headerView.abilityChart.isDrawRadar) R.mipmap.ic_ability_data else R.mipmap.ic_ability_chart)
        }
        GlideUtil.loadImage(this, coachCover, coach.background, R.mipmap.def_coach_background)
        // Gender is compared by enum ordinal; any other value clears the icon.
        when (coach.gender) {
            Gender.Male.ordinal -> headerView.coachSex.setImageResource(R.mipmap.ic_male)
            Gender.FeMale.ordinal -> headerView.coachSex.setImageResource(R.mipmap.ic_female)
            else -> headerView.coachSex.setImageDrawable(null)
        }
        GlideUtil.loadHeadPortrait(this, headerView.coachAvatar, coach.avatar)
        headerView.coachAvatar.setOnClickListener { FriendDetailActivity.start(this, coach.id) }
        headerView.coachPosition.text = coach.position ?: ""
        headerView.coachName.text = coach.realName
        headerView.selfRecommend.text = coach.description

        // Copies the parsed images into a fresh list; a null `images` gives an empty photo wall.
        val images = arrayListOf<String>()
        images.addAll(coach.images?.images() ?: arrayListOf())
        imageAdapter.setNewData(images)
    }

    private fun initAdapter() {
        evaluateAdapter = object : BaseQuickAdapter<GymEvaluation, BaseViewHolder>(R.layout.item_coach_evaluate),
            LoadMoreModule {
            // Called for each bound row, including recycled ones, so every field is set again
            // here.
            override fun convert(helper: BaseViewHolder, item: GymEvaluation) {
                GlideUtil.loadHeadPortrait(
                    this@CoachDetailActivity,
                    helper.getView(R.id.profileAvatar),
                    item.member.avatarUrl
                )
                helper.setText(R.id.memberName, item.member.nick)
                helper.setText(R.id.evaluateTarget, item.title)
                helper.getView<RatingBar>(R.id.evaluateStar).rating = item.star.toFloat()
                val flow = helper.getView<FlowLayout>(R.id.evaluateTags)
                // Rows are recycled, so without this, tags from the previously bound evaluation
                // would pile up.
                flow.removeAllViews()
                // `"a|b"` yields two tag views; an empty string still yields one empty tag,
                // because split returns a single empty element.
                item.tags.split("|").forEach {
                    val itemView = this@CoachDetailActivity.layoutInflater.inflate(R.layout.item_evaluate_tag, flow, false)
                    itemView.tagItem.text = it
                    // Tags here are display-only.
                    itemView.tagItem.isEnabled = false
                    flow.addView(itemView)
                }
                helper.setText(R.id.evaluateTime, item.creationDate.formatDate())
                helper.setText(R.id.evaluateContent, item.content)
            }
        }
        // The page is incremented before `loadEvaluation`, which reads the field to know what to
        // request.
        evaluateAdapter.loadMoreModule?.setOnLoadMoreListener {
            page ++
            loadEvaluation()
        }
        evaluationRecycler.adapter = evaluateAdapter
        evaluationRecycler.layoutManager = LinearLayoutManager(this)
        imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_album_image) {
            override fun convert(helper: BaseViewHolder, item: String) {
                GlideUtil.loadImage(
                    this@CoachDetailActivity,
                    helper.getView<ImageView>(R.id.shopAlbum),
                    item
                )
            }
        }
        // Inflated with the recycler as parent only for layout params; `addHeaderView` attaches
        // it.
        headerView = layoutInflater.inflate(R.layout.lay_coach_detail_header, evaluationRecycler, false)
        // Keeps the profile header visible even when there are no evaluations.
        evaluateAdapter.headerWithEmptyEnable = true
        evaluateAdapter.addHeaderView(headerView)
        headerView.photoWallRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        headerView.photoWallRecycler.adapter = imageAdapter
        headerView.dynamicLayout.setOnClickListener {
            FriendDynamicActivity.start(this, coach.id)
        }
        // Opens the browser on the tapped image, passing the adapter's whole list and the
        // position.
        imageAdapter.setOnItemClickListener { adapter, _, position ->
            ImageBrowserActivity.start(this, adapter.data as ArrayList<String>, position)
        }
    }

    // Each call observes a new LiveData for the current page. Page 1 replaces the data; a later
    // empty page ends loading; a later non-empty page appends and completes. On failure `page`
    // rolls back, for example 3 to 2, so the next load-more asks for page 3 again.
    private fun loadEvaluation() {
        evaluationViewModel.evaluationList(coach.id, page, C.DEF_PAGE_SIZE).observe(this, {
            if (it.success) {
                if (page == 1L) evaluateAdapter.setNewData(it.data as MutableList<GymEvaluation>?)
                else {
                    if (it.data.isNullOrEmpty())
                        evaluateAdapter.loadMoreModule?.loadMoreEnd()
                    else {
                        evaluateAdapter.addData(it.data!!)
                        evaluateAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                if (page > 1L) page--
                evaluateAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    private fun loadRadarData() {
        // The radar is redrawn only on success with at least three values. Extra values are
        // ignored, and fewer leave the zero seed in place.
        evaluationViewModel.coachEvaluation(coach.id).observe(this, {
            if (it.success) {
                it.data?.let { data ->
                    if (data.size >= 3) headerView.abilityChart.setData(radarTitles,
                        arrayListOf(data[0], data[1], data[2])
                    )
                }
            }
        })
    }

    companion object {
        private const val ARG_COACH = "arg_coach"

        /**
         * Stores the coach under `ARG_COACH`, the key onCreate reads back.
         */
        fun start(activity: Activity, coach: CoachModel) {
            val intent = Intent(activity, CoachDetailActivity::class.java)
            intent.putExtra(ARG_COACH, coach)
            activity.startActivity(intent)
        }
    }
}
