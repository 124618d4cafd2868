/*
 * Debounced fab click for the training plan screen. It sets operatorIndex to -1, where
 * TrainingPlanGroupAdapter stores a row position when editing, and then calls showPickParts.
 */
package com.cyvoria.gym.coach.trainee.training.add

import android.view.View
import android.widget.Checkable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.my.carey.cm.ext.lastClickTime

class AddTrainingPlanGroupClickListener(private val clickedView: View, private val clickTime: Long, private val activity:
AddTrainingPlanActivity)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        val newTime = System.currentTimeMillis()
        // With clickTime 800, a click exactly 800 ms after the last accepted one is still dropped.
        if (newTime - clickedView.lastClickTime <= clickTime && clickedView !is Checkable)
            return
        //防止快速点击
        clickedView.lastClickTime = newTime
        val fab = clickedView as FloatingActionButton
        activity.operatorIndex = -1
        activity.showPickParts()

    }
}
