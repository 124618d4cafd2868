/*
 * Click listener that opens AddDietActivity's date picker, ignoring repeat taps on the same view
 * within time ms (800 by default) of the last accepted tap, unless the view is Checkable.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.my.carey.cm.ext.lastClickTime

/**
 * 防止双击
 */
class LogDateClickListener : View.OnClickListener {

    private var target: View
    private var time = 800L
    private var activity: AddDietActivity

    constructor(target: View, activity: AddDietActivity) {
        this.target = target
        this.activity = activity
    }

    constructor(target: View, time: Long, activity: AddDietActivity) {
        this.target = target
        this.time = time
        this.activity = activity
    }

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The last time is stored per view, so taps at 0 ms and 500 ms open only one dialog.
        if (currentTime - target.lastClickTime > time || (target is Checkable)) {
            target.lastClickTime = currentTime

            val textView = target as TextView
            activity.showPickerTimeDialog()
        }
    }
}
