/*
 * Sends a coach clock-on or clock-off through GymViewModel.coachSign whenever the radio group's
 * checked button changes, and shows a success or failure toast when the returned LiveData emits,
 * observed on the fragment's view lifecycle.
 */
package com.cyvoria.gym.coach.main

import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.viewmodel.GymViewModel

/**
 * 上班 / 下班打卡
 */
class ClockOnAndOffListener(private val fragment: WorkFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val activity = fragment.activity as? BaseDaggerActivity ?: return
        // Any other id counts as clock-off, including -1 after clearCheck.
        val work = checkedId == R.id.rdo_clock_on
        activity.obtainViewModel(GymViewModel::class.java).coachSign(work).observe(fragment.viewLifecycleOwner, Observer {
            if (it.success) {
                Toasty.success(activity, if (work) "上班打卡成功" else "下班打卡成功")
            } else {
                Toasty.error(activity, "打卡失败")
            }
        })
    }
}
