/*
 * Builds a training plan as a list of groups, where each group names one or more body parts joined
 * by commas and holds exercise items, then saves it as an edited template, a new template or a
 * member's plan. Body parts arrive from the app-scope cache's LiveData into a local list, and both
 * the floating button and a group title open a multi-choice dialog over them. operatorIndex is the
 * shared cursor: -1 makes the dialog create a new group; otherwise it names the group being
 * retitled, receiving a picked exercise, or updated by the arguments callback. save validates the
 * title, groups and items, then picks a view-model call from recordId and memberId.
 */
package com.cyvoria.gym.coach.trainee.training.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramGroup
import com.my.carey.model.gym.program.GymProgramRecord
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.dialog.ActionArgumentsDialog
import com.cyvoria.gym.ui.training.picker.PickerActionActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import kotlinx.android.synthetic.main.activity_add_training_plan.*
import kotlinx.android.synthetic.main.popup_delete.view.*

/**
 * 制定训练计划
 * 为学员预计训练计划
 */
class AddTrainingPlanActivity : BaseDaggerActivity(), ActionArgumentsDialog.ActionArgumentsCallback {

    // Holds the groups being edited; its data list is exactly what save sends.
    private lateinit var adapter: BaseQuickAdapter<GymProgramGroup, BaseViewHolder>
    lateinit var appCacheViewModel: AppCacheViewModel

    lateinit var trainingViewModel: CoachTrainingViewModel
    // A value of 0 or less means the screen builds a template rather than a plan for a member.
    var memberId: Long = 0L
    // Stays 0 for a new record; a positive value makes save edit that record instead of adding
    // one.
    var recordId: Long = 0L

