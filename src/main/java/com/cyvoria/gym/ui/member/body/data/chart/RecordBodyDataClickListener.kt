/*
 * Opens the fragment's add-body-data dialog on click, debounced by a timestamp stored on the
 * watched view.
 */
package com.cyvoria.gym.ui.member.body.data.chart

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime

class RecordBodyDataClickListener(private val clickedView: View, private val time: Long, val fragment: BodyDataChartFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //距上次点击超过 time 毫秒才响应，Checkable 控件不受限制
        if (currentTimeMillis - clickedView.lastClickTime > time || clickedView is Checkable) {
            // The view is stamped only for accepted clicks. For example, with time 800, a last
            // click at 1000 and now 1500, the gap is 500 and the click is ignored.
            clickedView.lastClickTime = currentTimeMillis
            fragment.showAddBodyDataDialog()

        }
    }
}
