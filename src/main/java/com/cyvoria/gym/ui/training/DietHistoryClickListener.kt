/*
 * Opens the diet plan history screen from the diet fragment. Clicks within time ms of the last
 * accepted one are ignored unless the watched view is Checkable, and fragment.activity!! throws if
 * the fragment is detached.
 */
package com.cyvoria.gym.ui.training

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.ui.training.list.DietPlanHistoryActivity

class DietHistoryClickListener(
    private val clickedView: View, private val time: Long,
    private val fragment: DietFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowMillisTime = System.currentTimeMillis()
        if (nowMillisTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = nowMillisTime
            DietPlanHistoryActivity.start(fragment.activity!!)
        }
    }
}
