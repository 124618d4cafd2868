/*
 * Handles the buttons inside a booking row. Sign-in submits a sign-in for that booking and reloads
 * the list from page one on success; evaluate opens the evaluation screen for the lesson's coach.
 */
package com.cyvoria.gym.ui.training

import android.view.View
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.band.SquirrelBandManager
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.constants.GymEvaluationType
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.evaluation.EvaluationActivity

internal class BookingButtonClickListener(private val fragment: BookingFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is taken from the fragment's booking adapter by position, not from the adapter
        // argument.
        val item = fragment.bookingAdapter.getItem(position)
        when (view.id) {
            R.id.signIn -> {
                fragment.gymViewModel.memberSignEx(item.id)
                    .observe(fragment.viewLifecycleOwner,
                        Observer {
                            if (it.success) {
                                Toasty.success(fragment.context!!, "签到成功")
                                // The page is reset to 1 before refreshBook so that the reload
                                // starts from the first page.
                                fragment.page = 1
                                fragment.refreshBook()
                            } else {
                                Toasty.error(fragment.context!!, "签到失败 ${it.msg}")
                            }
                        })
                // Runs right after subscribing, without waiting for the sign-in reply.
                SquirrelBandManager.getInstance().syncLocalHistory()

            }

            R.id.evaluate -> {
                // Passes the coach id, the Lessons type as its ordinal, and the booking id. The
                // context!! and activity!! calls throw if the fragment is detached.
                EvaluationActivity.startForResult(
                    fragment.activity!!,
                    item.coachId,
                    GymEvaluationType.Lessons.ordinal,
                    item.id
                )
            }
        }
    }
}
