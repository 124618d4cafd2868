/*
 * Starts adding a training plan for the trainee detail activity's memberId and dismisses the plan
 * menu, reading both from the AddPlanMenuDialogAction passed as showLambda. A click within time ms
 * of the last accepted one on clickedView is dropped unless that view is Checkable.
 */
package com.cyvoria.gym.coach.trainee.detail

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.coach.trainee.training.add.AddTrainingPlanActivity

/**
 * 添加训练计划
 */
internal class AddTrainingPlanClickListener(private val clickedView:View, private val time:Long, private val showLambda: AddPlanMenuDialogAction): View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        //time 毫秒内不重复点击
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            //将当前时间值存储下来，以便与下次点击事件的时间做判断
            clickedView.lastClickTime = currentTime
            AddTrainingPlanActivity.start(showLambda.activity, showLambda.activity.memberId)
            showLambda.dialog.dismiss()
        }
    }
}
