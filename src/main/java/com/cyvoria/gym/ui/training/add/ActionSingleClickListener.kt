/*
 * Handles a tap on an action row by opening ActionArgumentsDialog for that record, unless the same
 * view was tapped within `time` milliseconds. The activity implements ActionArgumentsCallback, so
 * its onActionArgumentsChanged writes edited values back.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.ui.training.dialog.ActionArgumentsDialog

import kotlin.jvm.internal.Ref

class ActionSingleClickListener(val target: View, val time: Long,
                                val adapter: TrainingActionsAdapter,
                                val actionModel: Ref.ObjectRef<GymProgramsModel?>,
                                val program: GymProgramRecordItem
) : View.OnClickListener {
  override fun onClick(v: View) {
    val curTime = System.currentTimeMillis()
    // lastClickTime is stored per view, so the gap applies to this row only.
    if (curTime - target.lastClickTime > time || (target is Checkable)) {
      target.lastClickTime = curTime
      // The ref's element is read at click time, so the model it holds now is passed, which may be
      // null.
      ActionArgumentsDialog.newInstance(actionModel.element, program)
          .show(adapter.activity.supportFragmentManager, "ActionArgumentsDialog")
    }

  }
}
