/*
 * Opens the diet plan template screen from the work fragment's activity, with a debounce.
 */
package com.cyvoria.gym.coach.main

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.coach.template.DietTemplateActivity

/**
 * 饮食计划模板（time 毫秒内的重复点击不处理）
 */
class DietPlanClickListener(
    private val target: View,
    private val time: Long,
    private val fragment: WorkFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The stamp is kept on target, not on v. With time 800, a click 500 ms after the last
        // accepted one is dropped, while a Checkable target always passes.
        if (now - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = now
            fragment.activity?.let { DietTemplateActivity.start(it) }
        }
    }
}
