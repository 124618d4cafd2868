/*
 * Shows a booking dialog for one coach, passed in the arguments as a Parcelable, listing hour-long
 * slots that start every half hour for the rest of today. onCreateView inflates a generic
 * two-button dialog, takes both view models from the hosting TrainingCenterActivity, then calls
 * initView. initView builds the slots with getBookingTimes and disables those that clash with the
 * coach's existing bookings. The list lets at most one slot be checked. The confirm button sends
 * the checked slot's begin time to GymViewModel.bookCoach, reports the outcome through
 * BookingCallback and closes the dialog.
 */
package com.cyvoria.gym.ui.training.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.toTimeInMillis
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.constants.GymCoachMemberType
import com.my.carey.model.gym.BookingTimeModel
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.CoachStatusModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.training.TrainingCenterActivity
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.TrainingViewModel

import java.util.Calendar

class BookingFragmentDialog : DialogFragment() {
    //属性
    lateinit var coach: CoachModel
    lateinit var rootView: View
    lateinit var adapter: BaseQuickAdapter<BookingTimeModel, BaseViewHolder>
    /**
     * Set in onAttach only when the host Context implements BookingCallback, and cleared in
     * onDetach; the ?. calls mean a missing callback just skips the notification.
     */
    var callback: BookingCallback? = null

    companion object {
        const val ARG_COACH = "arg_coach"

        /**
         * Storing the coach in arguments keeps it across fragment recreation; initView dismisses
         * the dialog when it is absent.
         */
        fun newInstance(coach: CoachModel): BookingFragmentDialog {
            return BookingFragmentDialog().apply {
                arguments = Bundle()
                arguments!!.putParcelable(ARG_COACH, coach)
            }
        }
    }

