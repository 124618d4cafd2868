/*
 * Shows the user's training log as a paged, swipe-to-refresh list, with a header holding a banner
 * image, the newest plan and a `historyPlan` click handler. On view creation it gets three view
 * models through the host activity and one app-scoped cache, then starts observing the cached
 * parts. Only after that does it build the adapter and load the banner, the newest plan and the
 * first page. A refresh resets `page` to 1, and its result replaces the list; a load-more
 * increments `page`, appends the result, and rolls the page back on failure. The `parts` list is
 * filled by the cache observer and read by the row binder, so all rows are rebound whenever parts
 * arrive.
 */
package com.cyvoria.gym.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.internal.FlowLayout
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.BannerModel
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecord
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
class TrainingFragment @Inject constructor() : DaggerFragment() {

    lateinit var rootView: View
    lateinit var headerView: View
    /**
     * Local copy of the cached parts, used only by `findProgramsById`; until it is filled, action
     * names in rows render empty.
     */
    private val parts = ArrayList<GymPartsModel>()

    lateinit var gymViewModel: GymViewModel
    lateinit var trainingViewModel: TrainingViewModel
    lateinit var commonViewModel: CommonViewModel
    lateinit var appCacheViewModel: AppCacheViewModel

    /**
     * One-based index of the next log page; a value of 1 makes the response replace the list
     * instead of appending.
     */
    var page: Long = 1
    lateinit var adapter: BaseQuickAdapter<GymProgramRecord, BaseViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, container, false)
        // The cast throws `ClassCastException` if this fragment is hosted by any activity other
        // than `TrainingCenterActivity`.
        gymViewModel = (activity as TrainingCenterActivity).obtainViewModel(GymViewModel::class.java)
        trainingViewModel = (activity as TrainingCenterActivity).obtainViewModel(TrainingViewModel::class.java)
        commonViewModel = (activity as TrainingCenterActivity).obtainViewModel(CommonViewModel::class.java)
        appCacheViewModel = (App.instance).getAppScopeViewModel(AppCacheViewModel::class.java)
        // Registered before `initView`, yet the observer touches `adapter`: LiveData only delivers
        // once the view lifecycle is started, which happens after this method returns and
        // `adapter` is assigned.
        appCacheViewModel.partsLiveData.observe(viewLifecycleOwner, partsLiveDataObserve)

        initView()
        refreshData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same observer object is reused for every new view, and LiveData rejects an observer
        // already attached under a different lifecycle.
        appCacheViewModel.partsLiveData.removeObserver(partsLiveDataObserve)
    }

    private val partsLiveDataObserve = object : Observer<List<GymPartsModel>?> {
        override fun onChanged(t: List<GymPartsModel>?) {
            // Null or empty data keeps the previous parts and shows an error; `context!!` throws
            // if the fragment is detached.
            if (t.isNullOrEmpty()) {
                Toasty.error(context!!, "加载动作列表失败")
            } else {
                parts.let {
                    it.clear()
                    it.addAll(t)
                }
                // Rebinds every row so action names are looked up again against the new parts.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun initView() {
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refreshData()
        }

        // Mixing in `LoadMoreModule` is what makes `loadMoreModule` available for the paging calls
        // below.
        adapter = object : BaseQuickAdapter<GymProgramRecord, BaseViewHolder>(R.layout.item_training_log), LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: GymProgramRecord) {
                helper.setText(R.id.logTime, item.day.formatDate())
                //add group item view
                val container = helper.getView<LinearLayout>(R.id.trainingLogContainer)
                // Row views are recycled, so group views left from a previous record must be
                // cleared before adding this record's groups.
                container.removeAllViews()
                item.groups.forEach {
                    val view = layoutInflater.inflate(R.layout.item_training_log_group, container, false)
                    container.addView(view)

                    // add target of each group
                    val targets = it.target.split(",")
                    // One checkbox is added per comma-separated entry; for example, "chest,back"
                    // yields two.
                    val flowTargetContainer = view.findViewById<FlowLayout>(R.id.targetContainer)
                    flowTargetContainer.removeAllViews()
                    targets.forEach {
                        val taView = layoutInflater.inflate(R.layout.item_training_log_target, flowTargetContainer, false)
                        flowTargetContainer.addView(taView)
                        val target = taView.findViewById<CheckBox>(R.id.logTarget)
                        target.text = it
                    }
                    // add action of each group
                    val actionContainer = view.findViewById<LinearLayout>(R.id.actionContainer)
                    actionContainer.removeAllViews()
                    it.programs.forEach {
                        val view = layoutInflater.inflate(R.layout.item_training_action, actionContainer, false)
                        actionContainer.addView(view)

                        // The program id is resolved through the cached parts, and an unknown id
                        // shows an empty name.
                        view.findViewById<TextView>(R.id.itemLeft).text = findProgramsById(it.programId)?.name ?: ""
                        if (it.hasWeight) {
                            // The stored weight is divided by 1000, so 62500 displays as "62.5kg".
                            view.findViewById<TextView>(R.id.itemCenter).text = "${it.weight / 1000f}kg"
                        } else {
                            view.findViewById<TextView>(R.id.itemCenter).text = ""
                        }
                        // For example, group 4 and count 12 display as "4组x12".
                        view.findViewById<TextView>(R.id.itemRight).text = "${it.group}组x${it.count}"
                    }
                }
            }
        }

        adapter.loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // The page is advanced before the request; `loadTrainingLog` steps it back if the
                // request fails.
                page++
                loadTrainingLog()
            }
        })

        // Keeps the header visible while the empty view is shown.
        adapter.headerWithEmptyEnable = true
        rootView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context!!)
        rootView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter


        // The header must exist before `refreshData` runs, because the banner and plan loaders
        // look up views inside `headerView`.
        headerView = layoutInflater.inflate(R.layout.lay_training_header, rootView.findViewById<RecyclerView>(R.id.recyclerView), false)
        adapter.addHeaderView(headerView)

        val historyPlan = headerView.findViewById<TextView>(R.id.historyPlan)
        historyPlan.setOnClickListener(TrainingHistoryClickListener(historyPlan, 800L, this))

        val emptyView = layoutInflater.inflate(R.layout.view_empty, rootView.findViewById<RecyclerView>(R.id.recyclerView), false)
        emptyView.findViewById<ImageView>(R.id.emptyImg).setImageResource(R.mipmap.img_empty_log)
        emptyView.findViewById<TextView>(R.id.emptyTitle).text = getString(R.string.msg_title_training_log_empty)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = getString(R.string.msg_content_training_log_empty)
        adapter.setEmptyView(emptyView)
    }

    /**
     * `page` is reset just before the log request, so the response is treated as page 1 and
     * replaces the list.
     */
    fun refreshData() {
        loadBanner()
        loadNewestPlan()
        page = 1
        loadTrainingLog()
    }

    private fun loadNewestPlan() {
        // Empties the plan container before a new newest-plan request is observed.
        headerView.findViewById<FrameLayout>(R.id.planContainer).removeAllViews()
        // Each call observes a fresh LiveData, and that observer stays attached until the view is
        // destroyed.
        trainingViewModel.getProgramPlansEx(1, 1, null).observe(viewLifecycleOwner, NewestTrainingPlanObserver(this))
    }

    private fun loadBanner() {
        commonViewModel.loadBanner(C.DEFAULT_TEAM_ID, C.BANNER_TRAINING).observe(viewLifecycleOwner, object : Observer<OperateResult<List<BannerModel>>> {
            override fun onChanged(t: OperateResult<List<BannerModel>>?) {
                // `t!!` throws on a null result, and only the first banner's image is used.
                if (t!!.success && !t.data.isNullOrEmpty()) {
                    GlideUtil.loadImage(this@TrainingFragment, headerView.findViewById<ImageView>(R.id.trainingBanner), t.data!![0].image)
                }
            }
        })
    }

    private fun loadTrainingLog() {
        // Every page request creates its own LiveData and observer, tied to the view lifecycle.
        trainingViewModel.programRecordsEx(page, C.DEF_PAGE_SIZE).observe(viewLifecycleOwner, object : Observer<OperateResult<List<GymProgramRecord>?>> {
            override fun onChanged(it: OperateResult<List<GymProgramRecord>?>?) {
                // The refresh spinner is stopped whatever the outcome.
                rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                if (it!!.success) {
                    val logs = it.data
                    // The first page replaces all data, which also resets the list after a
                    // pull-to-refresh.
                    if (page == 1L) {
                        adapter.setNewData(logs as MutableList<GymProgramRecord>?)
                    } else {
                        // An empty later page signals the end, so load-more stops triggering.
                        if (logs.isNullOrEmpty()) {
                            adapter.loadMoreModule?.loadMoreEnd()
                        } else {
                            adapter.addData(logs)
                            adapter.loadMoreModule?.loadMoreComplete()
                        }
                    }
                } else {
                    // Undoes the increment from `onLoadMore`: a failure on page 3 returns `page`
                    // to 2, so the next load-more asks for page 3 again, while page 1 is never
                    // decremented.
                    if (page > 1L) page--
                    adapter.loadMoreModule?.loadMoreFail()
                }
            }
        })
    }

    /**
     * Linear scan over every part's programs that returns the first match, or null when no id
     * matches or parts have not loaded yet.
     */
    internal fun findProgramsById(id: Int): GymProgramsModel? {
        parts.forEach {
            it.programs.forEach {
                if (it.id == id) {
                    return it
                }
            }
        }
        return null
    }
}
