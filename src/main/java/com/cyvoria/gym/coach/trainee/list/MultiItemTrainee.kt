/*
 * One row of a mixed-type list: itemType picks the row kind, and a name, an optional member and a
 * checked flag go with it.
 */
package com.cyvoria.gym.coach.trainee.list

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.my.carey.model.member.StudentMemberModel
import java.io.Serializable

data class MultiItemTrainee(override val itemType: Int, var name: String = "", var item: StudentMemberModel? = null) : MultiItemEntity, Serializable {
    var checked = false
}
