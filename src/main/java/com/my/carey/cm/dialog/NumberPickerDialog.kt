/*
 * Dialog that lets the user pick an integer between min and max, with optional title and unit
 * labels, and reports the pick on confirm. newInstance stores the values in the fragment's
 * argument Bundle, and onCreateView reads them back to set up the picker. onAttach takes the host
 * context as the callback only when it implements OnNumberPickerCallback, and onDetach clears it.
 * Both buttons dismiss with state loss allowed.
 */
package com.my.carey.cm.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.my.carey.cm.R

class NumberPickerDialog : DialogFragment() {
    lateinit var rootView: View
    var callback: OnNumberPickerCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.dialog_number_picker, container, false)

        // A null or empty title or unit leaves the layout's own text.
        arguments?.getString(ARG_TITLE)?.takeIf { it.isNotEmpty() }?.let { title ->
            rootView.findViewById<TextView>(R.id.dialogTitle).text = title
        }

        arguments?.getString(ARG_UNIT)?.takeIf { it.isNotEmpty() }?.let { unit ->
            rootView.findViewById<TextView>(R.id.numberUnit).text = unit
        }

        // Without an argument Bundle, both bounds fall back to 0.
        val max = arguments?.getInt(ARG_MAX) ?: 0
        val min = arguments?.getInt(ARG_MIN) ?: 0
        // getInt returns 0 for a missing key, so current is null only when there are no arguments
        // at all; an omitted current reads as 0.
        val current = arguments?.getInt(ARG_CURRENT)

        // An inverted range dismisses without configuring the picker, but the click listeners
        // below are still set.
        if (min > max) {
            dismissAllowingStateLoss()
        } else {
            rootView.findViewById<NumberPicker>(R.id.numberPicker).also {
                it.maxValue = max
                it.minValue = min
                // An out-of-range current falls back to min. For example, with min 5, max 10 and
                // current 12 the picker shows 5, and with current 7 it shows 7.
                if (current == null || min > current || max < current) {
                    it.value = min
                } else {
                    it.value = current
                }
            }
        }

        rootView.findViewById<TextView>(R.id.dialogConfirm).setOnClickListener {
            // The value is read from the picker at click time.
            callback?.onNumberPicker(
                rootView.findViewById<NumberPicker>(R.id.numberPicker).value
            )
            dismissAllowingStateLoss()
        }

        rootView.findViewById<TextView>(R.id.dialogCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        return rootView
    }

    override fun onResume() {
        super.onResume()
        // The layout is set in onResume because the dialog's window is in place by then;
        // MATCH_PARENT stretches the dialog to the full width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnNumberPickerCallback) {
            callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    interface OnNumberPickerCallback {
        fun onNumberPicker(value: Int)
    }

    companion object {
        private const val ARG_CURRENT = "arg_current"
        private const val ARG_MIN = "arg_min"
        private const val ARG_MAX = "arg_max"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_UNIT = "arg_unit"

        fun newInstance(
            title: String,
            min: Int,
            max: Int,
            unit: String? = null,
            current: Int? = null
        ): NumberPickerDialog {
            return NumberPickerDialog().apply {
                this.arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putInt(ARG_MIN, min)
                    putInt(ARG_MAX, max)
                    putString(ARG_UNIT, unit)
                    current?.let {
                        putInt(ARG_CURRENT, it)
                    }
                }
            }
        }
    }
}
