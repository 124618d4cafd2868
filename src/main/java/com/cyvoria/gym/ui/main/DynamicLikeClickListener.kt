/*
 * Toggles the current member's like on a feed post from the like popup. isLike holds the state
 * before the click. The local list is changed first and the row is redrawn, and only then is the
 * server told. Its reply is never observed, so a failed request is not rolled back.
 */
package com.cyvoria.gym.ui.main

import android.view.View
import android.widget.PopupWindow
import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.dynamic.LikesModel
import com.cyvoria.gym.base.App
import java.util.concurrent.atomic.AtomicReference

class DynamicLikeClickListener(
    private val fragment: DynamicFragment,
    private val isLike: AtomicReference<Boolean?>,
    private val item: DynamicModel,
    private val position: Int,
    private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // 查找item的likes是否有自己
        if (isLike.get() == true) {
            // Expects item.likes to be non-null whenever isLike is true. Only the first like with
            // the member's id is removed, and the loop stops right after so it does not keep
            // iterating the changed list.
            for (like in (item.likes!!)) {
                if (like.memberId == App.instance.memberId) {
                    (item.likes!!).remove(like)
                    break
                }
            }
        } else {
            if (item.likes == null) {
                item.likes = ArrayList()
            }
            (item.likes!!).add(
                LikesModel(
                    item.id,
                    App.instance.memberId,
                    System.currentTimeMillis()
                )
            )
        }

        // 刷新该条
        fragment.dynamicAdapter.notifyItemChanged(position + 1)
        // isLike itself is not changed, so the server gets the opposite of the old state: a like
        // is sent when isLike was false or null.
        fragment.dynamicViewModel.like(item.id, isLike.get() != true)
        popupWindow.dismiss()
    }
}
