/*
 * Shows one trainee's profile to a coach and links to that trainee's training plans, training
 * logs, diet logs, diet plans, band data and body data. The member id comes from the launching
 * Intent, and every child screen is opened with it. Once the id is read, onCreate observes the
 * student LiveData; each emission replaces userInfo and calls updateUserInfo, which refreshes the
 * header views and invalidates the options menu. The tag dialog and the add-plan menu item only
 * act when the member type equals the ordinal of GymCoachMemberType.Main, so neither does anything
 * before the first student emission arrives.
 */
package com.cyvoria.gym.coach.trainee.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.input.input
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.GymCoachMemberType
import com.my.carey.model.member.StudentMemberModel
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.coach.trainee.band.TraineeBandDataActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietLogListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeDietPlanListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingLogListActivity
import com.cyvoria.gym.coach.trainee.training.list.TraineeTrainingPlanListActivity
import com.cyvoria.gym.ui.member.body.data.BodyDataActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

import kotlinx.android.synthetic.main.activity_trainee_detail.*

/**
 * 学员详情页
 */
class TraineeDetailActivity : BaseDaggerActivity() {
    companion object{
        const val ARG_MEMBER_ID = "arg_member_id"
        /**
         * The only launcher shown here: the id travels as a Long extra under ARG_MEMBER_ID, which
         * onCreate reads back.
         */
        fun start(activity: Activity, memberId: Long){
            val intent = Intent(activity, TraineeDetailActivity::class.java)
            intent.putExtra(ARG_MEMBER_ID, memberId)
            activity.startActivity(intent)
        }
    }
    lateinit var gymViewModel: GymViewModel
    lateinit var trainingViewModel: TrainingViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    // Zero means no id was supplied, because onCreate reads the extra with a default of 0L.
    var memberId: Long = 0L
    var userInfo: StudentMemberModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        memberId = intent.getLongExtra(ARG_MEMBER_ID, 0L)
        // A missing extra yields 0L, so the activity closes before setContentView. The return
        // skips the view lookups below, which need the layout.
        if(memberId <= 0L){
            finish()
            return
        }
        setContentView(R.layout.activity_trainee_detail)
        val toolbar = lay_toolbar.findViewById<Toolbar>(R.id.toolbar)
        // The built-in title is blanked so that only the custom toolbarTitle text shows.
        toolbar.title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "学员详情"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        gymViewModel = obtainViewModel(GymViewModel::class.java)
        trainingViewModel = obtainViewModel(TrainingViewModel::class.java)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
        // Each emission overwrites userInfo entirely, and the header is redrawn from it.
        gymViewModel.student(memberId).observe(this, Observer {
            userInfo = it
            updateUserInfo()
        })

        tv_training_plan.setOnClickListener {
            TraineeTrainingPlanListActivity.start(this, memberId)
        }
        tv_training_log.setOnClickListener {
            TraineeTrainingLogListActivity.start(this, memberId)
        }
        tv_diet_log.setOnClickListener {
            TraineeDietLogListActivity.start(this, memberId)
        }
        tv_diet_plan.setOnClickListener {
            TraineeDietPlanListActivity.start(this, memberId)
        }
        oiv_band.setOnClickListener {
            // Taps before the student loads, or while its code is null, do nothing. Inside apply,
            // this is the code string passed on to the next screen.
            userInfo?.run {
                code?.apply {
                    TraineeBandDataActivity.start(this@TraineeDetailActivity, memberId, this)
                }
            }
        }
        oiv_body_data.setOnClickListener {
            userInfo?.run {
                code?.apply {
                    BodyDataActivity.start(this@TraineeDetailActivity, memberId, this)
                }
            }
        }
        val purchasePlan = tv_tag
        purchasePlan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // Debounces taps: an accepted tap at 1000 ms followed by one at 1500 ms gives a
                // gap of 500, which is not above 800, so the second is ignored unless the view is
                // Checkable.
                if (currentTime - tv_tag.lastClickTime > 800 || purchasePlan is Checkable) {
                    purchasePlan.lastClickTime = currentTime
                    (purchasePlan as TextView).run {
                        // For other member types the tap is accepted but opens no dialog.
                        if(userInfo?.type == GymCoachMemberType.Main.ordinal){
                            val dialog = MaterialDialog(this@TraineeDetailActivity)
                            dialog.title(text = "设置学员标签")
                            // The current tag prefills the field, and allowEmpty = false keeps the
                            // confirm button from accepting empty input.
                            dialog.input(hintRes = null, hint = "请输入学员标签", prefill = userInfo?.tag,
                                maxLength = null, allowEmpty = false) { materialDialog, charSequence ->
                                if(charSequence.isNotEmpty()){
                                    // On success only the local copy of the tag changes, so the
                                    // header updates without reloading the student.
                                    trainingViewModel.setStudentTag(memberId, charSequence.toString()).observe(this@TraineeDetailActivity, Observer {
                                        if(it.success){
                                            userInfo?.tag = charSequence.toString()
                                            updateUserInfo()
                                            Toasty.success(this@TraineeDetailActivity, "设置标签成功")
                                        }else {
                                            Toasty.error(this@TraineeDetailActivity, "设置标签失败 ${it.msg}")
                                        }
                                    })
                                }else {
                                    Toasty.error(this@TraineeDetailActivity, "请输入标签")
                                }
                            }
                            dialog.positiveButton(text = "确定")
                            dialog.negativeButton(text = "取消")
                            dialog.show()
                        }
                    }
                }
            }
        })
    }

    // Called on every student emission and after a successful tag change; it also lets the menu
    // re-check the member type.
    fun updateUserInfo() {
        userInfo?.apply {
            GlideUtil.loadHeadPortrait(this@TraineeDetailActivity, civ_head_portrait, avatarUrl)
            tv_nick_name.text = realName
            tv_sign.text = signature
            // A null tag shows a placeholder text instead of a blank.
            tv_tag.text = tag ?: "暂无标签"
        }
        // Forces onPrepareOptionsMenu to run again, so addPlan visibility follows the latest type.
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_plan, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.addPlan)?.apply {
            // Stays hidden while userInfo is null, because null never equals the ordinal.
            isVisible = userInfo?.type == GymCoachMemberType.Main.ordinal
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.addPlan){
            // Opens a wrap-content bottom sheet. AddPlanMenuDialogAction receives both the dialog
            // and this activity and runs before the sheet shows.
            val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.customView(R.layout.dialog_bottom_sheet_operator, noVerticalPadding = true)
            dialog.onPreShow(AddPlanMenuDialogAction(dialog, this))
            dialog.show()
        }
        // The click is still passed to super, so other menu items keep their default handling.
        return super.onOptionsItemSelected(item);
    }


}
