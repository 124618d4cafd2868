/*
 * Shows two 24-hour time pickers for choosing a start and end time of day, prefilled from HH:mm
 * strings. newInstance stores the title and times in the arguments Bundle, and onCreateView reads
 * them back and wires the confirm and cancel buttons. Confirm rejects an end earlier than the
 * start with an error toast. Otherwise it passes the four values to callback and closes the
 * dialog. The callback is taken from the host in onAttach and cleared in onDetach.
 */
package com.my.carey.cm.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.my.carey.cm.R
import com.my.carey.cm.widget.Toasty

class TimeRangePickerDialog : DialogFragment() {

    lateinit var rootView: View
    /**
     * Stays null unless the host implements OnTimePickerCallback or a caller assigns it; confirm
     * then only dismisses.
     */
    var callback: OnTimePickerCallback? = null

    companion object {
        private const val ARG_START_TIME = "arg_start_time"
        private const val ARG_END_TIME = "arg_end_time"
        private const val ARG_TITLE = "arg_title"

        /**
         * 使用静态工厂方法创建Fragment
         * @param startTime 开始时间，格式 HH:mm
         * @param endTime 结束时间，格式 HH:mm
         */
        fun newInstance(title: String, startTime: String?, endTime: String?): TimeRangePickerDialog {
            // Values travel in arguments so they survive the framework recreating the fragment
            // through its no-argument constructor.
            val fragment = TimeRangePickerDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_START_TIME, startTime)
            args.putString(ARG_END_TIME, endTime)
            fragment.arguments = args
            return fragment

        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.dialog_time_range_picker, container, false)
        rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!
                .setIs24HourView(true)
        rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!
                .setIs24HourView(true)
        // Blocking descendant focus stops the pickers' inner fields from taking focus and opening
        // the keyboard.
        rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!
                .descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!
                .descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        // A null or empty title leaves the layout's own title text.
        arguments?.getString(ARG_TITLE)?.apply {
            if (isNotEmpty()) {
                rootView?.findViewById<TextView>(R.id.dialogTitle)!!.text = this
            }
        }

        arguments?.getString(ARG_START_TIME)?.apply {
            setTime(this, rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!)
        }

        arguments?.getString(ARG_END_TIME)?.apply {
            setTime(this, rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!)
        }

        rootView?.findViewById<TextView>(R.id.dialogConfirm)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                var startHour: Int
                var startMinute: Int
                var endHour: Int
                var endMinute: Int

                // hour and minute exist from API 23; older levels use currentHour and
                // currentMinute.
                if (Build.VERSION.SDK_INT >= 23) {
                    startHour = rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!.hour
                    startMinute = rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!.minute
                    endHour =  rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!.hour
                    endMinute = rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!.minute
                } else {
                    startHour = rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!.currentHour
                    startMinute = rootView?.findViewById<TimePicker>(R.id.timePickerStart)!!.currentMinute
                    endHour = rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!.currentHour
                    endMinute = rootView?.findViewById<TimePicker>(R.id.timePickerEnd)!!.currentMinute
                }
                // Compares minutes since midnight: 09:30 is 570 and 08:45 is 525, so that pair is
                // rejected. Equal times pass, while a range crossing midnight is always rejected.
                if (((startHour * 60) + startMinute) > ((endHour * 60) + endMinute)) {
                    Toasty.error(context!!, "结束时间不能小于开始时间")
                } else {
                    callback?.onTimePicker(startHour, startMinute, endHour, endMinute)
                    // Unlike dismiss, this does not throw if the host's state is already saved.
                    this@TimeRangePickerDialog.dismissAllowingStateLoss()
                }
            }
        })
        rootView?.findViewById<TextView>(R.id.dialogCancel)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@TimeRangePickerDialog.dismissAllowingStateLoss()
            }
        })
        return rootView
    }

    /**
     * Needs exactly two colon-separated parts, or nothing changes. A non-numeric part becomes 0,
     * so "ab:15" sets 00:15, while "24:00" or "12:60" leaves the picker at its default.
     */
    private fun setTime(time: String, timePicker: TimePicker) {
        val timeList = time.split(":")
        if (timeList.size == 2) {

            val hour = timeList[0].toIntOrNull() ?: 0
            val minute = timeList[1].toIntOrNull() ?: 0
            if (hour < 0 || hour > 23) {
                return
            }

            if (minute < 0 || minute > 59) {
                return
            }

            if (Build.VERSION.SDK_INT >= 23) {
                timePicker.hour = hour
                timePicker.minute = minute
            } else {
                timePicker.currentHour = hour
                timePicker.currentMinute = minute
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog. The dialog's
        // window exists by onResume.
        dialog?.window?.setLayout(-1, -2)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnTimePickerCallback) {
            this.callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment does not keep a detached host.
        this.callback = null
    }

    /**
     * Receives only ranges whose start is not after the end, as 24-hour values.
     */
    interface OnTimePickerCallback {

        /**
         * 选择时间后的回调方法
         * @param startHour 开始时间，小时，24小时制
         * @param startMinute 开始时间，分钟
         * @param endHour 结束时间，小时，24小时制
         * @param endMinute 结束时间，分钟
         */
        fun onTimePicker(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int)
    }

}
