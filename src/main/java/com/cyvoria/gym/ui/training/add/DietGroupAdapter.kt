/*
 * Binds each meal group of the add-diet screen: its meal name, the add label, and a freshly built
 * row for every food record. Rows whose food is found in the activity's food list show the name,
 * amount and calories. A tap on such a row opens FoodArgumentsDialog and a long press opens the
 * activity's operator popup, and both hand the activity the group's adapter position.
 */
package com.cyvoria.gym.ui.training.add

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodGroup
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.training.dialog.FoodArgumentsDialog

/**
 * Adapter for the diet groups; each group lists its food records.
 */
class DietGroupAdapter(private val activity: AddDietActivity, layoutId: Int): BaseQuickAdapter<GymFoodGroup, BaseViewHolder>(layoutId, null) {

    override fun convert(helper: BaseViewHolder, item: GymFoodGroup) {
        helper.setText(R.id.groupTitle, GymFoodRecordType.typeOfValue(item.type).text)
        helper.setText(R.id.groupAdd, R.string.add_food)

        // Rows are removed and rebuilt on every bind, since a recycled holder still contains the
        // previous group's rows.
        val group = helper.getView<LinearLayout>(R.id.groupItems)
        group.removeAllViews()
        item.items.forEach recordItem@{recordItem ->
            val view = activity.layoutInflater.inflate(R.layout.item_add_group_action, group, false)
            group.addView(view)

            val left = view.findViewById<TextView>(R.id.itemLeft)
            val center = view.findViewById<TextView>(R.id.itemCenter)
            val right = view.findViewById<TextView>(R.id.itemRight)
            // If the food id is not in the activity's list, the row keeps its layout's default
            // texts and gets no listeners.
            val food = activity.findFoodById(recordItem.foodId)
            food?.let {
                left.text = it.name
                center.text = "${recordItem.count}${it.unit}"
                // Calories are the count times the food's cal value, so 2 × 150 gives 300 cal.
                right.text = "${recordItem.count * it.cal} cal"

                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val time = System.currentTimeMillis()
                        // ignore repeated clicks within 800 ms
                        if (time - view.lastClickTime <= 800 && view !is Checkable) {
                            return
                        }
                        // The debounce uses the row view's own timestamp with a fixed 800 ms
                        // window.
                        view.lastClickTime = time

                        // adapterPosition is read at click time, so it reflects the holder's
                        // current position, not the one at bind time.
                        activity.operatorIndex = helper.adapterPosition
                        FoodArgumentsDialog
                            .newInstance(it, recordItem)
                            .show(activity.supportFragmentManager, "ActionArgumentsDialog")
                    }
                })
                view.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        activity.showOperatorPopupWindow(helper.adapterPosition, recordItem, v)
                        // Returning true consumes the long press, so the tap listener does not
                        // also fire.
                        return true
                    }
                })
            }
        }
    }

}
