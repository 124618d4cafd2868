/*
 * Binds each target group of the add-training screen, hiding the delete control and rebuilding one
 * row per exercise record. Rows whose program is found show the name, weight, sets and reps. They
 * also get a tap listener for editing arguments and a long-press listener for the delete menu.
 */
package com.cyvoria.gym.ui.training.add

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramGroup
import com.cyvoria.gym.R

import java.util.concurrent.atomic.AtomicReference

class TrainingGroupAdapter(
    internal val activity: AddTrainingActivity,
    layoutResId: Int
) : BaseQuickAdapter<GymProgramGroup, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GymProgramGroup) {
        helper.setGone(R.id.groupDelete, true)
        helper.setText(R.id.groupTitle, item.target)
        val viewAdded = helper.getView<LinearLayout>(R.id.groupItems)
        // Cleared on every bind because a recycled holder keeps the previous group's rows.
        viewAdded.removeAllViews()

        for (it in item.items) {
            val itemViev = activity.layoutInflater.inflate(R.layout.item_add_group_action, viewAdded, false)
            viewAdded.addView(itemViev)

            val itemLeft = itemViev.findViewById<TextView>(R.id.itemLeft)
            val itemCenter = itemViev.findViewById<TextView>(R.id.itemCenter)
            val itemRight = itemViev.findViewById<TextView>(R.id.itemRight)

            // One per item of the group, handed to that item's click listener
            val program = AtomicReference<GymProgramsModel?>(activity.findProgramsById(it.programId))
            // An unknown program id leaves the row blank and without listeners. Inside run the
            // receiver is the program model, so the adapter has to be named with
            // this@TrainingGroupAdapter.
            program.get()?.run {
                itemLeft.text = name
                // Weight is divided by 1000, so 25000 shows as 25.0kg. When hasWeight is false,
                // the text is empty.
                itemCenter.text = if(hasWeight) "${it.weight / 1000f}kg" else ""
                itemLeft.text = name
                // The format string receives sets, reps and the program's unit, in that order.
                itemRight.text = activity.getString(R.string.fmt_group_count, it.group, it.count, unit)
                itemViev.setOnClickListener(
                    ActionArgumentsClickListener(
                        itemViev, 800L, this@TrainingGroupAdapter, program, it
                    )
                )
                itemViev.setOnLongClickListener(
                    ActionMenuLongClickListener(this@TrainingGroupAdapter, it)
                )
            }
        }
    }

}
