/*
 * Shows a scrollable list of coaches with pull-to-refresh. onCreate sets up the toolbar, builds
 * the adapter in initCoach, then requests data. loadCoachList observes the view model's coach
 * list, stops the refresh spinner and replaces the adapter's rows. Tapping a row opens the detail
 * screen for that coach.
 */
package com.cyvoria.gym.ui.gym.coach.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.Gender
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.CoachModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.gym.coach.detail.CoachDetailActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.GymViewModel
import kotlinx.android.synthetic.main.activity_cm_swipe_refresh_recycler.*

/**
 * description: 教练列表页面
 */
class CoachListActivity : BaseDaggerActivity() {

    companion object {
        /**
         * Opens the screen with no extras, because the list is loaded from the view model rather
         * than passed in.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CoachListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    lateinit var gymViewModel: GymViewModel
    // Created in initCoach; the observer in loadCoachList writes into it, so it must exist before
    // any data arrives.
    lateinit var coachAdapter: BaseQuickAdapter<CoachModel, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)
        gymViewModel = obtainViewModel(GymViewModel::class.java)
        // The toolbar's own title is blanked so that only the custom toolbarTitle text shows.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "教练列表"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // initCoach must run before loadCoachList, otherwise the first emission would reach an
        // uninitialised coachAdapter.
        initCoach()
        swipeRefresh.setOnRefreshListener { loadCoachList() }
        loadCoachList()
    }

    /**
     * 加载教练数据
     */
    private fun loadCoachList() {
        // Each call observes a LiveData from the view model, tied to this activity's lifecycle.
        gymViewModel.loadCoachList().observe(this, Observer<List<CoachModel>> {
            swipeRefresh.isRefreshing = false
            coachAdapter.setNewData(it as MutableList<CoachModel>?)
        })
    }

    private fun initCoach() {
        coachAdapter = object : BaseQuickAdapter<CoachModel, BaseViewHolder>(R.layout.item_coach) {
            override fun convert(helper: BaseViewHolder, item: CoachModel) {
                GlideUtil.loadHeadPortrait(this@CoachListActivity, helper.getView<ImageView>(R.id.coachAvatar), item.avatar)
                helper.setText(R.id.coachName, item.realName)
                // A null position is shown as the placeholder "无".
                helper.setText(R.id.coachPosition, item.position ?: "无")
                helper.setText(R.id.coachProfile, item.description)
                val gender = item.gender
                // The integer gender is compared with enum ordinals. Any other value clears the
                // icon, so a recycled row does not keep an earlier coach's icon.
                when (gender) {
                    Gender.Male.ordinal -> helper.setImageResource(R.id.coachGender, R.mipmap.ic_male)
                    Gender.FeMale.ordinal -> helper.setImageResource(R.id.coachGender, R.mipmap.ic_female)
                    else -> helper.setImageDrawable(R.id.coachGender, null)
                }
            }
        }
        // The tapped row's model is passed on, so the detail screen needs no second lookup.
        coachAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            CoachDetailActivity.start(this, coachAdapter.getItem(position))
        })
        recyclerView.adapter = coachAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }
}
