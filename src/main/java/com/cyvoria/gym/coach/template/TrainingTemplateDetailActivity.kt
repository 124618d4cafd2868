/*
 * Shows a saved training template: its title and date, and for each group its target and its
 * actions with name, weight and sets by reps. Drawing waits for the app-wide parts cache, because
 * action names are found by searching the programs inside those parts; each non-empty emission
 * copies the list into parts and rebuilds every view. The toolbar menu edits, deletes or sends the
 * template. Sending goes to the trainee from the intent if one was given, otherwise to members
 * picked in another screen whose ids come back through onActivityResult.
 */
package com.cyvoria.gym.coach.template

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecord
import com.my.carey.model.member.StudentMemberModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.trainee.list.TraineePickerActivity
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.CoachTrainingViewModel
import kotlinx.android.synthetic.main.activity_training_template_detail.*
import kotlinx.android.synthetic.main.item_training_action.view.*
import kotlinx.android.synthetic.main.item_training_plan_group.view.*

class TrainingTemplateDetailActivity : BaseDaggerActivity() {
    companion object {
        /**
         * The trainee is optional and decides what the send menu item does: with one, it confirms
         * and sends to that member; without one, it opens the picker.
         */
        fun start(activity: Activity, record: GymProgramRecord, trainee: StudentMemberModel? = null) {
            val intent = Intent(activity, TrainingTemplateDetailActivity::class.java)
            intent.putExtra(ARG_TRAINING_TEMPLATE, record)
            intent.putExtra(ARG_TRAINEE, trainee)
            // Started for a result so the caller hears about changes: this screen sets RESULT_OK
            // after a successful delete and on an OK result for request code 123.
            activity.startActivityForResult(intent, 125)
        }

        private const val ARG_TRAINING_TEMPLATE = "arg_training_template"
        private const val ARG_TRAINEE = "arg_trainee"
    }

    // Local copy of the cached parts, refilled on each non-empty emission; findProgramsById
    // searches only this list.
    val parts = ArrayList<GymPartsModel>()
    lateinit var template: GymProgramRecord
    // Null means no member was chosen before opening, so sending goes through the picker.
    var trainee: StudentMemberModel? = null

    lateinit var trainingViewModel: CoachTrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a template the screen finishes before the layout is set or any observer is
        // registered.
        val t = intent.getParcelableExtra<GymProgramRecord>(ARG_TRAINING_TEMPLATE) ?: kotlin.run {
            finish()
            return
        }
        trainee = intent.getSerializableExtra(ARG_TRAINEE) as StudentMemberModel?
        template = t

        setContentView(R.layout.activity_training_template_detail)
        trainingViewModel = this.obtainViewModel(CoachTrainingViewModel::class.java)
        // App-scoped rather than activity-scoped, so the parts list is shared with other screens
        // and may already hold data when observed.
        appCacheViewModel = App.instance.getAppScopeViewModel(AppCacheViewModel::class.java)

