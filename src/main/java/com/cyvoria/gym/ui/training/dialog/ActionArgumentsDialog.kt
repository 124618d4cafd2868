/*
 * Shows a dialog where the user enters the weight, number of sets and count for one gym program,
 * optionally prefilled from an existing record. `newInstance` puts the program and the optional
 * record into the fragment arguments. `onCreateView` inflates a two-button shell, and `initView`
 * reads the arguments and fills the shell's content area with the input form. The positive button
 * validates the inputs, builds a new record, dismisses the dialog and passes the record to
 * `callback`. `onAttach` sets that callback when the host context implements the interface, and
 * `onDetach` clears it.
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
import android.widget.Checkable
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment

import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymProgramsModel
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.R

import java.util.Locale
import kotlin.math.roundToInt

class ActionArgumentsDialog : DialogFragment() {

    lateinit var rootView: View
    /**
     * Assigned only in `initView` after the null check, so reading it before then throws.
     */
    lateinit var program: GymProgramsModel
    var programRecord: GymProgramRecordItem? = null

    /**
     * Set by `onAttach` when the host implements the interface; while it is null, a confirmed
     * record is silently dropped.
     */
    var callback: ActionArgumentsCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.cm_dialog_two_button, container, false)
        initView()
        return rootView
    }

    private fun initView() {
        // When the program argument is missing or null, the dialog closes right away and nothing
        // else is set up.
        val program = arguments?.getParcelable<GymProgramsModel>(ARG_PROGRAM)
        this.programRecord = arguments?.getParcelable<GymProgramRecordItem>(ARG_PROGRAM_RECORD)
        if (program == null) {
            dismissAllowingStateLoss()
            return
        }
        this.program = program
        val title = rootView.findViewById<TextView>(R.id.dialogTitle)
        title.text = program.name
        // The shell's content frame is cleared so that only the inflated form remains inside it.
        rootView.findViewById<FrameLayout>(R.id.dialogContent).removeAllViews()
        val contentView = layoutInflater.inflate(
            R.layout.dialog_action_argments,
            rootView.findViewById<FrameLayout>(R.id.dialogContent), false)
        rootView.findViewById<FrameLayout>(R.id.dialogContent).addView(contentView)
        // 器械信息
        if (program.hasWeight) {
            val weightBearing = contentView.findViewById<Group>(R.id.weightGroup)
            weightBearing.visibility = View.VISIBLE
        } else {
            val weightBearing = contentView.findViewById<Group>(R.id.weightGroup)
            weightBearing.visibility = View.GONE
        }
        // 选择动作具体信息（已有）
        if (this.programRecord != null) {
            if (program.hasWeight) {
                contentView.findViewById<EditText>(R.id.weightBearing).setText(
                    String.format(Locale.US, "%.1f", programRecord!!.weight/1000f)
                )
            }
            contentView.findViewById<EditText>(R.id.groups).setText(programRecord!!.group.toString())
            contentView.findViewById<EditText>(R.id.times).setText(programRecord!!.count.toString())
        }
        contentView.findViewById<TextView>(R.id.timesUnit).text = program.unit

        val positiveButton = rootView.findViewById<Button>(R.id.positiveButton)
        positiveButton.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            // Clicks less than 800 ms after the last accepted click are ignored. A `Checkable`
            // button skips this check.
            if (currentClickTime - positiveButton.lastClickTime > 800L || positiveButton is Checkable) {
                positiveButton.lastClickTime = currentClickTime

                var weight: Float? = null
                if (program.hasWeight) {
                    // Blank or non-numeric text gives null. A toast is shown and the dialog stays
                    // open; the set and count fields are checked the same way.
                    weight = contentView.findViewById<EditText>(R.id.weightBearing).text.toString().toFloatOrNull()
                    if (weight == null) {
                        Toasty.error(context!!, "请输入训练重量")
                        return@setOnClickListener
                    }
                }
                val groups = contentView.findViewById<EditText>(R.id.groups).text.toString().toIntOrNull()
                if (groups == null) {
                    Toasty.error(context!!, "请输入训练组数")
                    return@setOnClickListener
                }
                val times = contentView.findViewById<EditText>(R.id.times).text.toString().toIntOrNull()
                if (times == null) {
                    Toasty.error(context!!, "请输入训练数量(时间/次数等)")
                    return@setOnClickListener
                }
                // A fresh record is built rather than the passed-in one being edited, so only
                // these five fields carry values.
                val programRecord = GymProgramRecordItem()
                programRecord.programId = program.id
                programRecord.hasWeight = program.hasWeight
                // Converts back to thousandths: 62.5 becomes 62500, 0.0004 rounds to 0, and a
                // program without weight stores 0.
                programRecord.weight = ((weight ?: 0f) * 1000).roundToInt()
                programRecord.group = groups
                programRecord.count = times
                // The dialog is dismissed before the callback runs; state loss is allowed, so the
                // dismiss does not throw after state is saved.
                dismissAllowingStateLoss()
                callback?.onActionArgumentsChanged(programRecord)
            }
        }

        val negativeButton = rootView.findViewById<Button>(R.id.negativeButton)
        negativeButton.setOnClickListener {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - negativeButton.lastClickTime > 800L || negativeButton is Checkable) {
                negativeButton.lastClickTime = currentClickTime
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActionArgumentsCallback) {
            callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is created, so sizing is done here; the height
        // wraps the content and the transparent background lets the layout draw its own.
        val dia = dialog
        val window = dia?.window
        val lp = window?.attributes
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {

        const val ARG_PROGRAM = "arg_program"
        const val ARG_PROGRAM_RECORD = "arg_program_record"

        /**
         * A null program is accepted here, but `initView` then dismisses the dialog at once.
         */
        fun newInstance(program: GymProgramsModel?, programRecord: GymProgramRecordItem? = null
        ): ActionArgumentsDialog {
            val instance = ActionArgumentsDialog()
            instance.arguments = Bundle().apply {
                putParcelable(ARG_PROGRAM, program)
                putParcelable(ARG_PROGRAM_RECORD, programRecord)
            }
            return instance
        }

    }

    /**
     * Implemented by the host context to receive the record built when the user confirms.
     */
    interface ActionArgumentsCallback {
        fun onActionArgumentsChanged(programRecord: GymProgramRecordItem)
    }
}
