/*
 * Shows each meal group of a diet plan as a titled card whose rows are rebuilt on every bind, one
 * per food record, with each food looked up through the activity. Tapping a row stores the group's
 * position in operatorIndex and opens FoodArgumentsDialog. A long press passes the position and
 * record to the activity's operator popup.
 */
package com.cyvoria.gym.coach.trainee.training.add

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.singleClick
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodGroup
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.training.dialog.FoodArgumentsDialog

/**
 * 按餐次分组展示饮食计划中的食物
 */
class DietPlanGroupAdapter constructor(private val activity: AddDietPlanActivity, layoutResId: Int): BaseQuickAdapter<GymFoodGroup, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GymFoodGroup) {
        helper.setText(R.id.groupTitle, GymFoodRecordType.typeOfValue(item.type).text)
        helper.setText(R.id.groupAdd, R.string.add_food)

        // Cleared first because a recycled holder still holds the rows of the group it last
        // showed.
        val itemLayout = helper.getView<LinearLayout>(R.id.groupItems).apply { removeAllViews() }
        item.items.forEach {recordItem ->
            val itemView = activity.layoutInflater.inflate(R.layout.item_add_group_action, itemLayout, false)
            itemLayout.addView(itemView)

            val leftView = itemView.findViewById<TextView>(R.id.itemLeft)
            val centerView = itemView.findViewById<TextView>(R.id.itemCenter)
            val rightView = itemView.findViewById<TextView>(R.id.itemRight)

            // A record whose food is not found keeps its row, but the row is left unfilled and
            // without click handlers.
            activity.findFoodById(recordItem.foodId)?.let {food ->
                leftView.text = food.name
                centerView.text = "${recordItem.count}${food.unit}"
                // Calories are count times the food's cal; for example, count 2 and cal 150 give
                // 300.
                rightView.text = "${recordItem.count * food.cal} cal"
                itemView.singleClick(800L) {
                    activity.operatorIndex = helper.adapterPosition
                    val dialog = FoodArgumentsDialog.newInstance(food, recordItem)
                    dialog.show(activity.supportFragmentManager, "ActionArgumentsDialog")
                }
                itemView.setOnLongClickListener {
                    activity.showOperatorPopupWindow(helper.adapterPosition, recordItem, it)
                    true
                }
            }
        }
    }
}
