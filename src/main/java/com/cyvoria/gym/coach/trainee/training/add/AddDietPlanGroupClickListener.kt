/*
 * Debounced fab click for the diet plan screen. An accepted click sets operatorIndex to -1, where
 * DietPlanGroupAdapter would store a row position, and then calls showPickParts.
 */
package com.cyvoria.gym.coach.trainee.training.add

import android.view.View
import android.widget.Checkable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.my.carey.cm.ext.lastClickTime

/**
 * 给fab按钮添加单击事件，做防抖处理
 */
class AddDietPlanGroupClickListener constructor(private val target: View, private val time: Long, private val activity: AddDietPlanActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        val thisClick = System.currentTimeMillis()
        // A click within time ms is dropped unless target is Checkable; target must be a
        // FloatingActionButton or the cast below throws.
        if (thisClick -target.lastClickTime> time||target is Checkable) {
            target.lastClickTime = thisClick
            (target as FloatingActionButton).apply {
                activity.apply {
                    operatorIndex = -1
                    showPickParts()
                }
            }
        }
    }
}
