/*
 * Shows each group of a training plan under its target title, rebuilding one row per action record
 * on every bind. Each action is looked up through the activity. Rows whose action is found show
 * name, weight and sets. A debounced tap stores the group's position in operatorIndex and opens
 * ActionArgumentsDialog, and a long press opens the activity's operator popup.
 */
package com.cyvoria.gym.coach.trainee.training.add

import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.gym.program.GymProgramGroup
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.training.dialog.ActionArgumentsDialog

class TrainingPlanGroupAdapter(private val activity: AddTrainingPlanActivity, layoutResId: Int) : BaseQuickAdapter<GymProgramGroup, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GymProgramGroup) {
        helper.setText(R.id.groupTitle, item.target)
        val container = helper.getView<LinearLayout>(R.id.groupItems)
        // Needed because a recycled holder keeps the rows of the group it last showed.
        container.removeAllViews()

        for (child in item.items) {
            // 每个动作的view设置
            val actionView = activity.layoutInflater.inflate(R.layout.item_add_group_action, container, false)
            container.addView(actionView)

            val actionLeft: TextView = actionView.findViewById(R.id.itemLeft)
            val actionCenter: TextView = actionView.findViewById(R.id.itemCenter)
            val actionRight: TextView = actionView.findViewById(R.id.itemRight)

            val actionModel = activity.findProgramsById(child.programId)
            actionModel?.let {
                // 动作名称：actionLeft
                actionLeft.text = it.name

                if (it.hasWeight) {
                    // weight is divided by 1000, so 2500 shows as 2.5kg.
                    actionCenter.text = "${child.weight / 1000F}kg"
                }else {
                    actionCenter.text = ""
                }

                // 动作组次：actionRight
                actionLeft.text = it.name
                // fmt_group_count is filled with group, count and the action's unit.
                actionRight.text = activity.getString(R.string.fmt_group_count, child.group, child.count, it.unit)

                // 编辑
                actionView.setOnClickListener {
                    // 防止快速点击
                    val newTime = System.currentTimeMillis()
                    // The stamp is kept per row view, so each row debounces alone: a second tap
                    // within 800 ms is ignored.
                    if (newTime - actionView.lastClickTime > 800L || actionView is Checkable) {
                        actionView.lastClickTime = newTime
                        // 编辑动作
                        activity.operatorIndex = helper.adapterPosition
                        val dialog = ActionArgumentsDialog.newInstance(actionModel, child)
                        dialog.show(activity.supportFragmentManager, "ActionArgumentsDialog")
                    }
                }

                // 操作菜单
                actionView.setOnLongClickListener {
                    // Returning true consumes the long press, so no click follows it.
                    activity.showOperatorPopupWindow(helper.adapterPosition, child, it)
                    return@setOnLongClickListener true
                }
            }
        }
    }
}
