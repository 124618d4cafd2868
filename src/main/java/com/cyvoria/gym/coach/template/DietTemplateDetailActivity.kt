/*
 * Shows one saved diet template and lets a coach delete it, edit it, or send it to trainees. The
 * template arrives as a parcelable extra, and a trainee may come with it. The layout is filled
 * only once the app-scoped food catalogue in AppCacheViewModel emits a non-empty list, because
 * each food row needs that catalogue to turn a food id into a name and unit. Delete, send and the
 * picker result each call CoachTrainingViewModel and observe the returned LiveData to show one
 * success or error toast.
 */
package com.cyvoria.gym.coach.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodRecord
import com.my.carey.model.member.StudentMemberModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel

import kotlinx.android.synthetic.main.activity_training_template_detail.*

class DietTemplateDetailActivity : BaseDaggerActivity() {
    companion object {
        private const val ARG_DIET_TEMPLATE = "arg_diet_template"
        private const val ARG_TRAINEE = "arg_trainee"
        /**
         * Starts the screen for a result with request code 125. When trainee is left null, sending
         * goes through the trainee picker instead of a direct confirmation.
         */
        fun start(activity: Activity, record: GymFoodRecord, trainee: StudentMemberModel? = null) {
            val intent = Intent(activity, DietTemplateDetailActivity::class.java)
            intent.putExtra(ARG_DIET_TEMPLATE, record)
            intent.putExtra(ARG_TRAINEE, trainee)
            activity.startActivityForResult(intent, 125)
        }
    }

    // Null when no trainee came with the intent, and sendToStudent then opens the picker.
    var trainee: StudentMemberModel? = null

