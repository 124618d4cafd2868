/*
 * Lets the user build one training log entry and save it. Part names come from an app-scope parts
 * LiveData, are copied into `parts`, and fill the multi-choice target picker. Actions come back
 * from PickerActionActivity through onActivityResult. Edits and deletes on those actions are sent
 * back from the adapter's click listeners through onActionArgumentsChanged and
 * showOperatorPopupWindow. Every path reads and writes the single GymProgramGroup at adapter
 * position 0, so the adapter must be built in onCreate before any of them run. save checks that
 * group, parses the date label and hands the adapter data to TrainingViewModel.
 */
package com.cyvoria.gym.ui.training.add

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramGroup
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.dialog.ActionArgumentsDialog
import com.cyvoria.gym.ui.training.picker.PickerActionActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

import kotlinx.android.synthetic.main.activity_add_training_log.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddTrainingActivity : BaseDaggerActivity(), ActionArgumentsDialog.ActionArgumentsCallback {

  /**
   * Holds the latest non-empty part list; it feeds both the part-name picker and findProgramsById.
   */
  private val parts = ArrayList<GymPartsModel>()
  /**
   * Kept in a field so onDestroy can remove this same observer instance. An empty or null emission
   * shows an error and closes the screen. A non-empty one replaces `parts` and runs initView
   * again.
   */
  private val partsLiveDataObserve = object : Observer<List<GymPartsModel>?> {
    override fun onChanged(list: List<GymPartsModel>?) {
      if (list.isNullOrEmpty()) {
        Toasty.error(this@AddTrainingActivity, "加载动作列表失败")
        finish()
      } else {
        this@AddTrainingActivity.parts.clear()
        this@AddTrainingActivity.parts.addAll(list)
        initView()
      }
    }
  }

  lateinit var adapter: BaseQuickAdapter<GymProgramGroup, BaseViewHolder>
  lateinit var trainingViewModel: TrainingViewModel
  lateinit var appCacheViewModel: AppCacheViewModel
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_add_training_log)
    trainingViewModel = obtainViewModel(TrainingViewModel::class.java)
    appCacheViewModel=App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
    toolbar.title = ""
    toolbarTitle.text = getString(R.string.add_training_log)
    setSupportActionBar(toolbar)
    toolbar.setNavigationOnClickListener { finish() }

    // Runs before observing so the lateinit adapter exists before any callback can touch it.
    initTrainingActions()
    appCacheViewModel.partsLiveData.observe(this, partsLiveDataObserve)

  }

  private fun initView() {
    // Uses the same pattern that save parses back.
    logDate.text = System.currentTimeMillis().formatDate("yyyy年MM月dd日")
    // ignore repeated clicks within 800 ms
    logDate.setOnClickListener {
      val curTime = System.currentTimeMillis()
      // Applies the 800 ms gap per view, because lastClickTime is stored on logDate.
      if (curTime - logDate.lastClickTime > 800L || (logDate is Checkable)) {
        logDate.lastClickTime = curTime
        showPickerTimeDialog()
      }
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (RESULT_OK == resultCode) {
      // Request code 114 marks results handled by PickerActionActivity.getResult; other codes are
      // ignored.
      if (114 == requestCode) {
        val result = PickerActionActivity.getResult(data)
        result?.let {
          val group = adapter.getItem(0)
          group.items.forEach { item ->
            if (item.programId == it.programId) {
              Toasty.error(this, R.string.msg_duplicate_action)
              // Returns from onActivityResult itself, not just from the lambda, so a programId
              // already in the group is never added a second time.
              return
            }
          }
          group.items.add(it)
          adapter.notifyItemChanged(0)
        }
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    appCacheViewModel.partsLiveData.removeObserver(partsLiveDataObserve)
  }

  private fun initTrainingActions() {
    // Only one group is created, and every other method addresses it as item 0.
    adapter = TrainingActionsAdapter(this, R.layout.item_add_group)
    adapter.addData(GymProgramGroup())
    adapter.addChildClickViewIds(R.id.groupTitle, R.id.groupDelete, R.id.groupAdd)
    adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
      override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Not used by the branches below; the title and add actions always target group 0.
        val item = adapter.getItem(position)
        when (view.id) {
          R.id.groupTitle -> {
            showPickParts()
          }
          R.id.groupDelete -> {
            adapter.remove(position)
          }
          R.id.groupAdd -> {
            PickerActionActivity.startForResult(this@AddTrainingActivity)
          }
          else -> {
          }
        }
      }

    })
    recyclerView.adapter = adapter
    recyclerView.layoutManager = LinearLayoutManager(this)
  }

  /**
   * Copies weight, group and count onto the first item with the same programId. If none matches,
   * nothing changes and the list is not refreshed.
   */
  override fun onActionArgumentsChanged(programRecord: GymProgramRecordItem) {

    adapter.getItem(0).items.forEach { item ->
      if (programRecord.programId == item.programId) {
        item.weight = programRecord.weight
        item.group = programRecord.group
        item.count = programRecord.count
        adapter.notifyItemChanged(0)
        return
      }
    }
  }

  /**
   * Long-pressing an action row reaches this through ActionLongClickListener. The popup's delete
   * removes that exact record instance from group 0 and rebinds the row.
   */
  fun showOperatorPopupWindow(anchorItem: GymProgramRecordItem, anchor: View) {
    val group = adapter.getItem(0)
    val contentView = View.inflate(this, R.layout.popup_delete, null)
    val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    contentView.findViewById<TextView>(R.id.popupDelete).setOnClickListener {
      group.items.remove(anchorItem)
      adapter.notifyItemChanged(0)
      popupWindow.dismiss()
    }
    popupWindow.isFocusable = true
    popupWindow.isTouchable = true
    popupWindow.showAsDropDown(anchor)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.save, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // super still runs after save, so the default handling is kept.
    if (R.id.save == item.itemId) {
      save()
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * The checks run in order: parts must be chosen, then at least one action must exist. Only after
   * both pass does the screen show loading and send the request.
   */
  private fun save() {
    val group = adapter.getItem(0)
    if (TextUtils.isEmpty(group.target)) {
      Toasty.error(this, R.string.hint_choose_training_parts)
      return
    }
    if (group.items.isEmpty()) {
      Toasty.error(this, R.string.hint_add_training_action)
      return
    }

    val date = try {
      // Reverses the label format, so "2024年03月05日" becomes that day's midnight in the device time
      // zone. A null parse falls back to the current time.
      SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).parse(logDate.text.toString())?.time
          ?: System.currentTimeMillis()
    } catch (e: Exception) {
      e.printStackTrace()
      0L
    }


    // Sends the whole adapter list, which here is the single group.
    val temp = adapter.data
    showLoading()
    // Each save observes a fresh LiveData; only a success result sets RESULT_OK and closes the
    // screen.
    trainingViewModel.addProgramRecordEx(date, temp).observe(this, object : Observer<OperateResult<Void?>> {
      override fun onChanged(result: OperateResult<Void?>) {
        dismissLoading()
        if (result.success) {
          Toasty.success(this@AddTrainingActivity, R.string.msg_add_training_log_success)
          setResult(Activity.RESULT_OK)
          finish()
        } else {
          Toasty.error(this@AddTrainingActivity,
              "${getString(R.string.msg_add_training_log_failed)} ${result.msg}")
        }
      }
    })
  }

  /**
   * The dialog lists the part names in `parts` order. The chosen names are joined with commas, so
   * picking "A" and "B" stores "A,B" as the group target that save needs to be non-empty.
   */
  private fun showPickParts() {
    val items: ArrayList<String> = ArrayList()
    parts.forEach {
      items.add(it.name)
    }

    MaterialDialog(this).apply {
      title(R.string.choose_training_parts)
      listItemsMultiChoice(items = items) { _, _, items ->
        adapter.getItem(0).target = items.joinToString(",")
        adapter.notifyItemChanged(0)
      }
      positiveButton(R.string.confirm)
      negativeButton(R.string.cancel)
    }.show()
  }

  fun showPickerTimeDialog() {
    // The picker opens on today's date.
    var calendar = Calendar.getInstance()
    val datePickerDialog = DatePickerDialog(
        this,
        // AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
        5,
        DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
          val monthStr = if (month + 1 <= 9) "0${month + 1}" else "${month + 1}"
          val dayStr = if (day <= 9) "0$day" else "$day"
          logDate.text = "$year" + "年" + monthStr + "月" + dayStr + "日"
        },
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DATE)
    )
    val datePicker = datePickerDialog.datePicker
    // Future days cannot be picked.
    datePicker.maxDate = System.currentTimeMillis()
    datePickerDialog.show()

  }


  companion object {
    /**
     * Opens the screen with request code 123, so the caller's onActivityResult sees RESULT_OK only
     * after a successful save.
     */
    fun start(activity: Activity) {
      val intent = Intent(activity, AddTrainingActivity::class.java)
      activity.startActivityForResult(intent, 123)
    }
  }

  /**
   * Searches every part's programs in order and returns the first one whose id matches, or null
   * when none does.
   */
  fun findProgramsById(programId: Int): GymProgramsModel? {

    parts.forEach { group ->
      group.programs.forEach { item ->
        if (item.id == programId) {
          return item
        }
      }
    }

    return null
  }

}
