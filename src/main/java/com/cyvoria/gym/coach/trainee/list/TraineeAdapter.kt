/*
 * Binds each StudentMemberModel to a recycled row: the avatar through GlideUtil, a main-student
 * badge, the name, a bracketed tag and the signature, with the signature text coming from getSign
 * on the owning TraineeListActivity.
 */
package com.cyvoria.gym.coach.trainee.list

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.model.constants.GymCoachMemberType
import com.my.carey.model.member.StudentMemberModel
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil

class TraineeAdapter(private val activity: TraineeListActivity, layoutResId: Int) :
        BaseQuickAdapter<StudentMemberModel, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: StudentMemberModel) {
        val headPortrait = helper.getView<ImageView>(R.id.ivHeadPortrait)
        GlideUtil.loadHeadPortrait(activity, headPortrait, item.avatarUrl)

        // The badge shows only when the stored int type equals Main's ordinal, so reordering
        // GymCoachMemberType changes which members get it.
        helper.setVisible(R.id.mainDirectStudents, item.type == GymCoachMemberType.Main.ordinal)
        helper.setText(R.id.mainStudentName, item.realName)
        // A null tag resets the text so a recycled row drops its old tag, and tag A shows as [A].
        if (item.tag != null) {
            helper.setText(R.id.tagTrainee, "[${item.tag}]")
        } else {
            helper.setText(R.id.tagTrainee, "")
        }
        helper.setText(R.id.tvTraineeSign, activity.getSign(item.signature))
    }

}
