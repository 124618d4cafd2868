/*
 * Starts adding a new meal group in the add-diet screen, with a click debounce.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime

class AddDietGroupClickListener(private val target: View,
                              private val time: Long,
                              private val activity: AddDietActivity
): View.OnClickListener {

    override fun onClick(v: View) {
        val tm = System.currentTimeMillis()
        // ignore repeated clicks within the given interval
        if (tm - target.lastClickTime <= time && target !is Checkable) {
            return
        }
        // Stamped only for accepted clicks; rejected clicks leave the earlier time in place.
        target.lastClickTime = tm

        // Set to -1 here, whereas the row clicks in DietGroupAdapter store a real adapter position
        // before opening a dialog.
        activity.operatorIndex = -1
        activity.showPickParts()
    }

}
