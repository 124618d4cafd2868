/*
 * Builds the home screen in onCreateView. It takes two view models from the hosting MainActivity,
 * wires the entry buttons and sets up the banner, then calls loadData. loadData's three observers
 * fill the banner, the notice line and the activity list. All observers are tied to
 * viewLifecycleOwner, so they stop with the view.
 */
package com.cyvoria.gym.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cyvoria.gym.R
import com.cyvoria.gym.adapter.BannerImageAdapter
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.device.home.DeviceHomeActivity
import com.cyvoria.gym.ui.gym.member.GymMemberListActivity
import com.cyvoria.gym.ui.healthy.meal.shop.nearby.NearByShopActivity
import com.cyvoria.gym.ui.notice.NoticeListActivity
import com.cyvoria.gym.viewmodel.ActiveViewModel
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.BannerModel
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * 首页：轮播图、公告、训练中心与教练入口、健身房活动
 */
@ActivityScoped
class HomeFragment @Inject constructor() : DaggerFragment() {
    /**
     * Set in onCreateView, and reading it earlier throws. ActiveListObserver looks up its views
     * through it.
     */
    lateinit var rootView: View
    private lateinit var commonViewModel: CommonViewModel
    private lateinit var activeViewModel: ActiveViewModel
    /**
     * Kept so the banner observer in loadData can push images after the Banner has been set up.
     */
    private var bannerAdapter: BannerImageAdapter<BannerModel>? = null

    /**
     * Null when the fragment is detached or hosted by another activity, unlike the hard casts in
     * onCreateView.
     */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_home, container, false)
        // The fragment must be hosted by MainActivity; any other host makes this cast throw.
        commonViewModel = (activity as MainActivity).obtainViewModel(CommonViewModel::class.java)
        activeViewModel = (activity as MainActivity).obtainViewModel(ActiveViewModel::class.java)

        val trainingCenter = rootView.findViewById<View>(R.id.btn_training_center)
        trainingCenter.setOnClickListener(TrainingCenterClickListener(trainingCenter, 800L, this))
        rootView.findViewById<View>(R.id.btn_coach_list).setOnClickListener(CoachListClickListener(this))
        rootView.findViewById<View>(R.id.tv_notice).setOnClickListener {
            NoticeListActivity.start(activity!!)
        }
        rootView.findViewById<View>(R.id.btn_device).setOnClickListener {
            // Devices and gym members open only when checkLogin returns true; notices and healthy
            // meals open without that check.
            if (App.instance.checkLogin()) DeviceHomeActivity.start(activity!!)
        }
        rootView.findViewById<View>(R.id.btn_gym_member).setOnClickListener {
            if (App.instance.checkLogin()) GymMemberListActivity.start(activity!!)
        }
        rootView.findViewById<View>(R.id.btn_healthy_meal).setOnClickListener {
            NearByShopActivity.start(activity!!)
        }

        val banner = rootView.findViewById<Banner<BannerModel, BannerImageAdapter<BannerModel>>>(R.id.banner)
        bannerAdapter = BannerModelAdapter()
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
            .start()
        // Called after bannerAdapter and rootView are set, because its observers write to both.
        loadData()
        return rootView
    }

    private fun loadData() {
        commonViewModel.loadBanner(App.instance.teamId, C.BANNER_HOME)
            .observe(viewLifecycleOwner, Observer<OperateResult<List<BannerModel>>> { result ->
                if (result.success) {
                    // A failed, null or empty banner result leaves whatever the banner already
                    // shows.
                    result.data?.takeIf { it.isNotEmpty() }?.let { bannerAdapter?.setDatas(it.toMutableList()) }
                }
            })
        // Shows the first notice's title, or the no-notice text when the list is null or empty.
        commonViewModel.loadNotice(App.instance.teamId).observe(viewLifecycleOwner, Observer { notices ->
            rootView.findViewById<TextView>(R.id.tv_notice).text =
                notices?.firstOrNull()?.title ?: getString(R.string.no_notice)
        })
        activeViewModel.actives().observe(viewLifecycleOwner, ActiveListObserver(this))
    }
}