    private val parts = mutableListOf<GymPartsModel>()
    // Null or empty emissions are ignored, so the last non-empty list of parts is kept.
    private val partsLiveDataObserve = Observer<List<GymPartsModel>?> {
        if (!it.isNullOrEmpty()) {
            parts.clear()
            parts.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }
    // Index of the group the next dialog, picker result or arguments callback applies to; -1 means
    // no group is targeted.
    var operatorIndex = -1


    companion object {
        private const val ARG_PROGRAM_RECORD = "arg_program_record"
        private const val ARG_MEMBER_ID = "arg_member_id"

        /**
         * Both extras are always written; a null record starts an empty plan. The screen is
         * launched for a result, so the caller sees RESULT_OK after a successful save.
         */
        fun start(activity: Activity, memberId: Long = 0L, record: GymProgramRecord? = null) {
            val intent = Intent(activity, AddTrainingPlanActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            intent.putExtra(ARG_PROGRAM_RECORD, record)
            activity.startActivityForResult(intent, 123)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        setContentView(R.layout.activity_add_training_plan)
        toolbar.title = ""
        // A missing or non-positive member id makes the screen a template editor, which also
        // steers save away from addProgramPlanEx.
        if (memberId <= 0L) {
            toolbarTitle.text = getString(R.string.add_training_plan_template)
        } else {
            toolbarTitle.text = getString(R.string.add_training_plan)
        }
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Must run before the record block below, which calls setNewData on the lateinit adapter.
        initView()
        intent.getParcelableExtra<GymProgramRecord?>(ARG_PROGRAM_RECORD)?.let {
            recordId = it.id
            planTitle.setText(it.title)

            // Each loaded group is rebuilt from its target and programs, and the adapter shows
            // these new objects.
            val groups = mutableListOf<GymProgramGroup>()
            for (group in it.groups) {
                groups.add(GymProgramGroup(group.target, group.programs))
            }
            adapter.setNewData(groups)
        }

        // Bound to this activity's lifecycle; onDestroy also removes it explicitly.
        appCacheViewModel.partsLiveData.observe(this, partsLiveDataObserve)

        // Ignore repeated clicks within 800 ms
        floatingAction.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 800L) {
                    lastClickTime = now
                    // Reset so the parts dialog appends a new group instead of renaming the last
                    // group touched.
                    operatorIndex = -1
                    showPickParts()
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            save()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 保存当前计划
     */
    private fun save() {
        val title = planTitle.text.toString()
        if (TextUtils.isEmpty(title)) {
            Toasty.error(this, R.string.hint_training_plan_title)
            return
        }

        // Checks run in order: title, then at least one group, then items in every group.
        val groups = adapter.data
        if (groups.isEmpty()) {
            Toasty.error(this, R.string.hint_training_plan_group)
            return
        }

        // The return inside this inline lambda leaves save itself, so the first empty group stops
        // the save and its target appears in the message.
        groups.forEach { group ->
            if (group.items.isEmpty()) {
                Toasty.error(this, getString(R.string.fmt_training_plan_action_empty, group.target))
                return
            }
        }

        // Every branch dismisses the loading state in its observer, on both success and failure.
        showLoading()

        // recordId is checked first, so recordId 5 with memberId 9 still goes to editProgramTemp.
        if (recordId > 0) {
            val list = adapter.data
            trainingViewModel.editProgramTemp(recordId, title, list).observe(this, Observer {
                dismissLoading()
                if (it.success) {
                    Toasty.success(this, R.string.msg_edit_template_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toasty.error(this, getString(R.string.msg_edit_template_failed) + " " + it.msg)
                }
            })

        } else if (memberId <= 0) {
            val list = adapter.data
            trainingViewModel.addProgramTemp(title, list).observe(this, Observer {
                dismissLoading()
                if (it.success) {
                    Toasty.success(this, R.string.msg_add_template_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toasty.error(this, getString(R.string.msg_add_template_failed) + " " + it.msg)
                }
            })
        } else {
            val list = adapter.data
            trainingViewModel.addProgramPlanEx(memberId, title, list).observe(this, Observer {
                dismissLoading()
                if (it.success) {
                    Toasty.success(this, R.string.msg_add_training_plan_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toasty.error(this, getString(R.string.msg_add_training_plan_failed) + " " + it.msg)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 114 are handled; the group is the one whose add button
        // set operatorIndex.
        if (resultCode == Activity.RESULT_OK && requestCode == 114) {
            val record = PickerActionActivity.getResult(data)
            if (record != null && operatorIndex >= 0) {
                if (adapter.itemCount > operatorIndex) {
                    val group = adapter.getItem(operatorIndex)
                    // Duplicates are detected by programId: adding program 7 to a group that
                    // already holds 7 shows an error and leaves the group unchanged.
                    for (oItem in group.items) {
                        if (oItem.programId == record.programId) {
                            Toasty.error(this, R.string.msg_duplicate_action)
                            return
                        }
                    }
                    group.items.add(record)
                    adapter.notifyItemChanged(operatorIndex)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the parts observer from the app-scope LiveData.
        appCacheViewModel.partsLiveData.removeObserver(partsLiveDataObserve)
    }

    /**
     * 初始化UI
     */
    private fun initView() {
        // Each row binds the group's target and, once the parts are held, its actions.
        adapter = TrainingPlanGroupAdapter(this, R.layout.item_add_group)
        adapter.addChildClickViewIds(R.id.groupTitle, R.id.groupDelete, R.id.groupAdd)
        // The tapped position is stored in operatorIndex before acting, so the picker result, the
        // parts dialog and the arguments callback know which group to change.
        adapter.setOnItemChildClickListener { _, view, position ->
            val group = adapter.getItem(position)
            operatorIndex = position

            when (view.id) {
                R.id.groupAdd -> {
                    PickerActionActivity.startForResult(this)
                }

                R.id.groupDelete -> {
                    adapter.remove(position)
                }

                R.id.groupTitle -> {
                    showPickParts()
                }

            }
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

    }

    // Shows a drop-down with a delete action that removes one exercise from the group at position.
    fun showOperatorPopupWindow(position: Int, anchorItem: GymProgramRecordItem, anchor: View) {
        val current = adapter.getItem(position)
        val contentView = View.inflate(this, R.layout.popup_delete, null)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentView.popupDelete.setOnClickListener {
            // The item is removed by equality with anchorItem, then only that group's row is
            // refreshed.
            current.items.remove(anchorItem)
            adapter.notifyItemChanged(position)
            popupWindow.dismiss()
        }

        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(anchor)
    }

    /**
     * 弹出部位选择框
     */
    fun showPickParts() {
        // Dialog entries follow the order of parts; the list is empty until the cache has emitted
        // at least once.
        val items = mutableListOf<String>()
        parts.forEach {
            items.add(it.name)
        }

        MaterialDialog(this).show {
            title(R.string.choose_training_parts)
            // The chosen names are joined with commas, so picking Chest and Back gives the target
            // "Chest,Back".
            listItemsMultiChoice(items = items,
                    selection = { _, _, text ->
                        if (operatorIndex >= 0 && adapter.itemCount > operatorIndex) {
                            val group = adapter.getItem(operatorIndex)
                            group.target = text.joinToString(",")
                            adapter.notifyItemChanged(operatorIndex)
                        } else {
                            // With no targeted group, a new empty group is appended at the end of
                            // the list.
                            val newGroup = GymProgramGroup()
                            newGroup.target = text.joinToString(",")
                            adapter.addData(newGroup)
                        }

                    })
            positiveButton(R.string.confirm)
            negativeButton(R.string.cancel)
        }
    }

    override fun onActionArgumentsChanged(programRecord: GymProgramRecordItem) {
        // Ignores the callback when no group is targeted.
        if (operatorIndex < 0 || adapter.itemCount <= operatorIndex) {
            return
        }
        val current = adapter.getItem(operatorIndex)
        // Only the first item with the same programId is updated with weight, group and count; the
        // row is refreshed and the loop ends.
        current.items.forEach {
            if (programRecord.programId == it.programId) {
                it.weight = programRecord.weight
                it.group = programRecord.group
                it.count = programRecord.count
                adapter.notifyItemChanged(operatorIndex)
                return
            }
        }
    }

    // Scans every part's programs in order and returns the first with a matching id, or null when
    // none matches or parts is empty.
    internal fun findProgramsById(id: Int): GymProgramsModel? {
        parts.forEach {
            it.programs.forEach { p ->
                if (p.id == id) {
                    return p
                }
            }
        }
        return null
    }
}
