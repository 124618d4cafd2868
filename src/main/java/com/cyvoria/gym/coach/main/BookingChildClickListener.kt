/*
 * Handles buttons inside a booking row. btn_complete asks GymViewModel to end the booking and
 * reloads the booking list on success; civ_avatar opens the trainee's detail page. All other child
 * views are ignored.
 */
package com.cyvoria.gym.coach.main

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.BookingTimeModel
import com.cyvoria.gym.R
import com.cyvoria.gym.coach.trainee.detail.TraineeDetailActivity
import com.cyvoria.gym.viewmodel.GymViewModel

/**
 * 今日预约中的按钮：完成上课（扣减学员的课次）后刷新预约列表；点头像查看学员
 */
class BookingChildClickListener(private val fragment: WorkFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns quietly if the fragment is detached, its activity is not a BaseDaggerActivity,
        // or the item is not a BookingTimeModel.
        val activity = fragment.activity as? BaseDaggerActivity ?: return
        val item = adapter.getItem(position) as? BookingTimeModel ?: return
        when (view.id) {
            R.id.btn_complete -> {
                val gymViewModel = activity.obtainViewModel(GymViewModel::class.java)
                // Bound to the fragment's view lifecycle, so the result is dropped if the view is
                // destroyed first. Each click starts a new request with a new observer.
                gymViewModel.bookEnd(item.id).observe(fragment.viewLifecycleOwner, Observer {
                    if (it.success) {
                        Toasty.success(activity, "已完成上课")
                        gymViewModel.refreshBookList()
                    } else {
                        // A null msg leaves just the bare failure text.
                        Toasty.error(activity, "操作失败 ${it.msg ?: ""}")
                    }
                })
            }
            R.id.civ_avatar -> TraineeDetailActivity.start(activity, item.memberId)
        }
    }
}
