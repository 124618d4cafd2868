/*
 * Sends a long press on an action row to the activity's delete popup for that record. Returning
 * true consumes the press, so no click follows it.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View

import com.my.carey.model.gym.program.GymProgramRecordItem

class ActionLongClickListener(val adapter: TrainingActionsAdapter,
                              val program: GymProgramRecordItem
) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    adapter.activity.showOperatorPopupWindow(program, v)
    return true
  }
}
