/*
 * Toggles the current member's like on a friend-feed item from a popup: it edits item.likes
 * locally first, refreshes that row, sends the like request and closes the popup. isLike is only
 * read, never set, so both reads see the state from before the click; when it is true, like(id,
 * false) is sent.
 */
package com.cyvoria.gym.ui.dynamic.friend

import android.view.View
import android.widget.PopupWindow
import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.dynamic.LikesModel
import com.cyvoria.gym.base.App
import java.util.concurrent.atomic.AtomicReference

internal class FriendDynamicLikeClickListener(private val activity: FriendDynamicActivity,
                                 private val isLike: AtomicReference<Boolean?>,
                                 private val item: DynamicModel,
                                 private val position: Int,
                                 private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (isLike.get() == true) {
            item.likes!!.find { it.memberId == App.instance.memberId }?.let {
                item.likes!!.remove(it)
            }
        } else {
            if (item.likes == null) {
                item.likes = arrayListOf()
            }
            item.likes!!.add(LikesModel(item.id, App.instance.memberId, System.currentTimeMillis()))
        }
        // Adapter rows include header rows, so data position 2 with one header refreshes row 3.
        activity.dynamicAdapter.notifyItemChanged(position + activity.dynamicAdapter.headerLayoutCount)

        //网络请求
        activity.dynamicViewModel.like(item.id, isLike.get() != true)
        popupWindow.dismiss()
    }
}
