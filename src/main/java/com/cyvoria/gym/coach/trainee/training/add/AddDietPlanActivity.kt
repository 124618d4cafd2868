/*
 * Lets a coach build a diet plan as a list of meal groups, each tagged with a GymFoodRecordType
 * and holding food items, and then save it as a template, an edited template or one member's plan.
 * onCreate reads the member id and an optional existing record, then fills the adapter. The
 * floating button or a group title opens the type dialog, and a group's add button opens the food
 * picker, whose result arrives in onActivityResult. The shared operatorIndex records which row the
 * next dialog choice, picker result or argument callback applies to. save checks the input and
 * picks one of three view-model calls from recordId and memberId.
 */
package com.cyvoria.gym.coach.trainee.training.add

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodGroup
import com.my.carey.model.gym.foods.GymFoodRecord
import com.my.carey.model.gym.foods.GymFoodRecordItem
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.dialog.FoodArgumentsDialog
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import kotlinx.android.synthetic.main.activity_add_diet_plan.*

/**
 * @note 添加饮食计划
 */
class AddDietPlanActivity : BaseDaggerActivity(), FoodArgumentsDialog.FoodArgumentsCallback {

    // Zero or below means template mode. It is set from the intent in onCreate and decides both
    // the toolbar title and which save call runs.
    var memberId = 0L
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var adapter: BaseQuickAdapter<GymFoodGroup, BaseViewHolder>
    // Greater than zero only when an existing record was passed in, and then save sends an edit
    // instead of an add.
    var recordId = 0L //编辑模板

