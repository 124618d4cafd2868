/*
 * Opens RemarkActivity for a result, seeded with the text of singleClickView, which must be a
 * non-null TextView. Clicks within time ms of the previous accepted one are ignored unless the
 * view is Checkable.
 */
package com.cyvoria.gym.ui.healthy.meal.order.confirm

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.my.carey.cm.ext.lastClickTime

class EditRemarkClickListener(val singleClickView: View?, val time: Long, val activity: TakeoutConfirmOrderActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - singleClickView!!.lastClickTime > time
                || singleClickView is Checkable) {
            singleClickView.lastClickTime = currentTime
            val remark = singleClickView as TextView
            RemarkActivity.startForResult(activity, remark.text.toString())
        }
    }
}
