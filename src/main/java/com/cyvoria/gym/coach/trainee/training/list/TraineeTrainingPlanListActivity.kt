/*
 * Shows one member's training plans as a paged list with pull-to-refresh and load-more. onCreate
 * checks the member id, sets up the toolbar, refresh and adapter, subscribes to the app-wide parts
 * cache, and then requests page 1. loadData replaces, appends or ends the list depending on the
 * current page, and steps the page back when a request fails. Each row builds its groups and
 * actions by hand and looks up action names in the cached parts, so a change to that cache redraws
 * every row.
 */
package com.cyvoria.gym.coach.trainee.training.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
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
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecord
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel

/**
 * 领练的训练计划列表
 */
class TraineeTrainingPlanListActivity : BaseDaggerActivity() {

    companion object {
        private const val ARG_MEMBER_ID = "arg_member_id"

        /**
         * Passes the member id as an extra; onCreate closes the screen if the id is not positive.
         */
        fun start(activity: Activity, memberId: Long) {
            val intent = Intent(activity, TraineeTrainingPlanListActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }

    var memberId: Long = 0
    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var programAdapter: BaseQuickAdapter<GymProgramRecord, BaseViewHolder>
    /**
     * One-based page number; load-more raises it before the request.
     */
    var page: Long = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0)
        // A missing extra reads as 0, so the screen closes before any layout or lateinit field is
        // set up, and the return stops the rest of onCreate.
        if (memberId <= 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_swipe_refresh_recycler)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        // Clears the toolbar's own title so only the custom title view shows text.
        findViewById<Toolbar>(R.id.toolbar).title = ""
        findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.training_plan)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Resetting to page 1 makes the next result replace the list instead of appending to
            // it.
            page = 1L
            loadData()
        }
        // The parts observer calls programAdapter, so the adapter must exist before the observer
        // is registered.
        initAdapter()
        appCacheViewModel.partsLiveData.observe(this, partsLiveDataObserve)
        loadData()
    }

    private fun initAdapter() {
        programAdapter = ProgramAdapter(R.layout.item_training_plan)
        // The page moves forward before loading; loadData moves it back if the request fails.
        programAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }
        findViewById<RecyclerView>(R.id.recyclerView).adapter = programAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // Inflated against the RecyclerView for layout params but not attached; the adapter shows
        // it only while the data is empty.
        val emptyView: View = layoutInflater.inflate(
            R.layout.view_adapter_empty,
            findViewById(R.id.recyclerView),
            false
        )
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = "还没有训练计划哦~"
        emptyView.findViewById<Button>(R.id.operatorBtn).visibility = View.GONE
        programAdapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        trainingViewModel.programPlansEx(memberId, page, C.DEF_PAGE_SIZE).observe(this, Observer<OperateResult<List<GymProgramRecord>>> {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success) {
                val list = it.data
                // Page 1 always replaces the whole list, whether from the first load or a refresh.
                if (page == 1L) programAdapter.setNewData(list as MutableList<GymProgramRecord>?)
                else {
                    // An empty later page means there is nothing more, so paging stops.
                    if (list == null || list.isEmpty()) {
                        programAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        programAdapter.addData(list)
                        programAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                // For example, if a load-more for page 3 fails, page goes back to 2, so a retry
                // asks for page 3 again.
                if (page > 1L) page--
                programAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    private inner class ProgramAdapter(layoutResId: Int) : BaseQuickAdapter<GymProgramRecord, BaseViewHolder>(layoutResId), LoadMoreModule {
        override fun convert(helper: BaseViewHolder, item: GymProgramRecord) {
            // These parts of the shared row layout are hidden in this list.
            helper.setGone(R.id.planEvaluation, true)
            helper.setGone(R.id.editBtn, true)
            helper.setGone(R.id.bottomLine, true)
            helper.setText(R.id.planTitle, item.title)
            helper.setText(R.id.planTime, item.day.formatDate())
            val groupContainer = helper.getView<LinearLayout>(R.id.groupContainer)
            // Rows are recycled, so the old group views are removed first; otherwise groups from
            // earlier items would pile up.
            groupContainer.removeAllViews()
            item.groups.forEach { model ->
                val group = layoutInflater.inflate(R.layout.item_training_plan_group, groupContainer, false)
                groupContainer.addView(group)
                group.findViewById<TextView>(R.id.planTarget).text = model.target
                val actionContainer = group.findViewById<LinearLayout>(R.id.actionContainer)
                actionContainer.removeAllViews()
                model.programs.forEach { programModel ->
                    val action = layoutInflater.inflate(R.layout.item_training_action, actionContainer, false)
                    actionContainer.addView(action)
                    // The name stays blank until the parts cache holds a program with this id.
                    action.findViewById<TextView>(R.id.itemLeft).text = findProgramsById(programModel.programId)?.name ?: ""
                    if (programModel.hasWeight) {
                        // The stored weight is divided by 1000, so a weight of 2500 shows as
                        // "2.5kg".
                        action.findViewById<TextView>(R.id.itemCenter).text = (programModel.weight / 1_000.0f).toString() + "kg"
                    } else {
                        action.findViewById<TextView>(R.id.itemCenter).text = ""
                    }
                    // For example, group 3 and count 12 display as "3组x12下".
                    action.findViewById<TextView>(R.id.itemRight).text = "${programModel.group}组x${programModel.count}下"
                }
            }
        }
    }

    /**
     * Searches every part's programs in order and returns the first id match, or null if there is
     * none.
     */
    private fun findProgramsById(id: Int): GymProgramsModel? {
        for (part in parts) {
            for (program in part.programs) {
                if (program.id == id) return program
            }
        }
        return null
    }

    /**
     * Local copy of the cached parts, used only for name lookups while rows are drawn.
     */
    val parts = ArrayList<GymPartsModel>()
    /**
     * Null or empty lists are ignored, so names already loaded stay; otherwise all rows are
     * redrawn to pick up the new names.
     */
    private val partsLiveDataObserve = Observer<List<GymPartsModel>?> { t ->
        t?.let { if (it.isNotEmpty()) { parts.clear(); parts.addAll(it); programAdapter.notifyDataSetChanged() } }
    }
}
