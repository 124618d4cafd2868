/*
 * Called with the menu dialog to wire its cancel entry and four operator entries: add training
 * plan, add diet plan, training plan template and diet plan template. Each entry opens its screen
 * for the trainee detail activity and then dismisses the stored dialog, ignoring repeat taps
 * within 800 ms unless the view is Checkable. The first entry's work is delegated to
 * AddTrainingPlanClickListener, which reads dialog and activity back through this object.
 */
package com.cyvoria.gym.coach.trainee.detail

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.R
import com.cyvoria.gym.coach.template.DietTemplateActivity
import com.cyvoria.gym.coach.template.TrainingTemplateActivity
import com.cyvoria.gym.coach.trainee.training.add.AddDietPlanActivity

/**
 * 训练菜单。
 */
internal class AddPlanMenuDialogAction(internal val dialog: MaterialDialog, internal val activity: TraineeDetailActivity) :
        (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        val tvCancel = it.findViewById<TextView>(R.id.tv_operator_cancel)
        // Cancel dismisses the stored dialog field, not the it passed to invoke.
        tvCancel.setOnClickListener { dialog.dismiss() }

        val tvOperatorFirst = it.findViewById<TextView>(R.id.tv_operator_first)
        tvOperatorFirst.setText(R.string.training_plan)
        // Each entry copies the visibility of the dialog's root view once, at the time invoke
        // runs.
        tvOperatorFirst.visibility = dialog.view.visibility
        tvOperatorFirst.setOnClickListener(AddTrainingPlanClickListener(tvOperatorFirst, 800L, this))

        val tvOperatorSecond = it.findViewById<TextView>(R.id.tv_operator_second)
        tvOperatorSecond.setText(R.string.diet_plan)
        tvOperatorSecond.visibility = dialog.view.visibility
        tvOperatorSecond.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // With 800 ms, a second tap 300 ms after the first is dropped. The stamp is stored
                // on the tapped view, so each entry debounces on its own.
                if (currentTimeMillis - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = currentTimeMillis
                    // Adding a diet plan needs only memberId, while the two template screens below
                    // receive the whole userInfo.
                    AddDietPlanActivity.start(activity, activity.memberId)
                    dialog.dismiss()
                }
            }
        })

        val tvOperatorThird = it.findViewById<TextView>(R.id.tv_operator_third)
        tvOperatorThird.setText(R.string.training_plan_template)
        tvOperatorThird.visibility = dialog.view.visibility
        tvOperatorThird.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = currentTimeMillis
                    TrainingTemplateActivity.start(activity, activity.userInfo)
                    dialog.dismiss()
                }
            }
        })

        val tvOperatorFourth = it.findViewById<TextView>(R.id.tv_operator_fourth)
        tvOperatorFourth.setText(R.string.diet_plan_template)
        tvOperatorFourth.visibility = dialog.view.visibility
        tvOperatorFourth.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - v.lastClickTime > 800 || v is Checkable) {
                    v.lastClickTime = currentTimeMillis
                    DietTemplateActivity.start(activity, activity.userInfo)
                    dialog.dismiss()
                }
            }
        })
    }
}
