/*
 * Binds a trainee picker list with two row kinds chosen by TraineeMultiTypeDelegate: letter
 * headers that show name, and trainee rows with avatar, checkbox, name and tag. A checkbox click
 * writes the new state back into the item and rebinds that row through the activity's
 * traineeAdapter.
 */
package com.cyvoria.gym.coach.trainee.list

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil

class TraineePickerAdapter constructor(private val activity: TraineePickerActivity): BaseDelegateMultiAdapter<MultiItemTrainee, BaseViewHolder>() {
    init {
        setMultiTypeDelegate(TraineeMultiTypeDelegate())
        getMultiTypeDelegate()
            ?.addItemType(ITEM_TYPE_TRAINEE, R.layout.item_trainee_picker)
            ?.addItemType(ITEM_TYPE_HEADER, R.layout.item_trainee_picker_header)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemTrainee) {
        when(helper.itemViewType) {
            ITEM_TYPE_HEADER -> {
                helper.setText(R.id.letterHeader, item.name)
            }
            ITEM_TYPE_TRAINEE -> {
                val coach = item.item ?: return
                val avatarView = helper.getView<ImageView>(R.id.traineeAvatar)
                GlideUtil.loadHeadPortrait(activity, avatarView, coach.avatarUrl)

                val checkBox = helper.getView<CheckBox>(R.id.traineeCheck)
                // Set from the model on every bind, because a recycled checkbox keeps the state of
                // the row it last showed.
                checkBox.isChecked = item.checked
                checkBox.setOnClickListener {
                    item.checked = checkBox.isChecked
                    activity.traineeAdapter.notifyItemChanged(helper.adapterPosition)
                }

                // realName is shown, and nick is used only when realName is null.
                helper.setText(R.id.traineeName, coach.realName ?: coach.nick)
                helper.setText(R.id.traineeTag, coach.tag)
            }
        }
    }
}
