/*
 * Shows a paged list of the coach's training plan templates and opens a template's detail screen
 * on tap, passing along an optional trainee. onCreate reads the trainee, builds the adapter and
 * loads the first page. Pull-to-refresh, load-more and successful returned results all go through
 * loadData with the shared page counter. That counter decides whether a response replaces the list
 * or extends it.
 */
package com.cyvoria.gym.coach.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.program.GymProgramRecord
import com.my.carey.model.member.StudentMemberModel
import com.cyvoria.gym.R
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

/**
 * 教练的训练计划模板界面
 */
class TrainingTemplateActivity : BaseDaggerActivity() {

    // Assigned in onCreate before the first load; loadData depends on it being set.
    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var programAdapter: BaseQuickAdapter<GymProgramRecord, BaseViewHolder>
    // Optional trainee from the launching intent; it is null when start was called without one and
    // is forwarded unchanged to the detail screen.
    var trainee: StudentMemberModel? = null
    // One-based page index shared by refresh, load-more and result handling; 1 means the next
    // response replaces the list, larger values append to it.
    var page = 1L

    companion object {
        val ARG_TRAINEE = "arg_trainee"

        fun start(activity: Activity, trainee: StudentMemberModel? = null) {
            val intent = Intent(activity, TrainingTemplateActivity::class.java)
            // The trainee travels as a serializable extra, so the default null simply stores no
            // trainee.
            intent.putExtra(ARG_TRAINEE, trainee)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)

        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.training_plan_template)

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Cast to a nullable type so an absent extra yields null rather than failing.
        trainee = intent.getSerializableExtra(ARG_TRAINEE) as StudentMemberModel?

        swipeRefresh.setOnRefreshListener {
            // Resetting to page 1 before loading makes the response replace the list instead of
            // appending to it.
            page = 1L
            loadData()
        }

        // The adapter must exist before loadData runs, since the observer writes into it.
        initAdapter()

        loadData()
    }

    private fun initAdapter() {
        programAdapter = object : BaseQuickAdapter<GymProgramRecord, BaseViewHolder>(
            R.layout.item_plan_template
        ), LoadMoreModule {

            override fun convert(helper: BaseViewHolder, item: GymProgramRecord) {

                helper.setImageResource(R.id.templateBackground, R.mipmap.bg_template_training_item)

                helper.setText(R.id.templateTitle, item.title)
                helper.setText(R.id.templateDate, item.day.formatDate())
            }
        }

        // position indexes the adapter's current data, including any appended pages.
        programAdapter.setOnItemClickListener { _, _, position ->
            val item = programAdapter.getItem(position)

            TrainingTemplateDetailActivity.start(this, item, trainee)
        }

        programAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Incremented before loading, so after page 2 the next request asks for page 3, and
            // its records are appended.
            page++
            loadData()
        }

        recyclerView.adapter = programAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)


        // The adapter shows this view when it has no data; hiding the button leaves only the
        // message.
        val emptyView =
            layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text =
            "还没有训练计划模板哦~"
        emptyView.findViewById<Button>(R.id.operatorBtn).visibility = View.GONE
        programAdapter.setEmptyView(emptyView)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_template, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.addTemplate) {
            AddTrainingPlanActivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only successful results with the two handled request codes reload; other codes and
        // cancellations leave the list as it is.
        if (resultCode == RESULT_OK) {
            // Reload from the first page
            when (requestCode) {
                123 -> {
                    page = 1L
                    loadData()
                }
                125 -> {
                    page = 1L
                    loadData()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun loadData() {
        // Each call observes the result for the current page, and the refresh spinner stops on
        // every response, success or failure.
        val requestPage = page
        trainingViewModel.getProgramTemp(page, C.DEF_PAGE_SIZE).observe(this, Observer {

            if (requestPage != 1L && requestPage != page) return@Observer

            swipeRefresh.isRefreshing = false

            if (it.success) {
                val records = it.data
                if (requestPage == 1L) {
                    // Page 1 replaces the whole list, so a refresh shows only the current
                    // templates.
                    programAdapter.setNewData(records as MutableList<GymProgramRecord>?)
                } else {
                    // An empty or null later page marks the end, so load-more stops triggering.
                    if (records.isNullOrEmpty()) {
                        programAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        programAdapter.addData(records)
                        programAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }

            } else {
                //失败
                if (requestPage > 1L) {
                    page = requestPage - 1
                }
                programAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }
}
