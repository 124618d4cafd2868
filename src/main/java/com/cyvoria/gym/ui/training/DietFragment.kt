/*
 * Shows a paged list of diet records under a header holding a banner, the newest diet plan and a
 * history link, with swipe-to-refresh and load-more paging. onCreateView gets the view models,
 * registers the food catalogue observer, then calls initView before refreshData, because every
 * load writes into headerView or adapter. Paging state lives in page: refreshData resets it to 1,
 * load-more raises it, and a failed load lowers it again. Each row shows food names and units by
 * looking up food ids in foods, which the catalogue observer fills before it re-binds the list.
 */
package com.cyvoria.gym.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodRecord
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CommonViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

@ActivityScoped
class DietFragment @Inject
constructor() : DaggerFragment() {
    // These three view models come from the host activity; the casts in onCreateView throw a
    // ClassCastException unless the host is a TrainingCenterActivity.
    lateinit var gymViewModel: GymViewModel
    lateinit var trainingViewModel: TrainingViewModel
    lateinit var commonViewModel: CommonViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var rootView: View
    lateinit var headerView: View
    lateinit var adapter: BaseQuickAdapter<GymFoodRecord, BaseViewHolder>
    // This is a copy of the food catalogue used by findFoodById. It stays empty until the observer
    // gets a non-empty list, so rows bound before then show blank names and counts without units.
    val foods = ArrayList<GymFoodCategoryModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, container, false)
        gymViewModel = (activity as TrainingCenterActivity).obtainViewModel(GymViewModel::class.java)
        trainingViewModel = (activity as TrainingCenterActivity).obtainViewModel(
            TrainingViewModel::class.java

        )
        commonViewModel = (activity as TrainingCenterActivity).obtainViewModel(
            CommonViewModel::class.java

        )
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        // LiveData sends values to this observer only once the view lifecycle has started, which
        // is after initView has assigned adapter.
        appCacheViewModel.foodsLiveData.observe(viewLifecycleOwner, foodsLiveDataObserve)
        initView()
        refreshData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appCacheViewModel.foodsLiveData.removeObserver(foodsLiveDataObserve)
    }

    private fun initView() {
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refreshData()
        }
        adapter = object : BaseQuickAdapter<GymFoodRecord, BaseViewHolder>(R.layout.item_diet_log),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: GymFoodRecord) {
                helper.setText(R.id.logTime, item.day.formatDate())
                val container = helper.getView<LinearLayout>(R.id.logContainer)
                // View holders are reused, so the old group views must be removed first, or rows
                // would pile up groups from earlier items.
                container.removeAllViews()
                item.groups.forEach { group ->
                    val dv = layoutInflater.inflate(R.layout.item_diet_group, container, false)
                    container.addView(dv)
                    dv.findViewById<TextView>(R.id.dietType).text = GymFoodRecordType.typeOfValue(group.type).text
                    dv.findViewById<TextView>(R.id.dietCal).text =
                        "${String.format("%.1f", group.calories)}cal"
                    val dvContainer = dv.findViewById<LinearLayout>(R.id.foodContainer)
                    dvContainer.removeAllViews()
                    group.foods.forEach {
                        val fv = layoutInflater.inflate(R.layout.item_diet_group_food, dvContainer, false)
                        dvContainer.addView(fv)
                        // If the id is not in the catalogue, the name is blank and the count has
                        // no unit, for example "2" instead of "2g".
                        val fm = findFoodById(it.foodId)
                        fv.findViewById<TextView>(R.id.itemLeft).text = fm?.name ?: ""
                        fv.findViewById<TextView>(R.id.itemRight).text = "${it.count}${fm?.unit ?: ""}"
                    }
                }
            }
        }
        adapter.loadMoreModule?.setOnLoadMoreListener {
            // page is raised before the request. loadDietLog lowers it again on failure, so a
            // retry asks for the same page.
            page++
            loadDietLog()
        }
        // Keeps the header visible when the empty view is showing, so the banner and plan still
        // appear with no records.
        adapter.headerWithEmptyEnable = true
        rootView.findViewById<RecyclerView>(R.id.recyclerView).run {
            // context!! throws if the fragment is not attached to a context.
            layoutManager = LinearLayoutManager(this@DietFragment.context!!)
            adapter = this@DietFragment.adapter
        }
        headerView = layoutInflater.inflate(
            R.layout.lay_diet_header,
            rootView.findViewById<RecyclerView>(R.id.recyclerView),
            false
        )
        adapter.addHeaderView(headerView)
        val historyPlan = headerView.findViewById<TextView>(R.id.historyPlan)
        historyPlan.setOnClickListener(DietHistoryClickListener(historyPlan, 800L, this))
        val emptyView = layoutInflater.inflate(
            R.layout.view_empty, rootView.findViewById<RecyclerView>(R.id.recyclerView),
            false
        )
        emptyView.findViewById<ImageView>(R.id.emptyImg).setImageResource(R.mipmap.img_empty_log)
        emptyView.findViewById<TextView>(R.id.emptyTitle).text = getString(R.string.msg_title_diet_log_empty)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = getString(R.string.msg_content_diet_log_empty)
        adapter.setEmptyView(emptyView)
    }

    // Called on first creation and by the swipe listener. Setting page to 1 makes loadDietLog
    // replace the list instead of appending to it.
    fun refreshData() {
        loadBanner()
        loadNewestPlan()
        page = 1
        loadDietLog()
    }

    private fun loadNewestPlan() {
        // The old plan view is removed before the new request, so a stale plan does not stay on
        // screen while NewestDietPlanObserver handles the result.
        headerView.findViewById<FrameLayout>(R.id.planContainer).removeAllViews()
        trainingViewModel.getFoodPlansEx(1L, 1, null).observe(
            viewLifecycleOwner,
            NewestDietPlanObserver(this)

        )
    }

    private fun loadBanner() {
        commonViewModel.loadBanner(C.DEFAULT_TEAM_ID, C.BANNER_DIET)
            .observe(viewLifecycleOwner, Observer {
                if (it.success) {
                    val data = it.data
                    // Only the first banner's image is loaded; other entries are ignored.
                    if (!data.isNullOrEmpty()) {
                        GlideUtil.loadImage(
                            this,
                            headerView.findViewById<ImageView>(R.id.dietBanner),
                            data[0].image
                        )
                    }
                }
            })
    }

    private fun loadDietLog() {
        trainingViewModel.foodRecordsEx(page, C.DEF_PAGE_SIZE).observe(
            viewLifecycleOwner, Observer {
                // The refresh spinner stops on every result, whether the load worked or failed.
                rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                if (it.success) {
                    val data = it.data
                    // The first page replaces the whole list. A later page that is empty ends
                    // paging, and a later page with data is appended.
                    if (page == 1L) {
                        adapter.setNewData(data as MutableList<GymFoodRecord>?)
                    } else if (data.isNullOrEmpty()) {
                        adapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter.addData(data)
                        adapter.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    // Example: if page 3 fails, page goes back to 2, and the next load-more asks
                    // for page 3 again. If page 1 fails, page stays at 1 and the list keeps its
                    // old data.
                    if (page > 1L) page--
                    adapter.loadMoreModule?.loadMoreFail()
                }
            }
        )
    }

    // Rebuilds the list once the food catalogue is known, so names and units can be resolved
    private val foodsLiveDataObserve = Observer<List<GymFoodCategoryModel>?> {
        // An empty or null catalogue shows an error message and leaves the previous foods
        // unchanged.
        if (!it.isNullOrEmpty()) {
            foods.clear()
            foods.addAll(it)
            // Re-binds every row so names and units can now be found through findFoodById.
            adapter.notifyDataSetChanged()
        } else {
            Toasty.error(context!!, "\u52a0\u8f7d\u98df\u7269\u5217\u8868\u5931\u8d25")
        }
    }

    // Searches each category in order and returns the first item whose id matches, so with
    // duplicate ids the earliest category wins. Returns null when nothing matches or foods is
    // still empty.
    fun findFoodById(id: Int): GymFoodsModel? {
        foods.forEach { category ->
            category.foods.forEach { item ->
                if (item.id == id) return item
            }
        }
        return null
    }

    // This is the 1-based page number sent to foodRecordsEx. Its Long type is why it is compared
    // with 1L.
    var page = 1L
}
