/*
 * Builds a coach's work dashboard with a banner carousel, a rotating notice strip, the trainee
 * booking list, an on/off-duty toggle and, for directors only, a list of coach-change requests
 * that can be approved or rejected. onCreateView inflates the layout, gets two view models from
 * the hosting activity and one from the application, sets up each section, and only then attaches
 * observers. Data reaches the screen through LiveData: bookLiveData feeds bookingAdapter and
 * changeCoachLiveData feeds changeCoachAdapter, and the shared page field decides whether a
 * change-request result replaces the list or is added to it. Pull-to-refresh and team changes both
 * run refreshData, which reloads every section.
 */
package com.cyvoria.gym.coach.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import dagger.android.support.DaggerFragment
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.widget.Toasty
import com.my.carey.cm.widget.advert.AdvertSwitcher
import com.my.carey.model.BannerModel
import com.my.carey.model.NoticeModel
import com.my.carey.model.coach.CoachChangeModel
import com.my.carey.model.constants.GymBookStatus
import com.my.carey.model.constants.GymCoachChangeStatus
import com.my.carey.model.gym.BookingTimeModel
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity
import com.cyvoria.gym.config.C
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.fragment_work.view.*
import javax.inject.Inject

@ActivityScoped
class WorkFragment @Inject constructor()
    : DaggerFragment() {
    /**
     * Cleared and refilled in place on each notice load rather than replaced, so anything holding
     * this list reference sees the new items once noticeSwitcher.refresh() runs.
     */
    var noticeModels = arrayListOf<NoticeModel>()
    var noticeSwitcher: AdvertSwitcher? = null
    /**
     * Kept across view recreation, because initBanner builds it only when it is still null.
     */
    var bannerAdapter: BannerImageAdapter<BannerModel>? = null
    lateinit var rootView: View
    /**
     * Stays null until gymIdentityLiveData reports a director, and every use goes through a safe
     * call, so for other users the change-request section does nothing.
     */
    var changeCoachAdapter: BaseQuickAdapter<CoachChangeModel, BaseViewHolder>? = null

    private lateinit var gymViewModel: GymViewModel
    private lateinit var commonViewModel: CommonViewModel
    private lateinit var appCacheViewModel: AppCacheViewModel
    /**
     * Assigned in initBooking, which onCreateView calls before it observes bookLiveData, so the
     * booking observer never meets it uninitialized.
     */
    lateinit var bookingAdapter: BaseQuickAdapter<BookingTimeModel, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_work, container, false)
        // The hosting activity must be a BaseDaggerActivity, or this cast throws
        // ClassCastException.
        gymViewModel = (activity as BaseDaggerActivity).obtainViewModel(GymViewModel::class.java)
        commonViewModel = (activity as BaseDaggerActivity).obtainViewModel(CommonViewModel::class.java)
        // Taken from the application scope, unlike the two view models above, which belong to the
        // activity.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        // These calls need rootView inflated and the view models assigned, because each of them
        // reads one or both.
        this.initBanner()
        this.initNotice()
        this.initBooking()
        this.initCoachStatus()
        //下拉更新数据
        rootView.swipeRefresh.setOnRefreshListener {
            this.refreshData()
            // The spinner is cleared as soon as the loads are requested, not when their results
            // arrive.
            rootView.swipeRefresh.isRefreshing = false
        }
        // LiveData hands a new observer its current value, so this can trigger a refresh as soon
        // as the view lifecycle starts, as well as on every later team change.
        appCacheViewModel.teamLiveData.observe(viewLifecycleOwner, Observer {
            this.refreshData()
        })
        appCacheViewModel.gymIdentityLiveData.observe(viewLifecycleOwner, Observer {
            // A null identity, null data or a false flag all hide the section. Each director
            // emission builds a fresh changeCoachAdapter and requests another page of requests.
            if (it?.data?.isDirector == true) {
                rootView.oiv_change_coach.visibility = View.VISIBLE
                this.initChangeCoachList()
            } else {
                rootView.oiv_change_coach.visibility = View.GONE
            }
        })
        //上下班
        rootView.rg_clock_on_and_off.setOnCheckedChangeListener(ClockOnAndOffListener(this))
        //训练计划模板
        rootView.trainingPlanTemplate.setOnClickListener(TrainingPlanClickListener(rootView.trainingPlanTemplate, 800L, this))
        //饮食计划模板
        rootView.dietPlanTemplate.setOnClickListener(DietPlanClickListener(rootView.dietPlanTemplate, 800L, this))
        //课程预约 观察者
        gymViewModel.bookLiveData.observe(viewLifecycleOwner, bookingLiveDataObserver)
        //调课 申请 观察者
        gymViewModel.changeCoachLiveData.observe(viewLifecycleOwner, changeCoachLiveDataObserver)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the same observer instances stored in the fields below, so they stop feeding the
        // adapters after the view is gone.
        gymViewModel.bookLiveData.removeObserver(bookingLiveDataObserver)
        gymViewModel.changeCoachLiveData.removeObserver(changeCoachLiveDataObserver)
    }

    /**
     * Starts new banner and notice loads, asks for bookings again, and reloads the first page of
     * change requests only if that adapter exists.
     */
    private fun refreshData() {
        commonViewModel.loadBanner(App.instance.teamId, C.BANNER_HOME).observe(viewLifecycleOwner, Observer {
            // A failed or empty banner result leaves the current slides in place.
            if (it.success && !it.data.isNullOrEmpty()) {
                bannerAdapter?.setDatas(it.data)
            }
        })
        commonViewModel.loadNotice(App.instance.teamId).observe(viewLifecycleOwner, Observer {
            noticeModels.clear()
            noticeModels.addAll(it)
            noticeSwitcher?.refresh()
        })
        gymViewModel.refreshBookList()
        // Skipped for non-directors. Setting page back to 1 makes changeCoachLiveDataObserver
        // replace the list instead of adding to it.
        changeCoachAdapter?.run {
            page = 1L
            gymViewModel.changeCoachList(page, GymCoachChangeStatus.None)
        }
    }

    /**
     * Builds the change-request adapter, routes clicks on its rows and binds it to the
     * RecyclerView, then requests the current page filtered by GymCoachChangeStatus.None.
     */
    private fun initChangeCoachList() {
        changeCoachAdapter = object : BaseQuickAdapter<CoachChangeModel, BaseViewHolder>(R.layout.item_change_coach), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: CoachChangeModel) {
                GlideUtil.loadHeadPortrait(this@WorkFragment, helper.getView(R.id.civ_avatar), item.avatarUrl)
                helper.setText(R.id.tv_trainee_name, item.memberName)
                helper.setText(R.id.tv_from_coach, item.oldCoachName)
                helper.setText(R.id.tv_to_coach, item.newCoachName)
                helper.setText(R.id.tv_reason, "申请原因:${item.reason}")
                helper.setText(R.id.tv_reject_reason, "拒绝原因:${item.auditReason}")
                // The integer status is matched against GymCoachChangeStatus ordinals, so its
                // numbering must follow that enum's declaration order.
                when (item.status) {
                    // Pending request: the approve and reject buttons show, and the status label
                    // and rejection reason are hidden.
                    GymCoachChangeStatus.None.ordinal -> {
                        helper.setGone(R.id.tv_pass, false)
                        helper.setGone(R.id.tv_reject, false)
                        helper.setGone(R.id.tv_status, true)
                        helper.setGone(R.id.tv_reject_reason, true)

                    }
                    GymCoachChangeStatus.Agree.ordinal -> {
                        helper.setGone(R.id.tv_pass, true)
                        helper.setGone(R.id.tv_reject, true)
                        helper.setGone(R.id.tv_reject_reason, true)
                        helper.setGone(R.id.tv_status, false)
                        helper.setText(R.id.tv_status, "已通过")
                        helper.setTextColorRes(R.id.tv_status, R.color.colorAccent)
                    }
                    // Rejected request: shows the audit reason line beside the status label.
                    GymCoachChangeStatus.Rejected.ordinal -> {
                        helper.setGone(R.id.tv_pass, true)
                        helper.setGone(R.id.tv_reject, true)
                        helper.setGone(R.id.tv_reject_reason, false)
                        helper.setGone(R.id.tv_status, false)
                        helper.setText(R.id.tv_status, "已拒绝")
                        helper.setTextColorRes(R.id.tv_status, R.color.textColorAccent)
                    }
                }
            }
        }
        val currentAdapter = changeCoachAdapter
        currentAdapter?.run {
            this.addChildClickViewIds(R.id.tv_pass, R.id.tv_reject, R.id.civ_avatar)
            // Clicks on the three registered child views arrive here, and the item is looked up by
            // its adapter position.
            this.setOnItemChildClickListener { adapter, view, position ->
                var item = this.getItem(position)
                when (view.id) {
                    R.id.tv_pass -> {
                        // Approval is sent at once, while rejection first asks for a reason
                        // through showReasonDialog.
                        auditCoachChange(item.id, true)
                    }
                    R.id.tv_reject -> {
                        showReasonDialog(item.id)
                    }
                    R.id.civ_avatar -> {
                        //查看详情
                        TraineeDetailActivity.start(activity!!, item.memberId)
                    }
                }
            }
            rootView.rv_change_coach.adapter = this
            rootView.rv_change_coach.layoutManager = LinearLayoutManager(activity!!)
        }
        // Uses whatever the fragment's page field currently holds, which after refreshData or an
        // audit is 1.
        gymViewModel.changeCoachList(page, GymCoachChangeStatus.None)
    }

    /**
     * Sends the approve or reject decision. On success it reloads page 1 of requests filtered by
     * None. On failure it shows the returned message after the error text.
     */
    fun auditCoachChange(id: Long, agree: Boolean, reason: String? = null) {
        gymViewModel.coachChanged(id, agree, reason).observe(viewLifecycleOwner, Observer {
            if (it.success) {
                // context!! throws if the fragment has been detached by the time the result
                // arrives.
                Toasty.success(context!!, "操作成功")
                page = 1L
                gymViewModel.changeCoachList(page, GymCoachChangeStatus.None)
            } else {
                Toasty.error(context!!, "操作失败 " + it.msg)
            }
        })
    }

    /**
     * Shared paging cursor for change requests. When it is 1, the next changeCoachLiveData result
     * replaces the list; any other value makes the result load more rows.
     */
    var page: Long = 1L
    /**
     * Shows a dialog with a list of rejection reasons. When OK is pressed, the chosen entry is
     * sent as the audit reason along with agree=false.
     */
    private fun showReasonDialog(id: Long) {
        MaterialDialog(context!!).show {
            customView(R.layout.dialog_reason)
            // Entries are added before the dialog appears, and only index 0 is passed true, so the
            // first reason starts out chosen.
            onPreShow {
                //view选择
                val currentView = it.getCustomView().findViewById<NoAutoPromptView>(R.id.item_selector_view)
                currentView?.run {
                    C.REJECT_REASON.forEachIndexed { index, rejectReason ->
                        this.add(rejectReason, (index == 0))
                    }
                }
            }
            onShow {
                //取消
                this.getCustomView().findViewById<Button>(R.id.btn_cancel).setOnClickListener(NoRepeatClickListener {
                    this@show.dismiss()
                })
                //确定
                this.getCustomView().findViewById<Button>(R.id.btn_ok).setOnClickListener(NoRepeatClickListener {
                    //原因
                    val items = this.getCustomView().findViewById<NoAutoPromptView>(R.id.item_selector_view).items
                    // The item flagged isPrompt counts as the choice. If no item is flagged, an
                    // empty string is sent as the reason.
                    val reason = items.find { item -> item.isPrompt }?.content ?: ""
                    // The request is sent before the dialog is dismissed. Its result observer is
                    // bound to the fragment's view lifecycle rather than to the dialog, so
                    // dismissing does not stop it.
                    auditCoachChange(id, false, reason)
                    this@show.dismiss()
                })
            }
        }
    }

    /**
     * The adapter is reused if it already exists, but the banner view is wired up again each time
     * because it belongs to the newly inflated layout.
     */
    private fun initBanner() {
        if (this.bannerAdapter == null) {
            this.bannerAdapter = BannerHomeAdapter()
            this.bannerAdapter!!.setOnBannerListener(BannerClickListener(this))
        }
        // Registers the banner with the view's lifecycle, so it follows that view and not the
        // fragment instance.
        rootView.banner.addBannerLifecycleObserver(viewLifecycleOwner)
                .setAdapter(this.bannerAdapter)
                .setIndicator(CircleIndicator(context))
                .start()
    }

    private fun initNotice() {
        noticeSwitcher = rootView.findViewById<AdvertSwitcher>(R.id.switcher_notice)
        noticeSwitcher?.setAdapter(NoticeAdvertAdapter(this))
    }

    /**
     * Reads the duty state once each time the view is created.
     */
    private fun initCoachStatus() {
        gymViewModel.isWork().observe(viewLifecycleOwner, Observer {
            if (it.success) {
                // Showing the status is no sign: only the coach's own tap signs.
                rootView.rg_clock_on_and_off.setOnCheckedChangeListener(null)
                // data!! throws if a successful result carries null data. One boolean sets both
                // radio buttons: true checks clock-on, false checks clock-off.
                rootView.rdo_clock_on.isChecked = it.data!!
                rootView.rdo_clock_off.isChecked = !it.data!!
                rootView.rg_clock_on_and_off.setOnCheckedChangeListener(ClockOnAndOffListener(this))
            }
        })
    }

    private fun initBooking() {
        bookingAdapter = object : BaseQuickAdapter<BookingTimeModel, BaseViewHolder>(R.layout.item_trainee_booking) {
            override fun convert(helper: BaseViewHolder, item: BookingTimeModel) {
                val currentContext = this@WorkFragment
                GlideUtil.loadHeadPortrait(currentContext, helper.getView(R.id.civ_avatar), item.avatarUrl)
                helper.setText(R.id.tv_trainee_name, item.realName)
                // Only the hour and minute of beginTime are shown.
                helper.setText(R.id.tv_booking_time, item.beginTime.formatDateTime("HH:mm"))
                // Sign and Normal show the same waiting style and text, but only Sign shows the
                // complete button (setGone false). End switches to the completed icons and
                // colours.
                when (item.status) {
                    GymBookStatus.Sign.ordinal -> {
                        helper.setGone(R.id.btn_complete, false)
                        helper.setImageResource(R.id.iv_class_status, R.mipmap.ic_waiting_for_class)
                        helper.setTextColorRes(R.id.tv_class_status, R.color.color_00CB7F)
                        helper.setText(R.id.tv_class_status, "待上课")
                        helper.setTextColorRes(R.id.tv_booking_time, R.color.color_00CB7F)
                        helper.setImageResource(R.id.iv_booking_time, R.mipmap.ic_waiting_class_time)
                    }
                    GymBookStatus.Normal.ordinal -> {
                        helper.setGone(R.id.btn_complete, true)
                        helper.setImageResource(R.id.iv_class_status, R.mipmap.ic_waiting_for_class)
                        helper.setTextColorRes(R.id.tv_class_status, R.color.color_00CB7F)
                        helper.setText(R.id.tv_class_status, "待上课")
                        helper.setTextColorRes(R.id.tv_booking_time, R.color.color_00CB7F)
                        helper.setImageResource(R.id.iv_booking_time, R.mipmap.ic_waiting_class_time)
                    }
                    GymBookStatus.End.ordinal -> {
                        helper.setGone(R.id.btn_complete, true)
                        helper.setImageResource(R.id.iv_class_status, R.mipmap.ic_complete_class)
                        helper.setTextColorRes(R.id.tv_class_status, R.color.color_ffae00)
                        helper.setText(R.id.tv_class_status, "已上课")
                        helper.setTextColorRes(R.id.tv_booking_time, R.color.color_ffae00)
                        helper.setImageResource(R.id.iv_booking_time, R.mipmap.ic_complete_class_time)
                    }
                }
            }
        }
        // Only these two child ids are sent to BookingChildClickListener. A tap anywhere else on
        // the row goes to BookingItemClickListener.
        bookingAdapter.addChildClickViewIds(R.id.btn_complete, R.id.civ_avatar)
        bookingAdapter.setOnItemChildClickListener(BookingChildClickListener(this))
        bookingAdapter.setOnItemClickListener(BookingItemClickListener)
        rootView.rv_trainee_bookings.adapter = bookingAdapter
        rootView.rv_trainee_bookings.layoutManager = LinearLayoutManager(activity!!)
    }

    /**
     * Kept in a field so that onDestroyView can remove this exact instance.
     */
    private val bookingLiveDataObserver = object : Observer<List<BookingTimeModel>> {
        override fun onChanged(t: List<BookingTimeModel>?) {
            // The list is cast to MutableList, not copied, to fit setNewData's parameter; a null
            // value is passed on as null.
            bookingAdapter.setNewData(t as MutableList<BookingTimeModel>?)
        }
    }

    /**
     * With page 1, a successful result replaces the rows; for example, five pending requests
     * become the whole list. On a later page, an empty result ends load-more and a non-empty one
     * is added to the rows. Any failure marks load-more as failed, whatever the page.
     */
    private val changeCoachLiveDataObserver = object : Observer<OperateResult<List<CoachChangeModel>>> {
        override fun onChanged(result: OperateResult<List<CoachChangeModel>>) {
            if (result.success) {
                val data = result.data
                if (page == 1L) {
                    changeCoachAdapter?.setNewData(data as MutableList<CoachChangeModel>?)
                } else {
                    if (data.isNullOrEmpty()) {
                        changeCoachAdapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        changeCoachAdapter?.addData(data)
                        changeCoachAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                changeCoachAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }
}
