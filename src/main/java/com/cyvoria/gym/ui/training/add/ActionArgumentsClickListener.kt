/*
 * Opens the argument dialog for one exercise row in the add-training screen, with a click
 * debounce.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.ui.training.dialog.ActionArgumentsDialog
import java.util.concurrent.atomic.AtomicReference

/**
 * 点击动作行：打开 ActionArgumentsDialog 修改该条记录的重量、组数和次数（time 毫秒内的重复点击不处理）。
 * 动作按该条记录的 programId 查找；查不到时用 actionModel 中的动作。
 */
class ActionArgumentsClickListener(
    private val target: View,
    private val time: Long,
    private val adapter: TrainingGroupAdapter,
    private val actionModel: AtomicReference<GymProgramsModel?>,
    private val program: GymProgramRecordItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        if (curTime - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = curTime
            // The fallback is read from the shared reference at click time. If both lookups give
            // null, the click does nothing, but the timestamp has already been updated, so another
            // click within time ms is also ignored.
            val action = adapter.activity.findProgramsById(program.programId) ?: actionModel.get() ?: return
            // The dialog is shown on the activity's support fragment manager under a fixed tag.
            ActionArgumentsDialog.newInstance(action, program)
                .show(adapter.activity.supportFragmentManager, "ActionArgumentsDialog")
        }
    }
}
