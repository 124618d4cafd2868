/*
 * Binds search results as trainee rows and mirrors each checkbox change onto every row in the
 * activity's full traineeAdapter with the same trainee id, so picks made while searching carry
 * over to the main list.
 */
package com.cyvoria.gym.coach.trainee.list

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil

class TraineeSearchAdapter constructor(private val activity: TraineePickerActivity, layoutResId: Int): BaseQuickAdapter<MultiItemTrainee, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MultiItemTrainee) {
        // Every search item must hold a trainee; a null item throws here.
        val coach = item.item!!
        val avatarView = helper.getView<ImageView>(R.id.traineeAvatar)
        GlideUtil.loadHeadPortrait(activity, avatarView, coach.avatarUrl)

        val checkBox = helper.getView<CheckBox>(R.id.traineeCheck)
        checkBox.isChecked = item.checked
        checkBox.setOnClickListener {
            item.checked = checkBox.isChecked
            activity.searchAdapter.notifyItemChanged(helper.adapterPosition)
            // keep the same trainee's check state in sync in the full list
            activity.traineeAdapter.data.forEachIndexed { index, multiItemTrainee ->
                if (multiItemTrainee.item != null && multiItemTrainee.item!!.id == coach.id) {
                    // Header rows have no item and are skipped by the check above. Every matching
                    // row is updated, not only the first.
                    multiItemTrainee.checked = checkBox.isChecked
                    activity.traineeAdapter.notifyItemChanged(index)
                }
            }
        }

        helper.setText(R.id.traineeName, coach.realName ?: coach.nick)
        helper.setText(R.id.traineeTag, coach.tag)
    }
}
