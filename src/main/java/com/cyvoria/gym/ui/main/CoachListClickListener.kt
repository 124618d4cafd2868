/*
 * Handles the home coach-list entry, which does nothing unless checkLogin returns true. A member
 * who has joined a gym goes to CoachListActivity. Others see a dialog whose scan button asks the
 * main activity to navigate to scanning; both of its buttons close the dialog.
 */
package com.cyvoria.gym.ui.main

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.gym.coach.list.CoachListActivity

class CoachListClickListener(private val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(clicked: View) {
        if (App.instance.checkLogin()){
            if (App.instance.isJoinGym()){
                CoachListActivity.start(fragment.activity!!)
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
