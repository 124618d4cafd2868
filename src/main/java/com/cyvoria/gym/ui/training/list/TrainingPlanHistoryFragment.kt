/*
 * Shows a paged, pull-to-refresh list of training plan records, each expanded into target groups
 * whose exercises show a name, an optional weight and sets×reps, plus either a star rating or a
 * button to evaluate. onCreateView takes view models from the host activity, observes the app-wide
 * cache of parts, builds the adapter and starts the first load. Exercise names are looked up in
 * that cached parts list, so every row is redrawn whenever the cache changes. The page counter is
 * shared by refresh, load-more and the response handler, which uses it to decide whether to
 * replace or append rows.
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
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.constants.GymEvaluationType
import com.my.carey.model.gym.program.GymProgramRecord
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.evaluation.EvaluationActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

class TrainingPlanHistoryFragment : Fragment() {
    lateinit var rootView: View
    lateinit var gymViewModel: GymViewModel
    lateinit var trainingViewModel: TrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var adapter: BaseQuickAdapter<GymProgramRecord, BaseViewHolder>

    /**
     * One-based page number: refreshData resets it to 1, load-more increments it before fetching,
     * and a failed fetch past page 1 steps it back so the same page is requested again.
     */
    var page = 1L

    companion object {
        const val ARG_ALL = "arg_all"

        fun newInstance(all: Boolean = true): TrainingPlanHistoryFragment =
            TrainingPlanHistoryFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_ALL, all) }
            }
    }

    private var isAll = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to true when there is no arguments bundle or the key is absent.
        isAll = arguments?.getBoolean(ARG_ALL, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_swipe_refresh_recycler, container, false)
        // The host must be a TrainingPlanHistoryActivity, otherwise this cast throws
        // ClassCastException.
        gymViewModel = (activity as TrainingPlanHistoryActivity).obtainViewModel(GymViewModel::class.java)
        trainingViewModel = (activity as TrainingPlanHistoryActivity).obtainViewModel(TrainingViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)
        appCacheViewModel.partsLiveData.observe(viewLifecycleOwner, partsLiveDataObserve)
        initView()
        refreshData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appCacheViewModel.partsLiveData.removeObserver(partsLiveDataObserve)
    }

    private val parts = ArrayList<GymPartsModel>()
    /**
     * parts is the only source for findProgramsById, so it is replaced wholesale and the whole
     * adapter is notified, since the names in any row may change; a null or empty list keeps the
     * previous contents and only shows an error toast.
     */
    private val partsLiveDataObserve = Observer<List<GymPartsModel>?> {
        if (it != null && it.isNotEmpty()) {
            parts.clear()
            parts.addAll(it)
            adapter.notifyDataSetChanged()
        } else {
            Toasty.error(context!!, "加载动作列表失败")
        }
    }

    private fun initView() {

        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            refreshData()
        }

        adapter = object : BaseQuickAdapter<GymProgramRecord, BaseViewHolder>(R.layout.item_training_plan),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: GymProgramRecord) {
                helper.setText(R.id.planMessage, item.title)
                helper.setText(R.id.planTime, item.day.formatDate())
                val groupContainer = helper.getView<LinearLayout>(R.id.planGroupContainer)
                // Row views are recycled, so the group views of a previously bound record are
                // removed first; without this they would accumulate.
                groupContainer.removeAllViews()
                item.groups.forEach {
                    val groupView = layoutInflater.inflate(R.layout.item_training_plan_group, groupContainer, false)
                    groupContainer.addView(groupView)
                    groupView.findViewById<TextView>(R.id.planTarget).text = it.target

                    val actionContainer = groupView.findViewById<LinearLayout>(R.id.actionContainer)
                    actionContainer.removeAllViews()
                    it.programs.forEach { program ->
                        val actionContentView =
                            layoutInflater.inflate(R.layout.item_training_action, actionContainer, false)
                        actionContainer.addView(actionContentView)
                        actionContentView.findViewById<TextView>(R.id.itemLeft).text =
                            findProgramsById(program.programId)?.name ?: ""
                        if (program.hasWeight) {
                            // The stored weight is divided by 1000 before the kg suffix, so 62500
                            // displays as 62.5kg.
                            actionContentView.findViewById<TextView>(R.id.itemCenter).text = "${program.weight / 1000f}kg"
                        } else {
                            actionContentView.findViewById<TextView>(R.id.itemCenter).text = ""
                        }
                        actionContentView.findViewById<TextView>(R.id.itemRight).text =
                            "${program.group}组x${program.count}下"
                    }
                }
                val evaluation = item.evaluation
                // An evaluation counts only when it has a positive id; then the evaluate button is
                // hidden and the rating bar shows its stars, otherwise the reverse.
                if (evaluation != null && evaluation.id > 0) {
                    helper.setGone(R.id.planEvaluation, true)
                    helper.setGone(R.id.planRatingBarEvaluation, false)
                    helper.getView<RatingBar>(R.id.planRatingBarEvaluation).rating = evaluation.star.toFloat()
                } else {
                    helper.setGone(R.id.planEvaluation, false)
                    helper.setGone(R.id.planRatingBarEvaluation, true)
                }

            }

        }.apply {
            addChildClickViewIds(R.id.planEvaluation)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.planEvaluation -> {
                        // Passes the record's coach, the ordinal of the program-plan evaluation
                        // type and the record id; the result goes back to the activity.
                        EvaluationActivity.startForResult(activity!!, item.coachId, GymEvaluationType.ProgramPlan.ordinal, item.id)
                    }
                }
            }

            // loadMoreModule is available because the adapter object implements LoadMoreModule.
            loadMoreModule?.setOnLoadMoreListener {
                page++
                loadTrainingPlan()
            }
        }
        with(rootView.findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(context!!)
            adapter = this@TrainingPlanHistoryFragment.adapter
        }
        val emptyView =
            layoutInflater.inflate(R.layout.view_empty, rootView.findViewById<RecyclerView>(R.id.recyclerView), false)
        emptyView.findViewById<ImageView>(R.id.emptyImg).setImageResource(R.mipmap.img_empty_training_plan)
        emptyView.findViewById<TextView>(R.id.emptyTitle).text = getString(R.string.msg_title_training_plan_empty)
        emptyView.findViewById<TextView>(R.id.emptyMsg).text = getString(R.string.msg_content_training_plan_empty)
        adapter.setEmptyView(emptyView)
    }

    fun refreshData() {
        page = 1
        // The activity may call refreshData before onCreateView has run; the guard skips the load
        // then, and onCreateView loads the first page itself.
        if (::trainingViewModel.isInitialized)
            loadTrainingPlan()
    }

    private fun loadTrainingPlan() {
        // Viewing all records sends a null filter, otherwise false; each call observes the
        // LiveData returned for that request, bound to the view lifecycle.
        trainingViewModel.getProgramPlansEx(page, C.DEF_PAGE_SIZE, if (isAll) null else false).observe(viewLifecycleOwner, Observer {
            rootView.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            if (it.success) {
                val data = it.data
                // Page 1 replaces the whole list, and the empty view appears when it is empty;
                // later pages append their rows, and an empty later page ends load-more. For
                // example, with page 3 loading, empty data calls loadMoreEnd and page stays 3.
                if (page == 1L) {
                    adapter.setNewData(data as MutableList<GymProgramRecord>?)
                } else {
                    if (data.isNullOrEmpty()) {
                        adapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        adapter.addData(data)
                        adapter.loadMoreModule?.loadMoreComplete()
                    }
                }
            } else {
                // Page 1 is never rolled back, so the counter cannot drop below 1.
                if (page > 1L) page--
                adapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    /**
     * Linear search through every part's programs, returning the first match by id, or null when
     * none matches.
     */
    private fun findProgramsById(id: Int): GymProgramsModel? {
        for (model in parts) {
            for (program in model.programs) {
                if (program.id == id) return program
            }
        }
        return null
    }
}
