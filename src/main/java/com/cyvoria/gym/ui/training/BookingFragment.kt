/*
 * Shows the member's bookings as a paged, pull-to-refresh list. The list header holds a banner
 * image and a horizontal strip of the member's coaches. onCreateView gets three view models from
 * the host TrainingCenterActivity, builds both adapters in initView, then loads the banner, the
 * coaches and the first booking page; pulling to refresh repeats the same sequence. Coach rows are
 * filled in two steps: refreshCoach sets the list, then refreshCoachStatus merges work-status
 * records into those items by id. The page field is shared by load-more and refreshBook, which
 * reads it to choose between replacing and appending rows.
 */
package com.cyvoria.gym.ui.training

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.GymBookStatus
import com.my.carey.model.constants.GymCoachMemberType
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.GymBookModel
import com.my.carey.model.gym.evaluation.GymEvaluation
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity
import com.cyvoria.gym.ui.training.dialog.BookingFragmentDialog
import com.cyvoria.gym.ui.training.picker.PickerCoachActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@ActivityScoped
class BookingFragment @Inject constructor() : DaggerFragment() {

    /**
     * Set in onAttach only when the host is a TrainingCenterActivity and cleared in onDetach; read
     * only by the coach strip's scroll listener to toggle pager swiping.
     */
    var trainingCenterActivity: TrainingCenterActivity? = null

    lateinit var gymViewModel: GymViewModel

    lateinit var commonViewModel: CommonViewModel

    lateinit var trainingViewModel: TrainingViewModel

    lateinit var rootView: View

    lateinit var headerView: View

    /**
     * One-based number of the booking page last requested: reset to 1 on create and on refresh,
     * raised by load-more, and lowered again when a later page fails.
     */
    var page: Long = 1

    lateinit var bookingAdapter: BaseQuickAdapter<GymBookModel, BaseViewHolder>

