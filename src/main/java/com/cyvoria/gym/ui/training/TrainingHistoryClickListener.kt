/*
 * Opens the training plan history screen from the training fragment.
 */
package com.cyvoria.gym.ui.training

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.ui.training.list.TrainingPlanHistoryActivity

class TrainingHistoryClickListener(
    private val clickedView: View, private val time: Long, private val fragment: TrainingFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()

        // Ignore repeated clicks within [time] ms, except on checkable views
        if (now - clickedView.lastClickTime > time || clickedView is Checkable) {
            // The timestamp is kept on clickedView, not on the view passed to onClick, and is
            // stamped only for accepted clicks.
            clickedView.lastClickTime = now

            // fragment.activity!! throws if the fragment is not attached.
            TrainingPlanHistoryActivity.start(fragment.activity!!)
        }
    }
}
