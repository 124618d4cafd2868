/*
 * Shows a paged, pull-to-refresh list of diet plan records. Each row shows the plan's meal groups,
 * the name and amount of each food, and either a star rating or a button that opens the evaluation
 * screen. onCreateView gets the view models, subscribes to the app-wide food catalog, builds the
 * adapter and loads page 1 through refreshData. Every page request passes the shared page counter
 * to trainingViewModel.getFoodPlansEx, and the result observer replaces, appends or ends the list.
 * Food names and units are resolved from the foods list, and all rows are redrawn whenever the
 * catalog observer refills it.
 */
package com.cyvoria.gym.ui.training.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymEvaluationType
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodRecord
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.evaluation.EvaluationActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

class DietPlanHistoryFragment : Fragment() {

    lateinit var rootView: View

    lateinit var gymViewModel: GymViewModel

    lateinit var trainingViewModel: TrainingViewModel

    lateinit var appCacheViewModel: AppCacheViewModel

    /**
     * Flat copy of the latest non-empty food catalog; convert reads it through findFoodById, so
     * food names and units stay blank until it is filled.
     */
    val foods = arrayListOf<GymFoodCategoryModel>()

    lateinit var adapter: BaseQuickAdapter<GymFoodRecord, BaseViewHolder>

    /**
     * True sends null as the plan query's third argument, false sends false; onCreate sets it from
     * ARG_ALL.
     */
    var isAll = true

