/*
 * Lets the user pick a training action, either from a list grouped by training part or by a name
 * search, then collect its arguments in a dialog and return the finished record to the calling
 * activity. Training parts come from the app-scope cache LiveData. Its observer selects the first
 * part and fills the parts list, and each part selection refills the programs list with that
 * part's programs. Typing in the search field filters every program of the loaded parts on a
 * computation thread and shows the matches in a separate overlay list. Tapping an action in either
 * list opens ActionArgumentsDialog, whose callback puts the record into the result intent and
 * finishes.
 */
package com.cyvoria.gym.ui.training.picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.hideSoftInput
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.dialog.ActionArgumentsDialog
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_plan_log_picker.*

class PickerActionActivity : BaseDaggerActivity(), ActionArgumentsDialog.ActionArgumentsCallback {
    companion object {
        const val EXTRA_PROGRAMS_ITEM = "extra_programs_item"

        /**
         * Launches with request code 114, so the caller must check for this code in
         * onActivityResult before reading the item through getResult.
         */
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, PickerActionActivity::class.java)
            activity.startActivityForResult(intent, 114)
        }

        // 提取选择的项目
        fun getResult(data: Intent?): GymProgramRecordItem? {
            // Returns null when the intent is null or lacks the extra, for example when the user
            // leaves through the toolbar navigation without picking anything.
            return data?.getParcelableExtra(EXTRA_PROGRAMS_ITEM)
        }
    }

    lateinit var trainingViewModel: TrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel

    lateinit var partsAdapter: BaseQuickAdapter<GymPartsModel, BaseViewHolder>
    lateinit var programsAdapter: BaseQuickAdapter<GymProgramsModel, BaseViewHolder>
    lateinit var searchAdapter: BaseQuickAdapter<GymProgramsModel, BaseViewHolder>
    // Holds the latest search text; updateSearch compares it with the query each result was
    // computed for, so that stale results are dropped.
    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plan_log_picker)

        // 获取ViewModel
        trainingViewModel = this.obtainViewModel(TrainingViewModel::class.java)
        // This ViewModel is application-scoped rather than tied to this activity, so the observer
        // registered in onCreate is also removed explicitly in onDestroy.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        // 初始化toolbar
        toolbar.title = ""
        toolbarTitle.text = getString(R.string.action_library)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }


        // 动作分组
        initTrainingParts()

        // 内容列表
        initPrograms()
        // 搜索
        initSearch()

        // 监听缓存 - 训练部位
        appCacheViewModel.partsLiveData.observe(this, partsLiveDataObserve)
    }

    override fun onDestroy() {
        super.onDestroy()

        // 注销缓存监听 - 训练部位
        appCacheViewModel.partsLiveData.removeObserver(partsLiveDataObserve)
    }

    /**
     * 初始化训练部位分组
     */
    private fun initTrainingParts() {
        // A checked part highlights both its name and its row. The else branch resets both
        // backgrounds because view holders are recycled and would otherwise keep an earlier row's
        // highlight.
        partsAdapter = object : BaseQuickAdapter<GymPartsModel, BaseViewHolder>(R.layout.item_plan_log_picker_category) {
            override fun convert(helper: BaseViewHolder, item: GymPartsModel) {
                // 部位名称
                helper.setText(R.id.categoryName, item.name)

                // 是否选中
                if (item.checked) {
                    helper.setBackgroundResource(R.id.categoryName, R.drawable.bg_plan_log_category_checked)
                    helper.itemView.setBackgroundResource(R.color.colorPrimary)
                } else {
                    helper.setBackgroundResource(R.id.categoryName, R.color.windowBackground)
                    helper.itemView.setBackgroundResource(R.color.windowBackground)
                }
            }
        }
        partsAdapter.setOnItemClickListener { adapter, _, position ->
            val item = partsAdapter.getItem(position)
            // Tapping the part that is already selected does nothing, which avoids a full redraw
            // and refill.
            if (item.checked) {
                return@setOnItemClickListener
            }
            // 只能选中一个分组
            partsAdapter.data.forEach {
                it.checked = false
            }

            item.checked = true

            // 刷选中状态
            adapter.notifyDataSetChanged()

            // 刷新内容列表
            updatePrograms()
        }
        groupRecycler.adapter = partsAdapter
        groupRecycler.layoutManager = LinearLayoutManager(this)
    }

    // Copies the programs of the first checked part into a new list, or leaves the list empty if
    // no part is checked. The click handler and the observer both keep exactly one part checked,
    // so the loop normally stops at that part.
    private fun updatePrograms() {
        val programs: MutableList<GymProgramsModel> = ArrayList()
        for (part in partsAdapter.data) {
            if (part.checked) {
                programs.clear()
                programs.addAll(part.programs)
                break
            }
        }
        programsAdapter.setNewData(programs)
    }

    /**
     * 初始化内容列表
     */
    private fun initPrograms() {
        programsAdapter = object : BaseQuickAdapter<GymProgramsModel, BaseViewHolder>(R.layout.item_plan_log_picker_action) {
            override fun convert(helper: BaseViewHolder, item: GymProgramsModel) {
                GlideUtil.loadImage(this@PickerActionActivity, helper.getView(R.id.actionAlbum), item.image)
                helper.setText(R.id.actionName, item.name)
                helper.setVisible(R.id.actionLevel1, false)
                helper.setVisible(R.id.actionLevel2, false)
                helper.setVisible(R.id.actionLevel3, false)
                // Levels map to indicators as follows: level 1 or lower shows none, level 2 shows
                // one, level 3 shows two, and level 4 or more shows all three. All three are
                // hidden first so that recycled rows do not keep stale icons.
                if (item.level > 1) {
                    helper.setVisible(R.id.actionLevel1, true)
                }
                if (item.level > 2) {
                    helper.setVisible(R.id.actionLevel2, true)
                }
                if (item.level > 3) {
                    helper.setVisible(R.id.actionLevel3, true)
                }
            }
        }

        programsAdapter.setOnItemClickListener { _, _, position ->
            // 打开参数输入窗.
            val item = programsAdapter.getItem(position)
            // The dialog reports the entered arguments back through onActionArgumentsChanged,
            // which ends this activity.
            val actionArgumentsDialog = ActionArgumentsDialog.newInstance(item)
            actionArgumentsDialog.show(supportFragmentManager, "ActionArgumentsDialog")
        }
        itemRecycler.adapter = programsAdapter
        itemRecycler.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 初始化搜索
     */
    private fun initSearch() {
        // Binds rows the same way as programsAdapter, but keeps its own list so that search
        // results never replace the selected part's programs.
        searchAdapter = object : BaseQuickAdapter<GymProgramsModel, BaseViewHolder>(R.layout.item_plan_log_picker_action) {
            override fun convert(helper: BaseViewHolder, item: GymProgramsModel) {
                GlideUtil.loadImage(this@PickerActionActivity, helper.getView(R.id.actionAlbum), item.image)
                helper.setText(R.id.actionName, item.name)
                helper.setVisible(R.id.actionLevel1, false)
                helper.setVisible(R.id.actionLevel2, false)
                helper.setVisible(R.id.actionLevel3, false)
                if (item.level > 1) {
                    helper.setVisible(R.id.actionLevel1, true)
                }
                if (item.level > 2) {
                    helper.setVisible(R.id.actionLevel2, true)
                }
                if (item.level > 3) {
                    helper.setVisible(R.id.actionLevel3, true)
                }
            }
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            // 打开参数输入窗.
            val item = searchAdapter.getItem(position)
            val actionArgumentsDialog = ActionArgumentsDialog.newInstance(item)
            actionArgumentsDialog.show(supportFragmentManager, "ActionArgumentsDialog")
        }
        searchRecycler.adapter = searchAdapter
        searchRecycler.layoutManager = LinearLayoutManager(this)

        // 输入框焦点变化侦听
        searchKeyword.setOnFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Gaining focus shows the search overlay and its cancel button on top of the
                // grouped lists.
                searchRecycler.visibility = View.VISIBLE
                searchCancel.visibility = View.VISIBLE
            } else {
                // Clearing the text fires afterTextChanged, which empties searchAdapter, so the
                // next search starts from an empty list.
                searchKeyword.setText("")
                searchRecycler.visibility = View.GONE
                searchCancel.visibility = View.GONE
                // 隐藏输入法
                searchKeyword.hideSoftInput()
            }
        })

        // 文本变化侦听
        searchKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                keyword = s?.toString()

                // Null or empty text clears the results at once, without starting a background
                // search.
                if (keyword.isNullOrEmpty()) {
                    searchAdapter.setNewData(ArrayList())
                    return
                }

                // 异步搜索
                updateSearch()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // 取消按钮
        searchCancel.setOnClickListener {
            // Clearing focus runs the focus listener's else branch, which resets the text, hides
            // the overlay and closes the keyboard.
            searchKeyword.clearFocus()
        }
    }

    // 训练部位缓存监听
    private val partsLiveDataObserve = Observer<List<GymPartsModel>?> {
        if (it == null || it.isEmpty()) {
            return@Observer
        }
        // 默认选中第一个
        it.forEachIndexed { index, part -> part.checked = index == 0 }
        // updatePrograms has to run after setNewData because it reads the checked flag from
        // partsAdapter.data.
        partsAdapter.setNewData(it as MutableList<GymPartsModel>)
        // 刷新内容列表
        updatePrograms()
    }


    /**
     *  搜索更新
     */
    private fun updateSearch() {
        // The non-null assertion holds because afterTextChanged returns early on null or empty
        // text. The keyword and a copy of the parts list are captured here so the background work
        // does not read fields that the main thread keeps changing.
        val current = keyword!!
        val parts = ArrayList(partsAdapter.data)
        Observable.create(object : ObservableOnSubscribe<ArrayList<GymProgramsModel>> {
            override fun subscribe(emitter: ObservableEmitter<ArrayList<GymProgramsModel>>) {
                val list = ArrayList<GymProgramsModel>()
                // Regex.escape makes the keyword match literally, so "a+b" matches only the text
                // a+b. The containsMatchIn call is a case-sensitive substring test: "Press"
                // matches "Bench Press" but not "bench press".
                val regex = Regex(Regex.escape(current))
                parts.forEach { p ->
                    p.programs.forEach { pr ->
                        if (regex.containsMatchIn(pr.name)) {
                            list.add(pr)
                        }
                    }
                }
                // Emits one list per search, which is all the subscriber needs.
                emitter.onNext(list)
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ArrayList<GymProgramsModel>>() {
                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: ArrayList<GymProgramsModel>) {
                        // If the user typed again while this search ran, keyword no longer equals
                        // current and the result is dropped. For example, matches for "Be" that
                        // arrive after the text became "Ben" are ignored, so only the latest
                        // query's matches reach the list.
                        if (current == keyword) {
                            searchAdapter.setNewData(t)
                        }
                    }

                })
    }


    // Called by ActionArgumentsDialog with the completed record. It returns RESULT_OK with the
    // record under EXTRA_PROGRAMS_ITEM, where getResult reads it, then closes this activity.
    override fun onActionArgumentsChanged(programRecord: GymProgramRecordItem) {
        val result = Intent()
        result.putExtra(EXTRA_PROGRAMS_ITEM, programRecord)
        setResult(Activity.RESULT_OK, result)
        finish()
    }


}