    lateinit var coachAdapter: BaseQuickAdapter<CoachModel, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain swipeRefresh and recyclerView, which initView and
        // refreshBook look up by id.
        rootView = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, container, false)
        // The host is cast without a check, so any host other than TrainingCenterActivity throws a
        // ClassCastException here.
        gymViewModel = (activity as TrainingCenterActivity).obtainViewModel(GymViewModel::class.java)
        trainingViewModel = (activity as TrainingCenterActivity).obtainViewModel(TrainingViewModel::class.java)
        commonViewModel = (activity as TrainingCenterActivity).obtainViewModel(CommonViewModel::class.java)
        // initView must run before the loads, because their observers write to headerView and both
        // adapters, which are lateinit until initView assigns them.
        initView()
        loadBanner()
        refreshCoach()
        // Resetting page before refreshBook makes the result replace the list instead of being
        // appended.
        page = 1L
        refreshBook()
        return rootView
    }

    private fun initView() {
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            loadBanner()
            refreshCoach()
            page = 1L
            refreshBook()
        }

        // Implementing LoadMoreModule is what gives this adapter the load-more module used by the
        // listener and by refreshBook; the other adapter has none.
        bookingAdapter = (object : BaseQuickAdapter<GymBookModel, BaseViewHolder>(R.layout.item_booking, null), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: GymBookModel) {
                GlideUtil.loadImage(this@BookingFragment, helper.getView<ImageView>(R.id.avatar), item.avatarUrl)
                helper.setText(R.id.bookingType, (item.title ?: "") + "课程")
                helper.setText(R.id.realName, "上课教练：${item.realName}")
                // Compares the formatted day strings, so a booking starting on today's date shows
                // only its time in the accent colour, while any other day shows the full date and
                // time.
                if (System.currentTimeMillis().formatDate() == item.beginTime.formatDate()) {
                    helper.setText(R.id.bookingTime, "今天" + item.beginTime.formatDateTime("HH:mm"))
                    helper.setTextColorRes(R.id.bookingTime, R.color.textColorAccent)
                } else {
                    helper.setText(R.id.bookingTime, item.beginTime.formatDateTime("yyyy-MM-dd HH:mm"))
                    helper.setTextColorRes(R.id.bookingTime, R.color.textColor)
                }
                // Row views are recycled, so both buttons and the rating bar are hidden first and
                // each status branch re-shows only what applies. Without this, a row could keep
                // buttons left over from a different booking.
                helper.setGone(R.id.evaluate, true).setGone(R.id.signIn, true)
                val starRatingBar = helper.getView<RatingBar>(R.id.starRatingBar)
                starRatingBar.visibility = View.GONE

                // A status matching none of the four values leaves both buttons and the rating bar
                // hidden, and keeps whatever status text the recycled view already had.
                when (item.status) {
                    GymBookStatus.Normal.value -> {
                        helper.setGone(R.id.signIn, false)
                        helper.setText(R.id.bookingStatus, R.string.waiting_for_class)
                        helper.setTextColorRes(R.id.bookingStatus, R.color.colorAccent)
                    }
                    GymBookStatus.Sign.value -> {
                        // A signed booking shows the in-class label once its start time has
                        // passed. For example, a booking starting at 10:00 viewed at 10:05 shows
                        // in class, and viewed at 09:55 shows waiting.
                        if (item.beginTime <= System.currentTimeMillis()) {
                            helper.setText(R.id.bookingStatus, R.string.in_class)
                        } else {
                            helper.setText(R.id.bookingStatus, R.string.waiting_for_class)
                        }
                        helper.setTextColorRes(R.id.bookingStatus, R.color.colorAccent)
                    }
                    GymBookStatus.End.value -> {
                        helper.setText(R.id.bookingStatus, R.string.class_end)
                        helper.setTextColorRes(R.id.bookingStatus, R.color.textColorSecondary)
                        val gymBookEvaluation: GymEvaluation? = item.evaluation
                        // An evaluation counts only when it is present with an id above 0. Then
                        // its star value is shown on the rating bar; otherwise the evaluate button
                        // is offered instead.
                        if (gymBookEvaluation != null && gymBookEvaluation.id > 0L) {
                            starRatingBar.visibility = View.VISIBLE
                            starRatingBar.rating = gymBookEvaluation.star.toFloat()
                        } else {
                            helper.setGone(R.id.evaluate, false)
                        }
                    }
                    GymBookStatus.Cancel.value -> {
                        helper.setText(R.id.bookingStatus, R.string.canceled)
                        helper.setTextColorRes(R.id.bookingStatus, R.color.textColorSecondary)
                    }
                }
            }
        }).apply {
            // Only these two child views send clicks to BookingButtonClickListener, which receives
            // this fragment.
            addChildClickViewIds(R.id.evaluate, R.id.signIn)
            setOnItemChildClickListener(BookingButtonClickListener(this@BookingFragment))
        }

        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context!!)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = bookingAdapter

        // The header is inflated against the recycler with attachToRoot false, so it gets the
        // recycler's layout params but is added only through addHeaderView.
        headerView = layoutInflater.inflate(R.layout.lay_booking_header,
                rootView.findViewById<RecyclerView>(R.id.recyclerView), false)

        bookingAdapter.addHeaderView(headerView)

        bookingAdapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page is raised before the request, and refreshBook rolls it back if the
                // request fails.
                page++
                refreshBook()
            }
        })


        coachAdapter = (object : BaseQuickAdapter<CoachModel, BaseViewHolder>(R.layout.item_my_coach, null) {
            override fun convert(helper: BaseViewHolder, item: CoachModel) {
                GlideUtil.loadImage(this@BookingFragment, helper.getView<ImageView>(R.id.avatar), item.avatar)
                // Compares the type against the enum constant's ordinal, so the order of
                // GymCoachMemberType's constants decides which label is chosen.
                if (item.type == GymCoachMemberType.Main.ordinal) {
                    helper.setText(R.id.coachType, "主教练(${item.title})")
                } else {
                    helper.setText(R.id.coachType, "${item.title}教练")
                }
                helper.setText(R.id.realName, item.realName)
                // A coach with no status yet, for example before refreshCoachStatus has merged, is
                // treated the same as one not working: a fixed label with the button disabled.
                if (item.coachStatus == null || !item.coachStatus!!.isWork) {
                    helper.setText(R.id.coachStatus, "休息中")
                    helper.setTextColorRes(R.id.coachStatus, R.color.textColorSecondary)
                    helper.setEnabled(R.id.coachStatus, false)
                } else {
                    // The coach counts as already booked when any of its booking times carries
                    // App.instance.memberId. In that case the button is disabled.
                    val bookedTime = item.coachStatus!!.bookingTimes.firstOrNull {
                        it.memberId == App.instance.memberId
                    }
                    if (bookedTime == null) {
                        helper.setText(R.id.coachStatus, "预约")
                        helper.setTextColorRes(R.id.coachStatus, R.color.textColor)
                        helper.setEnabled(R.id.coachStatus, true)
                    } else {
                        helper.setText(R.id.coachStatus, "已预约")
                        helper.setTextColorRes(R.id.coachStatus, R.color.textColorSecondary)
                        helper.setEnabled(R.id.coachStatus, false)
                    }
                }
            }
        }).apply {
            addChildClickViewIds(R.id.coachStatus, R.id.applyForReplace, R.id.avatar)
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val coachModel = coachAdapter.getItem(position)
                    when (view.id) {
                        R.id.coachStatus -> {
                            // Repeats the checks from convert, so the dialog opens only for a
                            // working coach that has no booking by this member. Clicks in any
                            // other state return without effect.
                            if (coachModel.coachStatus == null
                                    || !coachModel.coachStatus!!.isWork) {
                                return
                            } else {
                                val bookedTime = coachModel.coachStatus!!.bookingTimes.firstOrNull {
                                    it.memberId == App.instance.memberId
                                }
                                if (bookedTime == null) {
                                    // The dialog goes into childFragmentManager under a fixed tag.
                                    BookingFragmentDialog.newInstance(coachModel).show(childFragmentManager, "BookingFragmentDialog")
                                }
                            }
                        }
                        R.id.applyForReplace -> {
                            PickerCoachActivity.start(activity!!, coachModel.id)
                        }
                        R.id.avatar -> {
                            CoachDetailActivity.start(activity!!, coachModel)
                        }
                    }
                }
            })
        }

        headerView.findViewById<RecyclerView>(R.id.myCoachRecycler).layoutManager =
                LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)

        headerView.findViewById<RecyclerView>(R.id.myCoachRecycler).adapter = coachAdapter

        headerView.findViewById<RecyclerView>(R.id.myCoachRecycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Turns off ViewPager2 swiping while the coach strip is being dragged or is
                // settling, and turns it back on at idle, so horizontal gestures scroll coaches
                // rather than change the page.
                trainingCenterActivity?.viewPager2?.setUserInputEnabled(newState == RecyclerView.SCROLL_STATE_IDLE)
            }
        })
    }

    // 刷新我的教练
    private fun refreshCoach() {
        gymViewModel.loadCoach().observe(viewLifecycleOwner, Observer {
            if (it.success) {
                val data = it.data
                // A null or empty list swaps the strip for the empty layout; the adapter still
                // receives the data either way.
                if (data.isNullOrEmpty()) {
                    headerView.findViewById<RecyclerView>(R.id.myCoachRecycler).visibility = View.GONE
                    headerView.findViewById<ConstraintLayout>(R.id.coachEmptyLayout).visibility = View.VISIBLE
                } else {
                    headerView.findViewById<RecyclerView>(R.id.myCoachRecycler).visibility = View.VISIBLE
                    headerView.findViewById<ConstraintLayout>(R.id.coachEmptyLayout).visibility = View.GONE
                }
                coachAdapter.setNewData(data as MutableList<CoachModel>?)
                // Statuses are requested only after the list is set, because the merge walks
                // coachAdapter.data; called earlier, it would find no items to update.
                refreshCoachStatus()
            } else {
                Toasty.error(context!!, R.string.err_load_my_coach)
            }
        })
    }

    // 刷新我的教练工作状态
    fun refreshCoachStatus() {
        gymViewModel.coachWorkStatus().observe(viewLifecycleOwner, Observer {
            if (it.success) {
                // Nested loop that matches coaches to status records by id. A coach with no
                // matching record keeps whatever coachStatus it had before, which is null for a
                // freshly loaded list.
                coachAdapter.data.forEach { cr ->
                    it.data!!.forEach { csr ->
                        if (cr.id == csr.id) {
                            cr.coachStatus = csr
                        }
                    }
                }
                // Statuses are changed in place on existing items, so the whole list is redrawn to
                // make convert re-evaluate the buttons.
                coachAdapter.notifyDataSetChanged()
            } else {
                Toasty.error(context!!, R.string.err_load_my_coach_status)
            }
        })
    }

    fun refreshBook() {
        gymViewModel.books(page, C.DEF_PAGE_SIZE).observe(viewLifecycleOwner, Observer {
            // The refresh spinner is stopped on every result, successful or not.
            rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success) {
                val data = it.data
                // On page 1 the result replaces the list. On later pages an empty result ends
                // load-more; otherwise rows are appended. For example, if page 3 comes back empty,
                // the list stops asking for more.
                if (page == 1L) {
                    bookingAdapter.setNewData(data as MutableList<GymBookModel>?)
                } else {
                    if (data.isNullOrEmpty()) {
                        bookingAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        bookingAdapter.addData(data)
                        bookingAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                // Undoes the increment from load-more so the next attempt asks for the same page
                // again; page 1 is never lowered below 1.
                if (page > 1L) page--
                bookingAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    // 课程Banner
    private fun loadBanner() {
        commonViewModel.loadBanner(C.DEFAULT_TEAM_ID, C.BANNER_BOOKING).observe(viewLifecycleOwner, Observer {
            if (it.success) {
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    // Only the first banner's image is shown. An empty list or a failed request
                    // leaves the banner unchanged.
                    GlideUtil.loadImage(this, headerView.findViewById<ImageView>(R.id.bookingBanner), data!![0].image)
                }
            }
        })
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves the field null, which makes the scroll listener's pager call do
        // nothing.
        if (context is TrainingCenterActivity) {
            trainingCenterActivity = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment stops referencing the activity after detaching.
        trainingCenterActivity = null
    }

}