        toolbar.title = ""
        toolbarTitle.text = getString(R.string.training_plan)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        //刷新响应数据
        appCacheViewModel.partsLiveData.observe(this, partsLiveDataObserve)
    }

    // Null or empty lists are skipped, so the last drawn content stays on screen instead of being
    // cleared.
    private val partsLiveDataObserve = Observer<List<GymPartsModel>?> lg@{
        if (it == null || it.isEmpty()) return@lg
        parts.clear()
        parts.addAll(it)

        initView()
    }

    private fun loadData() {

    }

    private fun initView() {
        planName.text = template.title
        planDate.text = template.day.formatDate()

        // Both containers are cleared before filling, so redrawing on a later emission replaces
        // the rows instead of adding a second copy.
        groupContainer.removeAllViews()
        for (g in template.groups) {
            val add = layoutInflater.inflate(R.layout.item_training_plan_group, groupContainer, false)
            groupContainer.addView(add)

            add.planTarget.text = g.target
            add.actionContainer.removeAllViews()
            for (a in g.programs) {
                //一个动作
                val v = layoutInflater.inflate(R.layout.item_training_action, add.actionContainer, false)
                add.actionContainer.addView(v)

                // If no cached program has this id, the name is null and the row has no name.
                v.itemLeft.text = findProgramsById(a.programId)?.name
                // Weight is divided by 1000 for display, so a weight of 2500 shows as "2.5kg";
                // when hasWeight is false the text is blanked so nothing is shown in that cell.
                if (a.hasWeight) v.itemCenter.text  = "${a.weight / 1000f}kg" else v.itemCenter.text = ""
                // With group 3 and count 12 the text reads "3组x12下".
                v.itemRight.text = "${a.group}组x${a.count}下"
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_template, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.editTemplate -> {
                // Passes the whole template with 0L as the first argument.
                AddTrainingPlanActivity.start(this, 0L, template)
            }
            R.id.deleteTemplate -> {
                MaterialDialog(this).show {
                    message(text = "确定要删除该模板吗？")
                    positiveButton(text = "确定") {
                        trainingViewModel.deleteProgramTemp(template.id)
                            .observe(this@TrainingTemplateDetailActivity, Observer {
                                if (it.success) {
                                    Toasty.success(this@TrainingTemplateDetailActivity, "删除成功")
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }else {
                                    Toasty.error(this@TrainingTemplateDetailActivity, "删除失败 ${it.msg}")
                                }
                            })
                        // The dialog closes right away while the delete result is still pending;
                        // the observer tied to this activity reports success or failure later.
                        dismiss()
                    }
                    negativeButton(text = "取消") {
                        dismiss()
                    }
                }
            }
            R.id.sendToStudent -> {
                trainee?.let {
                    MaterialDialog(this).show {
                        title(text = "提示")
                        message(text = "发送该计划给\"${it.realName ?: it.nick}\"")
                        positiveButton(text = "确定") {
                            showLoading()
                            // The loading indicator and the dialog are both dismissed only once
                            // the send result arrives, in the observer below.
                            trainingViewModel.sendProgramTemp(template.id, longArrayOf(trainee!!.id))
                                .observe(this@TrainingTemplateDetailActivity, Observer {
                                    dismissLoading()
                                    dismiss()
                                    if (it.success) {
                                        Toasty.success(this@TrainingTemplateDetailActivity, "训练计划发送成功")
                                    } else {
                                        Toasty.error(this@TrainingTemplateDetailActivity, "发送失败 ${it.msg}")
                                    }
                                })
                        }
                        negativeButton(text = "取消") {
                            dismiss()
                        }
                    }
                } ?: kotlin.run {
                    // With no trainee, the chosen member ids return through onActivityResult under
                    // request code 126.
                    TraineePickerActivity.start(this@TrainingTemplateDetailActivity)
                }
            }
        }
        // Every branch falls through to the superclass, so a handled item still returns the
        // superclass's value.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return
        when(requestCode) {
            126 -> {
                val ids = data?.getLongArrayExtra(TraineePickerActivity.EXTRA_MEMBER_IDS)
                kotlin.run {
                    // A missing or empty id array leaves the run block early, so no loading is
                    // shown and nothing is sent.
                    if (ids == null || ids.isEmpty()) return@run
                    showLoading()
                    trainingViewModel.sendProgramTemp(template.id, ids)
                        .observe(this@TrainingTemplateDetailActivity, Observer {
                            dismissLoading()
                            if (it.success) {
                                Toasty.success(this@TrainingTemplateDetailActivity, "训练计划模板发送成功")
                            } else {
                                Toasty.error(this@TrainingTemplateDetailActivity, "发送失败 ${it.msg}")
                            }
                        })
                }
            }
            // An OK result for this code is passed on to the caller, and this screen closes.
            123 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was added with this activity as owner, and it is also removed here by hand.
        appCacheViewModel.partsLiveData.removeObserver(partsLiveDataObserve)
    }

    // Walks every part's programs in order and returns the first one whose id matches, or null
    // when none does.
    private fun findProgramsById(id: Int): GymProgramsModel? {
        for (p in parts) {
            for (pp in p.programs) {
                if (pp.id == id) return pp
            }
        }
        return null
    }
}
