/*
 * Forwards each long press to a new ActionLongClickListener for the same adapter and record, and
 * returns its result unchanged.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import com.my.carey.model.gym.program.GymProgramRecordItem

/**
 * 长按动作行：弹出删除该条记录的菜单（ActionLongClickListener）
 */
class ActionMenuLongClickListener(
    private val adapter: TrainingGroupAdapter,
    private val program: GymProgramRecordItem
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = ActionLongClickListener(adapter, program).onLongClick(v)
}