    //VM
    lateinit var trainingViewModel: TrainingViewModel
    lateinit var gymViewModel: GymViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.cm_dialog_two_button, container, false)
        // The cast throws unless the dialog is shown from TrainingCenterActivity, so view models
        // are shared with that activity.
        trainingViewModel = (activity as TrainingCenterActivity).obtainViewModel(TrainingViewModel::class.java)
        gymViewModel = (activity as TrainingCenterActivity).obtainViewModel(GymViewModel::class.java)
        initView()
        return rootView
    }

    private fun initView() {
        val coach = arguments?.getParcelable<CoachModel>(ARG_COACH)
        if (coach == null) {
            dismissAllowingStateLoss()
            return
        }
        this.coach = coach

        //标题
        val dialogTitle = rootView.findViewById<TextView>(R.id.dialogTitle)
        dialogTitle.text = getString(R.string.booking)

        //内容
        rootView.findViewById<FrameLayout>(R.id.dialogContent).removeAllViews()
        val contentView = layoutInflater.inflate(
            R.layout.dialog_booking_time,
            rootView.findViewById<FrameLayout>(R.id.dialogContent),
            false
        )
        rootView.findViewById<FrameLayout>(R.id.dialogContent).addView(contentView)
        // The coach's type is an Int compared against the enum's ordinal, so the enum order must
        // match the stored values.
        val contentCoachTitle = if (coach.type == GymCoachMemberType.Main.ordinal) {
            "主教练(${coach.title})"
        } else {
            "${coach.title}教练"
        }
        //设置可预约时间
        val bookingTimes = getBookingTimes()
        // The list is empty when no slot fits before the cutoff in getBookingTimes, for example
        // late in the evening.
        if (bookingTimes.isEmpty()) {
            Toasty.error(context!!, "今天已经不能再预约了~")
            dismissAllowingStateLoss()
            return
        }

        //已经被预约的，过滤
        bookingTimes.forEach { t ->
            t.enable = true
            // A slot is disabled if a booking covers its start or spans its end; e.g. booking
            // 10:00–11:00 disables slot 9:30–10:30 (10:00 < 10:30 and 11:00 > 10:30) and slot
            // 10:30–11:30 (10:00 ≤ 10:30 < 11:00). coachStatus must be non-null here or the !!
            // throws.
            for (s in coach.coachStatus!!.bookingTimes) {
                if ((s.beginTime <= t.beginTime && s.endTime > t.beginTime) ||
                    (s.beginTime < t.endTime && s.endTime > t.endTime)
                ) {
                    t.enable = false
                    break
                }
            }
        }

        adapter =
            object : BaseQuickAdapter<BookingTimeModel, BaseViewHolder>(R.layout.item_booking_time, bookingTimes) {
                // Each CheckBox is redrawn from the model's enable and checked flags, so the
                // models, not the views, hold the selection.
                override fun convert(helper: BaseViewHolder, item: BookingTimeModel) {
                    val checkBox = helper.getView<CheckBox>(R.id.bookingTime)
                    checkBox.isEnabled = item.enable
                    checkBox.isChecked = item.checked
                    val builder = StringBuilder().apply {
                        append(item.beginTime.formatDateTime("HH:mm"))
                        appendln()
                        if (item.enable) append(getString(R.string.booking_available))
                        else append(getString(R.string.booking_not_available))
                    }
                    checkBox.text = builder.toString()
                }
            }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(clickedAdapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
                val item: BookingTimeModel = adapter.getItem(position)
                // Clicking the checked slot does nothing, and clicking a disabled slot leaves the
                // selection as is; an enabled slot clears every other flag first, so at most one
                // item is checked.
                if (item.checked) return
                //清空其他选项
                if (item.enable) {
                    for (t in adapter.data) {
                        if (t.checked) t.checked = false
                    }
                    item.checked = true
                }
                // A full refresh is needed because the previously checked row elsewhere in the
                // list also changes.
                adapter.notifyDataSetChanged()
            }
        })
        val tvCoach = contentView.findViewById<TextView>(R.id.bookingCoach)
        tvCoach.text = getString(R.string.fmt_class_coach, "${coach.realName}/${contentCoachTitle}")
        val rvTimes = contentView.findViewById<RecyclerView>(R.id.bookingTimeRecycler)
        rvTimes.adapter = adapter
        rvTimes.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)

        //确定
        val btnPositive = rootView.findViewById<Button>(R.id.positiveButton)
        btnPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //800毫秒内重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted one are ignored; a Checkable view
                // always passes.
                if (currentTimeMillis - btnPositive.lastClickTime > 800L || btnPositive is Checkable) {
                    btnPositive.lastClickTime = currentTimeMillis
                    // At most one item can be checked because of the click listener above, so find
                    // returns the sole selection or null.
                    val checkedTime = adapter.data.find { it.checked }
                    if (checkedTime == null) {
                        Toasty.error(context!!, R.string.err_no_checked_booking_time)
                        return
                    }
                    // Observing with viewLifecycleOwner stops delivery once the dialog's view is
                    // destroyed; each accepted click starts a new request and observation.
                    gymViewModel.bookCoach(this@BookingFragmentDialog.coach.id, checkedTime.beginTime)
                        .observe(viewLifecycleOwner, object : Observer<OperateResult<CoachStatusModel>> {
                            override fun onChanged(t: OperateResult<CoachStatusModel>) {
                                if (t.success) {
                                    Toasty.success(context!!, R.string.booking_success)
                                    callback?.onBookingSuccess()
                                } else {
                                    Toasty.error(
                                        context!!,
                                        getString(R.string.booking_failed) + t.msg
                                    )
                                    callback?.onBookingFailed()
                                }
                                // The dialog closes after either outcome, so a failed booking must
                                // be retried by opening it again.
                                dismissAllowingStateLoss()
                            }
                        })
                }
            }
        })
        //取消
        val btnNegative = rootView.findViewById<Button>(R.id.negativeButton)
        btnNegative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                //800毫秒内重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Same 800 ms guard as the confirm button.
                if (currentTimeMillis - btnNegative.lastClickTime > 800L || btnNegative is Checkable) {
                    btnNegative.lastClickTime = currentTimeMillis
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * Builds 60-minute slots stepping by 30 minutes from the next usable half hour. E.g. at 14:20
     * the first slot is 14:30–15:30; at 14:40 the minute is past 30, so it starts at 16:00 instead
     * of 15:00.
     */
    private fun getBookingTimes(): ArrayList<BookingTimeModel> {
        val items = ArrayList<BookingTimeModel>()

        //明天日期对应的时间戳
        val ts = System.currentTimeMillis()
        // This is formatDate and toTimeInMillis applied to the time 24 hours from now; slots must
        // end at least 30 minutes before it.
        val dateStr = (ts + 86400000L).formatDate().toTimeInMillis()

        val begin = Calendar.getInstance()
        val day = begin.get(Calendar.DAY_OF_MONTH)
        var hour = begin.get(Calendar.HOUR_OF_DAY)
        val min = begin.get(Calendar.MINUTE)
        // Exactly 14:30 counts as not past the half hour, so it gives a 14:30 start.
        if (min > 30) {
            //已经超过#:30 本小时不可用
            //+2 下小时
            begin.set(Calendar.HOUR_OF_DAY, hour + 1 + 1)
            begin.set(Calendar.MINUTE, 0)
        } else {
            begin.set(Calendar.MINUTE, 30)
        }
        begin.set(Calendar.SECOND, 0)
        begin.set(Calendar.MILLISECOND, 0)

        // Stops once a start crosses midnight, so every slot begins on today's date.
        while (begin.get(Calendar.DAY_OF_MONTH) == day) {
            val item = BookingTimeModel(
                beginTime = begin.timeInMillis,
                endTime = begin.timeInMillis + 60 * 60 * 1000L
            )
            // If the cutoff value is tomorrow's midnight, the last slot kept is 22:30–23:30.
            if (item.endTime > dateStr - 30 * 60 * 1000) break//结束时间不能晚于该时间戳前半小时
            items.add(item)
            // Starts move in 30-minute steps while each slot lasts an hour, so neighbouring slots
            // overlap by half.
            begin.add(Calendar.MINUTE, 30)
        }

        return items
    }

    //回调
    interface BookingCallback {
        fun onBookingSuccess()
        fun onBookingFailed()
    }

    /**
     * Picks up the host as callback only if it implements BookingCallback; otherwise any callback
     * already assigned stays.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BookingCallback) callback = context
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     * Applied in onStart, when the dialog window exists: height wraps the content and the window
     * background is made transparent, so only the inflated layout is drawn.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val params = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
