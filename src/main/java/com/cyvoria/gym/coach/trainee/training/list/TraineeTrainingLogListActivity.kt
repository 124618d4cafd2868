/*
 * Shows a coach a trainee's training log as a paged, pull-to-refresh list. The member id comes
 * from the launch intent. loadData fetches one page at a time from CoachTrainingViewModel,
 * replacing the list on page 1 and appending or ending load-more on later pages. Action names are
 * resolved against a parts catalogue observed from AppCacheViewModel, and each new catalogue
 * rebinds the whole list so names fill in. page is shared by refresh, load-more and loadData's
 * failure handling.
 */
package com.cyvoria.gym.coach.trainee.training.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.internal.FlowLayout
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
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

/**
 * 学员的训练日志（教练端查看）
 */
class TraineeTrainingLogListActivity : BaseDaggerActivity() {

    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var programRecordAdapter: BaseQuickAdapter<GymProgramRecord, BaseViewHolder>
    // Read from ARG_MEMBER_ID; 0 means none was passed, and the screen closes at once.
    var memberId: Long = 0L
    // 1-based page number. Refresh resets it to 1, load-more increments it before loading, and a
    // failed page above 1 is rolled back.
    var page: Long = 1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        // Finishing before setContentView skips all view and view model setup; the return keeps
        // the rest of onCreate from running.
        if (memberId <= 0L) {
            finish()
            return
        }
        setContentView(R.layout.activity_swipe_refresh_recycler)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)

        // Taken from the App instance, unlike trainingViewModel, which is obtained for this
        // activity.
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.rc_training_log)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        swipeRefresh.setOnRefreshListener {
            page = 1L
            loadData()
        }
        // The adapter must exist before the parts observer below is registered, since that
        // observer calls notifyDataSetChanged on it.
        initAdapter()
        appCacheViewModel.partsLiveData.observe(this, partsLiveDataObserve)
        loadData()
    }

    private fun initAdapter() {
        programRecordAdapter = object : BaseQuickAdapter<GymProgramRecord, BaseViewHolder>(R.layout.item_training_log), LoadMoreModule {

            override fun convert(helper: BaseViewHolder, item: GymProgramRecord) {
                helper.setText(R.id.logTime, item.day.formatDate())
                val container = helper.getView<LinearLayout>(R.id.trainingLogContainer)
                // Containers are emptied first because recycled holders keep the views of the
                // record they last showed.
                container.removeAllViews()
                for (group in item.groups) {
                    val groupView = layoutInflater.inflate(R.layout.item_training_log_group, container, false)
                    container.addView(groupView)

                    // the targets of the group, comma separated
                    val targetContainer = groupView.findViewById<FlowLayout>(R.id.targetContainer)
                    targetContainer.removeAllViews()
                    // target holds comma-separated names, so "chest,back" becomes two tags.
                    for (target in group.target.split(",")) {
                        val targetView = layoutInflater.inflate(R.layout.item_training_log_target, targetContainer, false)
                        targetContainer.addView(targetView)
                        targetView.findViewById<CheckBox>(R.id.logTarget).text = target
                    }
                    // the actions of the group; names come from the cached parts catalogue
                    val actionContainer = groupView.findViewById<LinearLayout>(R.id.actionContainer)
                    actionContainer.removeAllViews()
                    for (program in group.programs) {
                        val actionView = layoutInflater.inflate(R.layout.item_training_action, actionContainer, false)
                        actionContainer.addView(actionView)
                        // Names stay blank until the parts catalogue has loaded, or when the id is
                        // not in it.
                        actionView.findViewById<TextView>(R.id.itemLeft).text = findProgramsById(program.programId)?.name ?: ""
                        // weight is divided by 1000, so 2500 shows 2.5kg; actions without weight
                        // leave the cell empty.
                        actionView.findViewById<TextView>(R.id.itemCenter).text =
                            if (program.hasWeight) "${program.weight / 1000f}kg" else ""
                        // For example, group 3 and count 12 show 3组x12.
                        actionView.findViewById<TextView>(R.id.itemRight).text = "${program.group}组x${program.count}"
                    }
                }
            }
        }
        // Load-more advances page before fetching; loadData undoes the step on failure.
        programRecordAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }
        recyclerView.adapter = programRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter shows this view when its data is empty. The retry button is hidden, so
        // pull-to-refresh remains the way to reload.
        val emptyView = layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.loadingText).text = "还没有训练日志哦~"
        emptyView.findViewById<Button>(R.id.loadingRetry).visibility = View.GONE
        programRecordAdapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        // Each call registers another observer, owned by this activity, on the LiveData returned
        // for the current page.
        trainingViewModel.getProgramRecordsEx(memberId, page, C.DEF_PAGE_SIZE).observe(this, object : Observer<OperateResult<List<GymProgramRecord>?>> {
            override fun onChanged(data: OperateResult<List<GymProgramRecord>?>) {
                // The refresh spinner stops on any result, success or failure.
                swipeRefresh.isRefreshing = false
                if (data.success) {
                    val programRecordList = data.data
                    // Page 1 replaces the list with whatever came back, so a refresh discards
                    // earlier pages.
                    if (page == 1L) {
                        programRecordAdapter.setNewData(programRecordList as MutableList<GymProgramRecord>?)
                    } else if (programRecordList == null || programRecordList.isEmpty()) {
                        // A later page that comes back null or empty marks the end, so load-more
                        // stops asking.
                        programRecordAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        programRecordAdapter.addData(programRecordList)
                        programRecordAdapter.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    // A failed later page is rolled back so the next load-more retries it. If page
                    // 3 fails, page returns to 2 and the next attempt asks for 3 again.
                    if (page > 1L) page--
                    programRecordAdapter.loadMoreModule?.loadMoreFail()
                }
            }
        })
    }

    // Cached parts catalogue, each part listing its programs; findProgramsById searches it.
    val parts: ArrayList<GymPartsModel> = arrayListOf()
    private val partsLiveDataObserve = object : Observer<List<GymPartsModel>?> {
        override fun onChanged(data: List<GymPartsModel>?) {
            // A null or empty emission keeps the previous catalogue instead of wiping it.
            if (data != null && data.isNotEmpty()) {
                parts.clear()
                parts.addAll(data)
                // Rebinding every row lets names that were blank before the catalogue arrived
                // appear.
                programRecordAdapter.notifyDataSetChanged()
            }
        }
    }

    // Linear search over every part's programs. Returns the first match, or null when nothing
    // matches or parts is still empty.
    private fun findProgramsById(programId: Int): GymProgramsModel? {
        for (part in parts) {
            for (program in part.programs) {
                if (program.id == programId) {
                    return program
                }
            }
        }
        return null
    }

    companion object {
        private const val ARG_MEMBER_ID = "arg_member_id"

        /**
         * memberId must be positive, or onCreate finishes the screen right away.
         */
        fun start(activity: Activity, memberId: Long) {
            val intent = Intent(activity, TraineeTrainingLogListActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }
}
