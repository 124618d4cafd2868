/*
 * Toggles the current member's like on a gym-feed item. It either removes the member's own like or
 * appends a new LikesModel stamped with the current time, then refreshes the row, sends like(id,
 * !liked) and closes the popup.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.view.View
import android.widget.PopupWindow

import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.dynamic.LikesModel
import com.cyvoria.gym.base.App

import java.util.concurrent.atomic.AtomicReference

internal class GymDynamicLikeClickListener(
    private val activity: GymDynamicActivity,
    private val isLike: AtomicReference<Boolean?>,
    private val item: DynamicModel,
    private val position: Int,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null isLike counts as not liked, so a like is added; likes must be non-null whenever
        // isLike is true.
        if (isLike.get() == true) {
            for (like in item.likes!!) {
                if (like.memberId == App.instance.memberId) {
                    item.likes!!.remove(like)
                    break
                }
            }
        } else {
            if (item.likes == null) {
                item.likes = arrayListOf()
            }
            item.likes!!.add(LikesModel(item.id, App.instance.memberId, System.currentTimeMillis()))
        }
        activity.dynamicAdapter.notifyItemChanged(position + activity.dynamicAdapter.headerLayoutCount)
        activity.dynamicViewModel.like(item.id, isLike.get() != true)
        popupWindow.dismiss()
    }
}
