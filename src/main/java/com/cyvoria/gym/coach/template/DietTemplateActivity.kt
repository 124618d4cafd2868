/*
 * Shows a paged list of diet plan templates with pull-to-refresh and load-more. The optional
 * trainee arrives in the intent and is passed on to the detail screen when a row is tapped. The
 * shared page counter drives loadData: refresh and results with request codes 124 or 125 reset it
 * to 1 and replace the list, and load-more increments it and appends.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.foods.GymFoodRecord
import com.my.carey.model.member.StudentMemberModel
import com.cyvoria.gym.R
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

/**
 * 饮食计划模板
 */
class DietTemplateActivity : BaseDaggerActivity() {

    lateinit var dietAdapter: BaseQuickAdapter<GymFoodRecord, BaseViewHolder>
    lateinit var trainingViewModel: CoachTrainingViewModel
    var trainee: StudentMemberModel? = null

    // One-based page index, read by loadData to decide between replacing the list and appending to
    // it.
    var page = 1L

    companion object {

        val ARG_TRAINEE = "arg_trainee"

        fun start(activity: Activity, trainee: StudentMemberModel? = null) {
            val intent = Intent(activity, DietTemplateActivity::class.java)
            intent.putExtra(ARG_TRAINEE, trainee)
            activity.startActivityForResult(intent, 125)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_swipe_refresh_recycler)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.diet_plan_template)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // Null when the screen was started without a trainee, because the start parameter defaults
        // to null.
        trainee = intent.getSerializableExtra(ARG_TRAINEE) as StudentMemberModel?

        swipeRefresh.setOnRefreshListener {
            // Resetting to page 1 makes loadData replace the adapter contents instead of
            // appending.
            page = 1L
            loadData()
        }

        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        dietAdapter = object : BaseQuickAdapter<GymFoodRecord, BaseViewHolder>(R.layout.item_plan_template),
            LoadMoreModule {

            // Every row uses the same diet background image, and shows the template title and its
            // formatted day.
            override fun convert(helper: BaseViewHolder, item: GymFoodRecord) {
                helper.setImageResource(R.id.templateBackground, R.mipmap.bg_template_diet_item)
                helper.setText(R.id.templateTitle, item.title)
                helper.setText(R.id.templateDate, item.day.formatDate())

            }
        }
        // The tapped record and the possibly null trainee go to the detail screen.
        dietAdapter.setOnItemClickListener { _, view, position ->
            val diet = dietAdapter.getItem(position)
            DietTemplateDetailActivity.start(this, diet, trainee)
        }
        // 加载更多
        dietAdapter.loadMoreModule?.setOnLoadMoreListener {
            // For example, after page 1 has loaded, scrolling to the end sets page to 2, and
            // loadData then appends the result.
            page += 1
            loadData()
        }

        recyclerView.adapter = dietAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The empty view keeps only the message; its action button is hidden, so the add-template
        // menu item is the only way to create one.
        val view = layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        view.findViewById<TextView>(R.id.emptyMsg).text = "还没有饮食计划模板哦~"
        view.findViewById<Button>(R.id.operatorBtn).visibility = View.GONE
        dietAdapter.setEmptyView(view)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_template, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.addTemplate) {
            AddDietPlanActivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Both request codes reload from page 1, so a created or changed template appears in a
            // fresh list. Other codes and results that are not RESULT_OK change nothing.
            when(requestCode) {
                124 -> {
                    page = 1L
                    loadData()
                }
                125 -> {
                    page = 1L
                    loadData()
                } else -> {
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun loadData() {
        val requestPage = page
        trainingViewModel.getFoodTemp(page, C.DEF_PAGE_SIZE)
            .observe(this, androidx.lifecycle.Observer {
                if (requestPage != 1L && requestPage != page) return@Observer
                // The spinner is stopped whatever the outcome, so a failed refresh does not leave
                // it spinning.
                swipeRefresh.isRefreshing = false
                if (it.success) {
                    val data = it.data
                    // Page 1 replaces all rows via setNewData, which also covers a refresh after
                    // earlier pages were appended.
                    if (requestPage == 1L) {
                        dietAdapter.setNewData(data as MutableList<GymFoodRecord>?)
                    } else {
                        // An empty or null later page means there is no more data, so load-more
                        // ends. A non-empty page is appended, and load-more is marked complete so
                        // it can fire again.
                        if (data.isNullOrEmpty()) {
                            dietAdapter.loadMoreModule?.loadMoreEnd()
                        } else {
                            dietAdapter.addData(data)
                            dietAdapter.loadMoreModule?.loadMoreComplete()
                        }
                    }
                } else {
                    // A failed response marks load-more as failed on any page, including a refresh
                    // of page 1.
                    if (requestPage > 1L) page = requestPage - 1
                    dietAdapter.loadMoreModule?.loadMoreFail()
                }
            })
    }

}
