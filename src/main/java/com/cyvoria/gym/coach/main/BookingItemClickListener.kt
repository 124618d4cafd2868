/*
 * Stateless singleton that opens TraineeDetailActivity for the member of the tapped booking.
 */
package com.cyvoria.gym.coach.main

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.my.carey.model.gym.BookingTimeModel
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity

/**
 * 点击今日预约：查看预约的学员
 */
object BookingItemClickListener : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the clicked view's context, which must itself be an Activity. A wrapped context, or
        // an item that is not a booking, makes the tap do nothing.
        val activity = view.context as? Activity ?: return
        val item = adapter.getItem(position) as? BookingTimeModel ?: return
        TraineeDetailActivity.start(activity, item.memberId)
    }
}
