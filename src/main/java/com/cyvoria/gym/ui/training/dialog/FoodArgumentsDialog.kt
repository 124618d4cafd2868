/*
 * Shows a dialog where the user enters a count for one food and returns a new food record through
 * a callback. newInstance packs the food and an optional existing record into the arguments, and
 * onCreateView reads them back while it builds the view. The confirm handler turns the typed count
 * into a record holding the food id, count and calories, dismisses the dialog, then passes the
 * record to the callback. The callback is taken from the host context in onAttach, or set directly
 * on the field, and it is cleared again in onDetach.
 */
package com.cyvoria.gym.ui.training.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.foods.GymFoodRecordItem
import com.cyvoria.gym.R

class FoodArgumentsDialog : DialogFragment() {

    companion object {

        const val ARG_FOOD = "arg_program"
        const val ARG_FOOD_RECORD = "arg_program_record"

        /**
         * foodRecord may be null. When one is given, only its count is used, to prefill the input.
         */
        fun newInstance(food: GymFoodsModel, foodRecord: GymFoodRecordItem? = null): FoodArgumentsDialog {
            val dialog = FoodArgumentsDialog()
            val args = Bundle().apply {
                putParcelable(ARG_FOOD, food)
                putParcelable(ARG_FOOD_RECORD, foodRecord)
            }
            dialog.arguments = args
            return dialog
        }
    }

    interface FoodArgumentsCallback {
        fun onFoodArgumentsCallback(foodRecord: GymFoodRecordItem)
    }

    lateinit var rootView: View
    /**
     * Assigned in onAttach only when the host context implements FoodArgumentsCallback. Otherwise
     * the caller has to set it, or a confirmed entry reaches no one.
     */
    var callback: FoodArgumentsCallback? = null
    lateinit var food: GymFoodsModel
    private var foodRecord: GymFoodRecordItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.cm_dialog_two_button, container, false)
        initView()
        return rootView
    }

    /**
     * This runs from onCreateView, so rootView is already inflated. Without a food in the
     * arguments the dialog dismisses itself and nothing else is set up.
     */
    private fun initView() {
        val food = arguments?.getParcelable<GymFoodsModel>(ARG_FOOD)
        foodRecord = arguments?.getParcelable(ARG_FOOD_RECORD)

        if (food == null) {
            dismissAllowingStateLoss()
            return
        }
        this.food = food
        rootView.findViewById<TextView>(R.id.dialogTitle).text = food.name
        // The food-specific layout replaces whatever the shared two-button layout holds in its
        // content frame.
        rootView.findViewById<FrameLayout>(R.id.dialogContent).removeAllViews()
        val content =
            layoutInflater.inflate(R.layout.dialog_food_argments, rootView.findViewById<FrameLayout>(R.id.dialogContent), false)
        rootView.findViewById<FrameLayout>(R.id.dialogContent).addView(content)

        foodRecord?.let {
            content.findViewById<EditText>(R.id.count).setText(it.count.toString())
        }
        content.findViewById<TextView>(R.id.unit).text = food.unit

        val positiveButton = rootView.findViewById<Button>(R.id.positiveButton)
        positiveButton.singleClick(800) {
            val textView = content.findViewById<EditText>(R.id.count)
            val viewText = textView.text.toString()
            // The count must be a whole number. For example, "" or "2.5" gives null and shows the
            // error toast, while "-2" parses.
            val weight = viewText.toIntOrNull()

            if (weight == null) {
                Toasty.error(context!!, "请输入数量)")
            } else {
                // A fresh record is built on every confirm. Apart from count, no field of the
                // passed-in foodRecord carries over.
                val playStatus = GymFoodRecordItem()
                playStatus.foodId = food.id
                // The calories are the food's per-unit value times the count, so cal 50 and a
                // count of 3 give 150.
                playStatus.calories = food.cal * weight
                playStatus.count = weight
                // The dialog is dismissed before the callback receives the record.
                dismissAllowingStateLoss()

                callback?.onFoodArgumentsCallback(playStatus)
            }
        }

        val negativeButton = rootView.findViewById<Button>(R.id.negativeButton)
        negativeButton.singleClick(800) {
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FoodArgumentsCallback) {
            this.callback = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.callback = null
    }

    override fun onStart() {
        super.onStart()
        // Sets the height to wrap its content and keeps the current width. The window background
        // is made transparent, so only the inflated layout's own background shows.
        dialog?.window?.let { window ->
            val params = window.attributes
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
