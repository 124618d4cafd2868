/*
 * Opens the activity's date-time picker from the add-training screen. Clicks within time ms of the
 * last accepted one are skipped unless the target is Checkable, and the timestamp is kept on
 * targetView.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime

class TrainingDateClickListener(
    private val targetView: View,
    private val time: Long,
    private val activity: AddTrainingActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - targetView.lastClickTime > time || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime

            activity.showPickerTimeDialog()
        }
    }
}
