/*
 * Lets the user build a diet log: a list of food groups, each with a meal type and food items,
 * plus a date label. The list is only built once the cached food catalogue arrives. Tapping a
 * group's title, add or delete control stores that row's position in operatorIndex. The meal-type
 * dialog, the food picker result and the food-argument callback then use it to decide which group
 * to change. Saving checks the groups and turns the date label back into milliseconds. It then
 * passes everything to TrainingViewModel and finishes with RESULT_OK on success.
 */
package com.cyvoria.gym.ui.training.add

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodGroup
import com.my.carey.model.gym.foods.GymFoodRecordItem
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.dialog.FoodArgumentsDialog
import com.cyvoria.gym.ui.training.picker.PickerFoodActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel
import kotlinx.android.synthetic.main.activity_add_diet_log.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 添加膳食记录
 */
class AddDietActivity : BaseDaggerActivity(), FoodArgumentsDialog.FoodArgumentsCallback {

    lateinit var trainingViewModel : TrainingViewModel
    lateinit var appCacheViewModel : AppCacheViewModel

    lateinit var adapter : BaseQuickAdapter<GymFoodGroup, BaseViewHolder>
    /**
     * Copy of the catalogue from the last non-empty emission, searched by findFoodById.
     */
    val foods        = ArrayList<GymFoodCategoryModel>()
    /**
     * Position of the group whose child view was last tapped; -1 until the first tap, and it keeps
     * its value between taps.
     */
    var operatorIndex = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_diet_log)

        trainingViewModel = this.obtainViewModel(TrainingViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.add_diet_log)
        setSupportActionBar(toolbar)

        toolbar.setNavigationOnClickListener {
            finish()
        }

        floatingAction.setOnClickListener(FloatingActionClickListener(floatingAction, activity = this))

        // The list, date label and adapter are set up only inside this observer, once the
        // catalogue arrives, not directly in onCreate.
        appCacheViewModel.foodsLiveData.observe(this, foodsLiveDataObserve);
    }

    private fun initView() {
        // The label text is the only place the chosen date is kept, so save parses it with this
        // same pattern and both patterns must match.
        logDate.text = System.currentTimeMillis().formatDate("yyyy年MM月dd日")
        logDate.setOnClickListener(LogDateClickListener(logDate, activity = this))

        adapter = FoodGroupAdapter(this, R.layout.item_add_group)

        // Only taps on these three child views reach the listener below.
        adapter.addChildClickViewIds(R.id.groupTitle, R.id.groupDelete, R.id.groupAdd)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                val item = adapter.getItem(i) as GymFoodGroup
                // Recorded before branching so the picker result and the meal-type dialog later
                // act on this row.
                operatorIndex = i

                when (view.id) {
                    R.id.groupAdd -> {
                        PickerFoodActivity.startForResult(this@AddDietActivity)
                    }

                    R.id.groupDelete -> {

                        adapter.remove(i)
                    }

                    R.id.groupTitle -> {
                        showPickParts()
                    }
                }
            }
        })
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Copies calories and count onto the first item in the selected group with the same foodId; if
     * none matches, nothing changes and no row is redrawn.
     */
    override fun onFoodArgumentsCallback(foodRecord: GymFoodRecordItem) {
        if (operatorIndex >= 0 && adapter.itemCount > operatorIndex) {
            for (model in adapter.getItem(operatorIndex).items) {
                if (model.foodId == foodRecord.foodId) {
                    model.calories = foodRecord.calories
                    model.count = foodRecord.count

                    adapter.notifyItemChanged(operatorIndex)
                    break
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with request code 115 and RESULT_OK are handled; a picked food whose foodId
        // is already in the group is refused with a toast, so a group holds at most one item per
        // foodId.
        if (resultCode == Activity.RESULT_OK && requestCode == 115) {
            val food = PickerFoodActivity.getResult(data)

            if (food != null && operatorIndex >= 0 && adapter.itemCount > operatorIndex) {
                val foodGroup = adapter.getItem(operatorIndex)

                // 判断是否有重复食物
                for (item in foodGroup.items) {
                    if (item.foodId == food.foodId) {
                        Toasty.error(this, R.string.msg_duplicate_food)
                        return
                    }
                }

                foodGroup.items.add(food)
                adapter.notifyItemChanged(operatorIndex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appCacheViewModel.foodsLiveData.removeObserver(foodsLiveDataObserve)
    }

    fun showPickParts() {
        val partsName = mutableListOf<CharSequence>()
        // Dialog items follow the enum's declaration order, so the chosen index maps straight back
        // into values() below.
        for (recordType in GymFoodRecordType.values()) {
            partsName.add(recordType.text)
        }

        MaterialDialog(this).apply {

            title(R.string.choose_diet_parts)
            listItemsSingleChoice(items = partsName) { _, index, _ ->

                if (operatorIndex >= 0 && adapter.itemCount > operatorIndex) {
                    // 修改
                    val foodGroup = adapter.getItem(operatorIndex)
                    // With a row selected, that group's meal type is replaced in place.
                    foodGroup.type = GymFoodRecordType.values()[index].type
                    adapter.notifyItemChanged(operatorIndex)
                } else {
                    // 新增
                    val foodGroup = GymFoodGroup()
                    // With no row selected yet, the choice creates a new empty group at the end of
                    // the list.
                    foodGroup.type = GymFoodRecordType.values()[index].type
                    adapter.addData(foodGroup)
                }
            }
            positiveButton(R.string.confirm)
            negativeButton(R.string.cancel)

        }.show()
    }

    /**
     * Shows a drop-down under the anchor whose single delete action removes that exact item object
     * from the group at position and redraws the row.
     */
    fun showOperatorPopupWindow(position: Int, anchorItem: GymFoodRecordItem, anchor: View) {
        val group = adapter.getItem(position)
        val popupView = View.inflate(this, R.layout.popup_delete, null)
        val popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        popupView.findViewById<TextView>(R.id.popupDelete).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                group.items.remove(anchorItem)
                adapter.notifyItemChanged(position)
                popupWindow.dismiss()
            }
        })
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.showAsDropDown(anchor)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                save()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Refuses to save with no groups or with any empty group; the error names the first empty
     * group's meal type, looked up by typeOfValue.
     */
    private fun save() {
        if (adapter.data.isEmpty()) {
            Toasty.error(this, R.string.hint_diet_log_group)
            return
        }

        for (foodGroup in adapter.data) {
            if (foodGroup.items.isEmpty()) {
                Toasty.error(this, getString(R.string.fmt_diet_plan_action_empty, GymFoodRecordType.typeOfValue(foodGroup.type).text))
                return
            }
        }

        val d = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE)
        var logTime: Long = 0

        try {
            // If parse returns null the current time is used; if it throws, logTime stays 0.
            logTime = d.parse(logDate.text.toString())?.time ?: System.currentTimeMillis()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        showLoading()
        // On success the activity sets RESULT_OK and closes, so a caller that opened it with
        // start() sees the result; on failure it stays open and shows the server message.
        trainingViewModel.addFoodRecordEx(logTime, adapter.data).observe(this, Observer {
            dismissLoading()
            if (it.success) {
                Toasty.success(this, R.string.msg_add_diet_log_success)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                Toasty.error(this, getString(R.string.msg_add_training_log_failed) + " " + it.msg)
            }
        })
    }

    fun showPickerTimeDialog() {
        // The picker always opens on today's date, whatever the label currently shows.
        val c = Calendar.getInstance()
        // Month is zero-based, so month=2 and dayOfMonth=5 give "03月05日"; zero-padding keeps the
        // label in the pattern save parses.
        val dialog = DatePickerDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            var smonth = ""
            var day = ""
            if (month + 1 <= 9) {
                smonth = "0" + (month + 1)
            } else {
                smonth = (month + 1).toString()
            }
            if (dayOfMonth <= 9) {
                day = "0$dayOfMonth"
            } else {
                day = dayOfMonth.toString()
            }
            logDate.text = "$year" + "年" + smonth + "月" + day + "日"
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))

        val datePicker = dialog.datePicker
        // 最大日期只能到今天
        datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    /**
     * Linear search through every category's foods; returns the first match or null.
     */
    fun findFoodById(id: Int): GymFoodsModel? {
        for (foodCategory in foods) {

            for (food in foodCategory.foods) {
                if (food.id == id) {
                    return food
                }
            }

        }

        return null
    }

    private val foodsLiveDataObserve = Observer<List<GymFoodCategoryModel>?> {

        // A null or empty catalogue counts as a load failure and closes the screen.
        if (it !=null && it.isNotEmpty()) {

            foods.clear()
            foods.addAll(it)

            initView()

        } else {

            Toasty.error(this, "加载动作列表失败")
            finish()
        }
    }

    companion object {

        /**
         * Opened with request code 124 so the caller can receive the result.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, AddDietActivity::class.java)
            activity.startActivityForResult(intent, 124)
        }
    }

}
