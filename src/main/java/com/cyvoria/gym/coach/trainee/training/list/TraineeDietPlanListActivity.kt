/*
 * Shows a coach a paged list of one trainee's diet plans, where each plan card lists its meal
 * groups and the foods in them with quantities. onCreate reads the member id and wires the
 * toolbar, pull-to-refresh and adapter. It then subscribes to the app-wide food cache and requests
 * the first page. loadData asks CoachTrainingViewModel for the current page and either replaces or
 * appends adapter rows, and the page field is the state shared by refresh, load-more and failure
 * handling. Food names and units are not in the plan records, so convert looks up each food id in
 * the cached categories held in foods.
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

class TraineeDietPlanListActivity : BaseDaggerActivity() {

    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var foodAdapter: BaseQuickAdapter<GymFoodRecord, BaseViewHolder>

    // Member whose plans are shown, taken from the intent; it must be positive or the screen
    // closes.
    var memberId: Long = 0
    // Local copy of the cached food categories searched by findFoodById; it stays empty until the
    // cache observer delivers a non-empty list.
    val foods = ArrayList<GymFoodCategoryModel>()

    private val foodsLiveDataObserve =
        Observer<List<GymFoodCategoryModel>?> {
            it?.let { foods ->
                if (foods.isNotEmpty()) {
                    this.foods.clear()
                    this.foods.addAll(foods)
                    // Rebinding every row lets plans drawn before the catalogue arrived pick up
                    // their food names and units.
                    foodAdapter.notifyDataSetChanged()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to 0, which the check below rejects before any layout is set.
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0)
        if (memberId <= 0) {
            finish()
            return
        }

        setContentView(R.layout.activity_swipe_refresh_recycler)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.diet_plan)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        swipeRefresh.setOnRefreshListener {
            // Refresh restarts at page 1 so the result replaces the list instead of being
            // appended.
            page = 1
            loadData()
        }

        initAdapter()
        appCacheViewModel.foodsLiveData.observe(this, foodsLiveDataObserve)
        loadData()
    }

    private fun initAdapter() {
        foodAdapter = object :
            BaseQuickAdapter<GymFoodRecord, BaseViewHolder>(R.layout.item_diet_plan),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: GymFoodRecord) {
                helper.setGone(R.id.planEvaluation, true)
                helper.setGone(R.id.btn, true)
                helper.setGone(R.id.bottomLine, true)
                helper.setText(R.id.planName, item.title)
                helper.setText(R.id.planTime, item.day.formatDate())

                val groupContainer: LinearLayout = helper.getView(R.id.dietContainer)
                // Row views are recycled, so the previous item's group views are cleared before
                // this item's groups are inflated; the food container below is cleared the same
                // way.
                groupContainer.removeAllViews()
                item.groups.forEach {
                    val groupItemView = layoutInflater.inflate(
                        R.layout.item_diet_group,
                        groupContainer,
                        false
                    )
                    groupContainer.addView(groupItemView)
                    groupItemView.findViewById<TextView>(R.id.dietType).text =
                        GymFoodRecordType.typeOfValue(it.type).text
                    // Calories are shown with one decimal, e.g. 12.34 becomes "12.3cal".
                    groupItemView.findViewById<TextView>(R.id.dietCal).text =
                        String.format("%.1f", it.calories) + "cal"

                    val foodContainer: LinearLayout = groupItemView.findViewById(R.id.foodContainer)
                    foodContainer.removeAllViews()
                    it.foods.forEach { food ->
                        val foodItemView = layoutInflater.inflate(
                            R.layout.item_diet_group_food,
                            foodContainer,
                            false
                        )
                        foodContainer.addView(foodItemView)
                        // An id not found in the catalogue gives null, which leaves the name blank
                        // and the count without a unit, e.g. a count of 2 shows just "2".
                        val foodModel: GymFoodsModel? = findFoodById(food.foodId)
                        foodItemView.findViewById<TextView>(R.id.itemLeft).text = foodModel?.name ?: ""
                        foodItemView.findViewById<TextView>(R.id.itemRight).text =
                            food.count.toString() + (foodModel?.unit ?: "")
                    }
                }
            }
        }

        foodAdapter.loadMoreModule?.setOnLoadMoreListener {
            // The page is advanced before loading; loadData's failure branch moves it back.
            page++
            loadData()
        }

        recyclerView.adapter = foodAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        val emptyView =
            layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = "还没有饮食计划哦~"
        emptyView.findViewById<Button>(R.id.operatorBtn).visibility = View.GONE
        foodAdapter.setEmptyView(emptyView)
    }

    // Next page to request, starting at 1: refresh resets it, load-more increments it and a failed
    // load decrements it.
    var page: Long = 1

    private fun loadData() {
        // Each call observes the LiveData returned by foodPlansEx; the handler uses the current
        // page to choose between replacing and appending rows.
        trainingViewModel.foodPlansEx(
            memberId,
            page,
            C.DEF_PAGE_SIZE
        ).observe(this, object :
            Observer<OperateResult<List<GymFoodRecord>>> {
            override fun onChanged(result: OperateResult<List<GymFoodRecord>>) {
                swipeRefresh.isRefreshing = false
                if (result.success) {
                    val foodData: List<GymFoodRecord>? = result.data
                    // Page 1 replaces every row, so an empty first page leaves the adapter empty
                    // and shows the empty view set in initAdapter.
                    if (page == 1.toLong()) {
                        foodAdapter.setNewData(foodData as MutableList<GymFoodRecord>?)
                    } else {
                        // A later page with no records marks the end of the list, so load-more
                        // stops firing.
                        if (foodData.isNullOrEmpty()) {
                            foodAdapter.loadMoreModule?.loadMoreEnd()
                        } else {
                            foodAdapter.addData(foodData)
                            foodAdapter.loadMoreModule?.loadMoreComplete()
                        }
                    }
                } else {
                    // Example: if the request for page 3 fails, page goes back to 2, so the next
                    // load-more asks for page 3 again.
                    if (page > 1L) page--
                    foodAdapter.loadMoreModule?.loadMoreFail()
                }
            }
        })
    }

    // Looks up a food in the cached categories
    private fun findFoodById(id: Int): GymFoodsModel? {
        // Linear scan over every category's foods; the first food with a matching id is returned,
        // and null is returned when no food matches.
        foods.forEach {
            it.foods.forEach { f ->
                if (f.id == id) {
                    return f
                }
            }
        }
        return null
    }

    companion object {
        private const val ARG_MEMBER_ID: String = "arg_member_id"
        /**
         * Launches this screen for the given member; a non-positive id makes onCreate finish at
         * once.
         */
        fun start(activity: Activity, memberId: Long) {
            val intent = Intent(activity, TraineeDietPlanListActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }

}