    companion object {

        const val ARG_ALL = "arg_all"

        /**
         * The flag travels in the fragment arguments, so it is read back in onCreate rather than
         * passed to the constructor.
         */
        fun newInstance(all: Boolean = true): DietPlanHistoryFragment {
            val fragment = DietPlanHistoryFragment()
            val args = Bundle()
            args.putBoolean(ARG_ALL, all)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        // Missing arguments or a missing key both fall back to true.
        isAll = args?.getBoolean(ARG_ALL, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView =
            inflater.inflate(R.layout.fragment_swipe_refresh_recycler, container, false)
        rootView = fragmentView
        // The host must be a DietPlanHistoryActivity, otherwise this cast throws
        // ClassCastException.
        gymViewModel = (activity as DietPlanHistoryActivity).obtainViewModel(GymViewModel::class.java)
        trainingViewModel = (activity as DietPlanHistoryActivity).obtainViewModel(TrainingViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        // 观察食物列表获取
        appCacheViewModel.foodsLiveData.observe(viewLifecycleOwner, foodsLiveDataObserve)

        // The adapter must exist before either the catalog observer or the plan observer delivers,
        // because both call into it.
        initView()

        refreshData()

        return rootView
    }

    /**
     * A null or empty list keeps the previous catalog and shows an error toast. A non-empty list
     * replaces the catalog and redraws every row so food names can resolve.
     */
    private val foodsLiveDataObserve = Observer<List<GymFoodCategoryModel>?> {
        if (null != it && it.isNotEmpty()) {
            foods.clear()
            foods.addAll(it)

            adapter.notifyDataSetChanged()
        } else {
            Toasty.error(context!!, "加载食物列表失败")
        }
    }

    private fun initView() {
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refreshData()
        }

        // LoadMoreModule supplies the load-more footer that loadDietPlan completes, ends or fails.
        adapter = object : BaseQuickAdapter<GymFoodRecord, BaseViewHolder>(
            R.layout.item_diet_plan, null
        ), LoadMoreModule {

            override fun convert(helper: BaseViewHolder, item: GymFoodRecord) {
                val title = item.title
                helper.setText(R.id.dietTitle, title)

                helper.setText(R.id.dietDay, item.day.formatDate())

                val dietGroupGroup = helper.getView<LinearLayout>(R.id.dietGroupGroup)
                dietGroupGroup.removeAllViews()
                item.groups.forEach {
                    val dietGroupView =
                        layoutInflater.inflate(R.layout.item_diet_group, dietGroupGroup, false)
                    dietGroupGroup.addView(dietGroupView)

                    // 类型
                    val dietType = dietGroupView.findViewById<TextView>(R.id.dietType)
                    dietType.text = GymFoodRecordType.typeOfValue(it.type).text

                    // 热量
                    val dietCal = dietGroupView.findViewById<TextView>(R.id.dietCal)
                    // For example, calories 245.36 is shown as "245.4cal".
                    dietCal.text = String.format("%.1f", it.calories) + "cal"

                    // 一个分组里的食物列表
                    val foodContainer =
                        dietGroupView.findViewById<LinearLayout>(R.id.foodContainer)
                    foodContainer.removeAllViews()
                    it.foods.forEach { foodRecordItem ->
                        val dietGroupFoodView =
                            layoutInflater.inflate(
                                R.layout.item_diet_group_food,
                                foodContainer,
                                false
                            )
                        foodContainer.addView(dietGroupFoodView)

                        // If foodId is not in the catalog, name and unit are shown empty but the
                        // count remains. Count 2 with unit "bowl" shows "2bowl", while an unknown
                        // food shows just "2".
                        val food = findFoodById(foodRecordItem.foodId)

                        // 名称
                        dietGroupFoodView.findViewById<TextView>(R.id.itemLeft).text =
                            food?.name ?: ""

                        // 食物量
                        dietGroupFoodView.findViewById<TextView>(R.id.itemRight).text =
                            "${foodRecordItem.count}${food?.unit ?: ""}"
                    }
                }

                val evaluation = item.evaluation
                // An evaluation with id 0 or less counts as not yet evaluated: the evaluate button
                // shows and the stars hide. Otherwise the reverse applies and the star value
                // becomes the rating.
                if (null == evaluation || evaluation.id <= 0) {
                    helper.setGone(R.id.planEvaluation, false)
                    helper.setGone(R.id.planReviewStar, true)
                } else {
                    helper.setGone(R.id.planEvaluation, true)
                    helper.setGone(R.id.planReviewStar, false)
                    helper.getView<RatingBar>(R.id.planReviewStar).rating =
                        evaluation.star.toFloat()
                }
            }
        }

        // Child clicks only reach the listener below for view ids registered here.
        adapter.addChildClickViewIds(R.id.planEvaluation)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)

            when (view.id) {
                // Passes the coach id, the FoodPlan ordinal as the evaluation type and the record
                // id.
                R.id.planEvaluation -> EvaluationActivity.startForResult(
                    activity!!,
                    item.coachId,
                    GymEvaluationType.FoodPlan.ordinal,
                    item.id
                )
            }
        }

        adapter.loadMoreModule?.setOnLoadMoreListener {
            // The page advances before the request; loadDietPlan steps it back if the request
            // fails.
            page++
            loadDietPlan()
        }

        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context!!)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val emptyView = layoutInflater.inflate(
            R.layout.view_empty,
            rootView.findViewById(R.id.recyclerView),
            false
        )
        emptyView.findViewById<ImageView>(R.id.emptyImg).setImageResource(R.mipmap.img_empty_diet_plan)
        emptyView.findViewById<TextView>(R.id.emptyTitle).text =
            getString(R.string.msg_title_diet_plan_empty)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text =
            getString(R.string.msg_content_diet_plan_empty)
        // Shown when the adapter holds no rows.
        adapter.setEmptyView(emptyView)
    }

    /**
     * One-based page number shared by refresh, load-more and the result observer; the observer
     * reads it when the result arrives.
     */
    var page = 1L

    fun refreshData() {
        page = 1
        // refreshData may run before onCreateView has set trainingViewModel; in that case it only
        // resets the page.
        if (::trainingViewModel.isInitialized) {
            loadDietPlan()
        }
    }

    private fun loadDietPlan() {
        trainingViewModel.getFoodPlansEx(page, C.DEF_PAGE_SIZE, if (isAll) null else false).observe(
            viewLifecycleOwner,
            Observer<OperateResult<List<GymFoodRecord>?>> {
                val swipeRefresh = rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
                // The refresh spinner stops on every result, whether it succeeded or failed.
                swipeRefresh.isRefreshing = false

                if (it.success) {
                    val datas = it.data
                    // Page 1 replaces all rows with the result. Later pages append their data, or
                    // end load-more when they come back null or empty.
                    if (1L == page) {
                        adapter.setNewData(datas as MutableList<GymFoodRecord>?)
                    } else if (datas.isNullOrEmpty()) {
                        adapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter.addData(datas)
                        adapter.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    // A failed load-more steps the page back so the next attempt asks for the same
                    // page. For example, failing on page 3 returns it to 2, and the next load-more
                    // requests 3 again. Page 1 never drops below 1.
                    if (page > 1L) {
                        page--
                    }
                    adapter.loadMoreModule?.loadMoreFail()
                }
            })
    }

    /**
     * Scans categories and their foods in order and returns the first food whose id matches, or
     * null when none does.
     */
    private fun findFoodById(id: Int): GymFoodsModel? {

        for (i in foods) {
            for (j in i.foods) {
                if (j.id == id) {
                    return j
                }
            }
        }

        return null
    }
}
