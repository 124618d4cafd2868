/*
 * Opens the training center from the home page. Clicks are debounced by a time stored on the held
 * view. When the user is logged in and has joined a gym, TrainingCenterActivity starts. Otherwise
 * a dialog offers scanning through MainActivity.
 */
package com.cyvoria.gym.ui.main

import android.view.View
import android.widget.Checkable

import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.ext.lastClickTime
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.training.TrainingCenterActivity

class TrainingCenterClickListener(private val view: View, private val time: Long, private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(clicked: View) {
        // The debounce timestamp belongs to view, not the clicked view. With time 500, a click 300
        // ms after the last one is ignored.
        val currentTime = System.currentTimeMillis()
        // Ignore repeated clicks within the debounce interval; checkable views always pass
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            if (App.instance.checkLogin()){
                // The scan button calls navigatorScan only when mainActivity is non-null, and it
                // dismisses the dialog either way.
                if (App.instance.isJoinGym()){
                    TrainingCenterActivity.start(fragment.activity!!)
                }else{
                    MaterialDialog(fragment.activity!!).show {
                        message(R.string.not_join_gym_tips)
                        positiveButton(R.string.scan) {
                            fragment.mainActivity?.navigatorScan()
                            dismiss()
                        }
                        negativeButton(R.string.cancel) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
