/*
 * Shows one trainee's diet log as a paged list with pull-to-refresh and load-more. onCreate checks
 * the member id, sets up the toolbar, the adapter and a subscription to the app-wide food
 * catalogue, then requests page 1. The `page` field is shared by refresh, load-more and the result
 * handler in loadData: page 1 replaces the list, later pages are appended, and an empty later page
 * ends paging. Each record row builds nested meal-group and food views, and looks up food names
 * and units in the cached catalogue, so any catalogue update rebinds every row.
 */
package com.cyvoria.gym.coach.trainee.training.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodRecord
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import kotlinx.android.synthetic.main.activity_swipe_refresh_recycler.*

class TraineeDietLogListActivity : BaseDaggerActivity() {

    lateinit var trainingViewModel: CoachTrainingViewModel;
    lateinit var appCacheViewModel: AppCacheViewModel;
    lateinit var foodRecordAdapter: BaseQuickAdapter<GymFoodRecord, BaseViewHolder>;
    // Stays 0 only when no valid id was passed, and onCreate closes the screen in that case.
    var memberId: Long = 0L;
    // 1-based page number. Refresh resets it, load-more raises it, and a failed later page lowers
    // it again.
    var page: Long = 1L;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        // A missing extra reads as 0, so the screen closes before any layout is set. The return
        // keeps the code below from touching views that were never inflated.
        if (memberId <= 0L) {
            finish()
            return
        }
        setContentView(R.layout.activity_swipe_refresh_recycler)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)

        // App-scoped, so the food catalogue is shared with other screens rather than loaded here.
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.diet_log)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        swipeRefresh.setOnRefreshListener {
            // Resetting to 1 makes the result handler replace the list instead of appending to it.
            page = 1L
            loadData()
        }
        initAdapter()
        // Registered before the first load, so records that bind before the catalogue arrives get
        // their names filled in by the later rebind.
        appCacheViewModel.foodsLiveData.observe(this, foodsLiveDataObserve)
        loadData()
    }

    private fun initAdapter() {
        foodRecordAdapter = object : BaseQuickAdapter<GymFoodRecord, BaseViewHolder>(R.layout.item_diet_log2), LoadMoreModule {

            override fun convert(helper: BaseViewHolder, item: GymFoodRecord) {
                helper.setText(R.id.logTime, item.day.formatDate())
                val foodContainer = helper.getView<LinearLayout>(R.id.dietGroupContainer)
                // Row views are recycled, so groups from a previously bound record must be cleared
                // or they would pile up.
                foodContainer.removeAllViews()
                for (group in item.groups) {
                    val groupView = layoutInflater.inflate(R.layout.item_diet_group, foodContainer, false)
                    foodContainer.addView(groupView)

                    val dietTypeTv = groupView.findViewById<TextView>(R.id.dietType)
                    val dietCalTv = groupView.findViewById<TextView>(R.id.dietCal)
                    dietTypeTv.text = GymFoodRecordType.typeOfValue(group.type).text
                    // One decimal place, e.g. 123.456 is shown as "123.5cal".
                    dietCalTv.text = "${String.format("%.1f", group.calories)}cal"
                    val foodInItemContainer = groupView.findViewById<LinearLayout>(R.id.foodContainer)
                    foodInItemContainer.removeAllViews()
                    for (groupFood in group.foods) {
                        val foodInItemView = layoutInflater.inflate(R.layout.item_diet_group_food, foodInItemContainer, false)
                        foodInItemContainer.addView(foodInItemView)
                        // name and unit come from the cached food catalogue; may be missing
                        val foodInfo = findFoodById(groupFood.foodId)
                        foodInItemView.findViewById<TextView>(R.id.itemLeft).text = foodInfo?.name ?: ""
                        foodInItemView.findViewById<TextView>(R.id.itemRight).text = "${groupFood.count}${foodInfo?.unit ?: ""}"
                    }
                }
            }
        }
        // Load-more requests the next page. The result handler later calls loadMoreEnd,
        // loadMoreComplete or loadMoreFail to settle the load-more state.
        foodRecordAdapter.loadMoreModule?.setOnLoadMoreListener {
            page++
            loadData()
        }
        recyclerView.adapter = foodRecordAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        val emptyView = layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.loadingText).text = "还没有饮食日志哦~"
        emptyView.findViewById<Button>(R.id.loadingRetry).visibility = View.GONE
        foodRecordAdapter.setEmptyView(emptyView)
    }

    private fun loadData() {
        trainingViewModel.getFoodRecordsEx(memberId, page, C.DEF_PAGE_SIZE).observe(this, object : Observer<OperateResult<List<GymFoodRecord>>> {
            override fun onChanged(data: OperateResult<List<GymFoodRecord>>) {
                // Stops the spinner for every result, whether it came from a refresh or from a
                // load-more.
                swipeRefresh.isRefreshing = false
                if (data.success) {
                    val foodRecordList = data.data;
                    // Branches on the current `page` value when the result arrives, not on the
                    // value when the request was made.
                    if (page == 1L) {
                        foodRecordAdapter.setNewData(foodRecordList as MutableList<GymFoodRecord>?)
                    } else if (foodRecordList == null || foodRecordList.isEmpty()) {
                        foodRecordAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        foodRecordAdapter.addData(foodRecordList)
                        foodRecordAdapter.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    // Steps back so a retried load-more asks for the same page again. Page 1 is
                    // never lowered.
                    if (page > 1L) page--
                    foodRecordAdapter.loadMoreModule?.loadMoreFail()
                }
            }
        })
    }

    // Written only by foodsLiveDataObserve and read only by findFoodById while rows bind.
    val foods: ArrayList<GymFoodCategoryModel> = arrayListOf()
    private val foodsLiveDataObserve = object : Observer<List<GymFoodCategoryModel>?> {
        override fun onChanged(data: List<GymFoodCategoryModel>?) {
            // A null or empty catalogue is ignored and the previous one is kept, so rows already
            // shown keep their names.
            if (data != null && data.isNotEmpty()) {
                foods.clear()
                foods.addAll(data)
                foodRecordAdapter.notifyDataSetChanged()
            }
        }
    }

    // Linear scan across every category, returning the first food whose id matches. Null makes the
    // row show a blank name and the count with no unit.
    private fun findFoodById(foodId: Int): GymFoodsModel? {
        for (category in foods) {
            for (food in category.foods) {
                if (food.id == foodId) {
                    return food
                }
            }
        }
        return null;
    }

    companion object {
        private const val ARG_MEMBER_ID = "arg_member_id"

        /**
         * Puts the id under the same key that onCreate reads. An id of 0 or less makes the new
         * screen close at once.
         */
        fun start(activity: Activity, memberId: Long) {
            val intent = Intent(activity, TraineeDietLogListActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }
}
