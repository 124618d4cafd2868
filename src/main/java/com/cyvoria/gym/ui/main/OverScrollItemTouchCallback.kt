/*
 * Gives ItemTouchHelper a callback that enables no drag or swipe directions, so onMove refuses
 * every move and onSwiped does nothing.
 */
package com.cyvoria.gym.ui.main

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 弹性滑动所需的 ItemTouchHelper 回调：动态条目既不能拖动也不能侧滑
 */
class OverScrollItemTouchCallback : ItemTouchHelper.Callback() {
    /**
     * Zero enables no direction for any holder.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