    // Assigned in onCreate only when the extra is present. Otherwise the activity finishes before
    // setContentView.
    lateinit var template: GymFoodRecord

    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a template there is nothing to show, so the activity closes before inflating the
        // layout or touching the view models.
        val _diet = intent.getParcelableExtra<GymFoodRecord>(ARG_DIET_TEMPLATE)
        if (_diet == null) {
            finish()
            return
        }
        trainee = intent.getSerializableExtra(DietTemplateActivity.ARG_TRAINEE) as StudentMemberModel?
        template = _diet
        setContentView(R.layout.activity_training_template_detail)
        trainingViewModel = obtainViewModel(CoachTrainingViewModel::class.java)
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.training_plan)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // Rendering is driven by this observer rather than called directly. If the catalogue
        // already holds a value, LiveData delivers it once the activity becomes active.
        appCacheViewModel.foodsLiveData.observe(this, foodsLiveDataObserve)
    }

    private fun loadData() {
    }

    // Rebuilds everything on each call, clearing both containers first so repeated catalogue
    // updates do not duplicate rows. Calories use one decimal, so 352.46 is shown as "352.5cal". A
    // food row joins the count with the catalogue unit, so count 2 and unit g give "2g".
    private fun initView() {
        planName.text = template.title
        planDate.text = template.day.formatDate()
        groupContainer.removeAllViews()
        template.groups.forEach {
            val groupView = layoutInflater.inflate(R.layout.item_diet_group, groupContainer, false)
            groupContainer.addView(groupView)
            groupView.findViewById<TextView>(R.id.dietType).text = GymFoodRecordType.typeOfValue(it.type).text
            groupView.findViewById<TextView>(R.id.dietCal).text = String.format("%.1f", it.calories) + "cal"
            val itemContainer = groupView.findViewById<LinearLayout>(R.id.foodContainer)
            itemContainer.removeAllViews()
            it.foods.forEach { item ->
                val itemView = layoutInflater.inflate(R.layout.item_diet_group_food, itemContainer, false)
                itemContainer.addView(itemView)
                // Looks the food up by id in the catalogue loaded by the observer, and gets null
                // when no category contains that id.
                val food = findFoodById(item.foodId)
                itemView.findViewById<TextView>(R.id.itemLeft).text = food?.name ?: ""
                itemView.findViewById<TextView>(R.id.itemRight).text = "" + item.count + (food?.unit ?: "")
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_template, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Handles three actions, and every path falls through to super and returns its result.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.deleteTemplate -> {
                val dialog = MaterialDialog(this)
                dialog.message(text = "确定要删除该模板吗？")
                dialog.positiveButton(text = "确定") {
                    // Observes the deletion result with this activity as owner. Success returns
                    // RESULT_OK to the caller and closes the screen, while failure shows the
                    // returned message and keeps the screen open.
                    trainingViewModel.deleteFoodTemp(template.id).observe(this, Observer {
                        if (it.success) {
                            Toasty.success(this, "删除成功")
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            Toasty.error(this, "删除失败 " + it.msg)
                        }
                    })
                    // The dialog closes right after the request starts, without waiting for its
                    // result.
                    dialog.dismiss()
                }
                dialog.negativeButton(text = "取消") {
                    dialog.dismiss()
                }
                dialog.show()
            }
            R.id.sendToStudent -> {
                // With a known trainee, the confirmation names them by real name, or by nickname
                // when the real name is null, and the send targets only that id.
                if (trainee != null) {
                    val dialog = MaterialDialog(this)
                    dialog.title(text = "提示")
                    dialog.message(text = "发送该计划给\"" + (trainee!!.realName ?: trainee!!.nick) + "\"")
                    dialog.positiveButton(text = "确定") {
                        showLoading()
                        // The send call takes an array of member ids, so the single trainee is
                        // wrapped in a one-element array.
                        val ids = LongArray(1)
                        ids[0] = trainee!!.id
                        trainingViewModel.sendFoodTemp(template.id, ids).observe(this, Observer {
                            dismissLoading()
                            // Unlike deletion, this dialog stays open behind the loading indicator
                            // until the result arrives, and then both are dismissed.
                            dialog.dismiss()
                            if (it.success) {
                                Toasty.success(this, "饮食计划发送成功")
                            } else {
                                Toasty.error(this, "发送失败 " + it.msg)
                            }
                        })
                    }
                    dialog.negativeButton(text = "取消") {
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    // Without a trainee, the recipients are chosen in the picker and come back
                    // through onActivityResult.
                    TraineePickerActivity.start(this)
                }
            }
            R.id.editTemplate -> {
                // Opens the edit screen with 0L and the current template.
                AddDietPlanActivity.start(this, 0L, template)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Only RESULT_OK results are handled, so anything else, including a cancelled picker, is
    // ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A successful result for request code 124 is forwarded to this activity's own caller
            // as RESULT_OK, and the screen closes.
            if (requestCode == 124) {
                setResult(Activity.RESULT_OK)
                finish()
            } else if (requestCode == 126) {
                val memberIds = data?.getLongArrayExtra(TraineePickerActivity.EXTRA_MEMBER_IDS)
                // A null or empty id array sends nothing. Otherwise the template goes to every
                // picked member in a single call.
                if (memberIds != null && memberIds.isNotEmpty()) {
                    showLoading()
                    trainingViewModel.sendFoodTemp(template.id, memberIds).observe(this, Observer {
                        dismissLoading()
                        if (it.success) {
                            Toasty.success(this, "饮食计划模板发送成功")
                        } else {
                            Toasty.error(this, "发送失败 " + it.msg)
                        }
                    })
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        appCacheViewModel.foodsLiveData.removeObserver(foodsLiveDataObserve)
    }

    // Null and empty lists are ignored, so an empty emission never clears a rendered template. A
    // non-empty list replaces foods entirely and triggers a full re-render.
    private val foodsLiveDataObserve = object : Observer<List<GymFoodCategoryModel>?> {
        override fun onChanged(categories: List<GymFoodCategoryModel>?) {
            if (categories != null && categories.isNotEmpty()) {
                foods.clear()
                foods.addAll(categories)
                initView()
            }
        }
    }
    // Scans every category's foods in order and returns the first food whose id matches, or null
    // after checking all of them.
    private fun findFoodById(id: Int): GymFoodsModel? {
        foods.forEach { category ->
            category.foods.forEach { food ->
                if (food.id == id) {
                    return food
                }
            }
        }
        return null
    }
    // This activity's own copy of the catalogue. Only the observer writes it, and findFoodById
    // reads it during rendering.
    val foods = arrayListOf<GymFoodCategoryModel>()
}