    // Local copy of the cached food catalog, filled by the observer below and searched by
    // findFoodById.
    val foods = ArrayList<GymFoodCategoryModel>()
    // The list is replaced only when an emission is non-empty, so an empty or null emission keeps
    // the previous copy.
    private val foodsLiveDataObserve = object : Observer<List<GymFoodCategoryModel>?> {
        override fun onChanged(list: List<GymFoodCategoryModel>?) {
            if (list != null && !list.isNullOrEmpty()) {
                foods.clear()
                foods.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trainingViewModel = this.obtainViewModel(CoachTrainingViewModel::class.java)
        //全局viewModel
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        // A missing extra gives 0, which falls into template mode.
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        setContentView(R.layout.activity_add_diet_plan)

        //清空默认标题，标题由toolbarTitle显示
        this.toolbar.title = ""
        if (memberId <= 0L) {
            toolbarTitle.text = getString(R.string.add_diet_plan_template)
        } else {
            toolbarTitle.text = getString(R.string.add_diet_plan)
        }
        this.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must run before the record block below, because that block calls the lateinit adapter,
        // which initView creates.
        initView()
        intent.getParcelableExtra<GymFoodRecord>(ARG_DIET_RECORD)?.let {
            recordId = it.id
            // The record's own title fills the title field.
            planTitle.setText(it.title)
            val group = ArrayList<GymFoodGroup>()
            // Each stored group is rebuilt as a GymFoodGroup with the same type and the same foods
            // list.
            it.groups.forEach { g ->
                group.add(GymFoodGroup(g.type, g.foods))
            }
            adapter.setNewData(group)
        }
        //新增组
        floatingAction.singleClick(800L) {
            // Resetting to -1 makes showPickParts take its append branch, so the chosen type
            // becomes a new group instead of retyping a row.
            operatorIndex = -1
            showPickParts()
        }
        // Bound to this activity's lifecycle, and also removed explicitly in onDestroy.
        appCacheViewModel.foodsLiveData.observe(this, foodsLiveDataObserve)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //115: 选择食物
        if (resultCode == Activity.RESULT_OK && requestCode == 115) {
            val model = PickerFoodActivity.getResult(data)
            if (model != null && operatorIndex >= 0) {
                if (adapter.itemCount > operatorIndex) {
                    val group = adapter.getItem(operatorIndex)
                    group?.run {
                        // If the group already holds a food with the same foodId, the method shows
                        // an error and returns without adding it.
                        items.forEach {
                            if (it.foodId == model.foodId) {
                                Toasty.error(this@AddDietPlanActivity, R.string.msg_duplicate_food)
                                return
                            }
                        }
                        items.add(model)
                        adapter.notifyItemChanged(operatorIndex)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appCacheViewModel.foodsLiveData.removeObserver(foodsLiveDataObserve)
    }

    /**
     * UI计划编辑组
     */
    var operatorIndex = -1

    private fun initView() {
        // Each row binds its meal title and, once the foods are held, its foods.
        adapter = DietPlanGroupAdapter(this, R.layout.item_add_group)
        adapter.addChildClickViewIds(R.id.groupTitle, R.id.groupDelete, R.id.groupAdd)
        // Every child click first stores its row in operatorIndex, so the picker result or type
        // choice that follows lands on that row.
        adapter.setOnItemChildClickListener { _, view, position ->
            operatorIndex = position
            when (view.id) {
                //添加动作
                R.id.groupAdd -> {
                    PickerFoodActivity.startForResult(this@AddDietPlanActivity)
                }
                //删除组
                R.id.groupDelete -> {
                    adapter.remove(position)
                }
                //部位选择
                R.id.groupTitle -> {
                    showPickParts()
                }
            }
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    // Finds the food with the same foodId in the current group and copies its calories and count.
    // If nothing matches, nothing changes.
    override fun onFoodArgumentsCallback(foodRecord: GymFoodRecordItem) {
        if (operatorIndex >= 0) {
            if (adapter.itemCount > operatorIndex) {
                val group = adapter.getItem(operatorIndex)
                group?.run {
                    items.forEach {
                        if (it.foodId == foodRecord.foodId) {
                            it.calories = foodRecord.calories
                            it.count = foodRecord.count
                            adapter.notifyItemChanged(operatorIndex)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择部位
     */
    @SuppressLint("CheckResult")
    internal fun showPickParts() {
        // Options follow the enum's declaration order, so the chosen index maps straight back
        // through values()[index].
        val values = ArrayList<CharSequence>()
        GymFoodRecordType.values().forEach {
            values.add(it.text)
        }

        MaterialDialog(this).show {
            title(R.string.choose_diet_parts)
            // With a row selected, that group's type is replaced. Otherwise a new empty group is
            // appended. For example, the floating button sets -1, so a new group is added, while
            // tapping row 2's title sets 2 and retypes row 2.
            listItemsSingleChoice(items = values) { _, index, _ ->
                if (operatorIndex >= 0 && adapter.itemCount > operatorIndex) { //编辑
                    adapter.getItem(operatorIndex)?.type = GymFoodRecordType.values()[index].type
                    adapter.notifyItemChanged(operatorIndex)
                } else {
                    val group = GymFoodGroup()
                    group.type = GymFoodRecordType.values()[index].type
                    adapter.addData(group)
                }
            }
            positiveButton(R.string.confirm)
            negativeButton(R.string.cancel)
        }

    }

    // Shows a delete popup under the tapped food. Choosing delete removes that item from the group
    // at position, refreshes the row and closes the popup.
    fun showOperatorPopupWindow(position: Int, anchorItem: GymFoodRecordItem, anchor: View) {
        val group = adapter.getItem(position)
        val popupView = View.inflate(this, R.layout.popup_delete, null)

        val popupWindow = PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val delete = popupView.findViewById<TextView>(R.id.popupDelete)
        delete.setOnClickListener {
            group.items.remove(anchorItem)
            adapter.notifyItemChanged(position)
            popupWindow.dismiss()
        }

        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(anchor)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds the save action, which onOptionsItemSelected sends to save().
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            save()
        }
        return super.onOptionsItemSelected(item)
    }

    // Checks run in order: non-empty title, at least one group, then every group holding at least
    // one food. The first failure shows a toast and stops.
    private fun save() {
        val plantTitle = planTitle.text.toString()
        if (TextUtils.isEmpty(plantTitle)) {
            Toasty.error(this@AddDietPlanActivity, R.string.hint_diet_plan_title)
            return
        }
        val data = adapter.data
        data?.run {
            if (isEmpty()) {
                Toasty.error(this@AddDietPlanActivity, R.string.hint_diet_plan_group)
                return
            }
            for (it in this) {
                if (it.items.isEmpty()) {
                    // The message names the empty group by its type text, so the coach knows which
                    // meal to fill.
                    val msg = getString(R.string.fmt_diet_plan_action_empty, GymFoodRecordType.typeOfValue(it.type).text)
                    Toasty.error(this@AddDietPlanActivity, msg)
                    return
                }
            }
        }
        // Loading is shown only after the checks pass, and every result observer below dismisses
        // it.
        showLoading()

        // Editing takes precedence whatever memberId is. Otherwise memberId 0 or below adds a
        // template, and a positive memberId adds a plan for that member.
        if (recordId > 0L) {
            trainingViewModel.editFoodTemp(recordId, plantTitle, adapter.data).observe(this, Observer {
                dismissLoading()
                if (it.success) {
                    Toasty.success(this@AddDietPlanActivity, R.string.msg_edit_template_success)
                    // RESULT_OK tells the caller, which started this screen with request code 124,
                    // that something was saved.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    getString(R.string.msg_edit_template_failed).run {
                        // The failure toast joins the local message with the message returned in
                        // the result.
                        Toasty.error(this@AddDietPlanActivity, this + " " + it.msg)
                    }
                }
            })
        } else {
            if (memberId <= 0L) { //添加模板饮食
                trainingViewModel.addFoodTemp(plantTitle, adapter.data).observe(this, Observer {
                    dismissLoading()
                    if (it.success) {
                        Toasty.success(this@AddDietPlanActivity, R.string.msg_add_template_success)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        getString(R.string.msg_add_template_failed).run {
                            Toasty.error(this@AddDietPlanActivity, this + " " + it.msg)
                        }
                    }
                })
            } else { //添加单个计划
                trainingViewModel.addFoodPlanEx(memberId, plantTitle, adapter.data).observe(this, Observer {
                    dismissLoading()
                    if (it.success) {
                        Toasty.success(this@AddDietPlanActivity, R.string.msg_add_diet_plan_success)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        getString(R.string.msg_add_diet_plan_failed).run {
                            Toasty.error(this@AddDietPlanActivity, this + " " + it.msg)
                        }
                    }
                })
            }
        }
    }

    // Scans every category in order and returns the first food with a matching id. It returns null
    // when the catalog has not loaded yet or holds no such id.
    internal fun findFoodById(foodId: Int): GymFoodsModel? {
        foods.forEach {
            it.foods.forEach { value ->
                if (value.id == foodId) {
                    return value
                }
            }
        }
        return null
    }

    companion object {
        private const val ARG_DIET_RECORD = "arg_diet_record"
        private const val ARG_MEMBER_ID = "arg_member_id"

        /**
         * @param memberId >0 记录长期存在每个人的数据里（个人饮食计划）； <=0 存在模板里（饮食模板）；
         * @param record 没有代表是添加，否则编辑
         */
        fun start(activity: Activity, memberId: Long = 0L, record: GymFoodRecord? = null) {
            // With the defaults, memberId 0 and no record, the screen opens in add-template mode.
            val intent = Intent(activity, AddDietPlanActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            // A null record is stored as well, so getParcelableExtra yields null in onCreate and
            // the screen stays in add mode.
            intent.putExtra(ARG_DIET_RECORD, record)
            activity.startActivityForResult(intent, 124)
        }
    }
}
