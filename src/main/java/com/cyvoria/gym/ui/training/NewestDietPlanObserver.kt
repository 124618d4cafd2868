/*
 * Renders the newest diet plan into the diet fragment's header once the plan list loads. Only the
 * first record is shown: its title and date, each meal group with its calories, and each food with
 * its amount and unit, looked up in the fragment's food list. An evaluated plan shows its star
 * rating; otherwise an evaluate button opens the evaluation screen. An empty list shows an
 * empty-state view, and a failed load shows an error toast.
 */
package com.cyvoria.gym.ui.training

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.GymFoodsModel
import com.my.carey.model.gym.constants.GymEvaluationType
import com.my.carey.model.gym.constants.GymFoodRecordType
import com.my.carey.model.gym.foods.GymFoodRecord
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.evaluation.EvaluationActivity

internal class NewestDietPlanObserver(private val fragment: DietFragment) :
    Observer<OperateResult<List<GymFoodRecord>?>> {
    override fun onChanged(result: OperateResult<List<GymFoodRecord>?>) {
        if (result.success) {
            // Null data and an empty list both go to the empty-state branch.
            if (result.data != null && !result.data!!.isEmpty()) {
                val plan = result.data!![0]
                // The view is inflated against the planContainer under rootView only for its
                // layout params. It is then attached to the planContainer under headerView.
                val headView = fragment.layoutInflater
                    .inflate(
                        R.layout.item_diet_plan2,
                        fragment.rootView.findViewById<FrameLayout>(R.id.planContainer), false
                    )
                fragment.headerView.findViewById<FrameLayout>(R.id.planContainer).addView(headView)
                headView.findViewById<TextView>(R.id.planTitle).text = plan.title
                headView.findViewById<TextView>(R.id.planDate).text = plan.day.formatDate()
                val groupContainer = headView.findViewById<LinearLayout>(R.id.diet_group_container)
                // Cleared before filling, so the group rows come from this plan only.
                groupContainer.removeAllViews()
                for (planGroup in plan.groups) {
                    val groupView = fragment.layoutInflater
                        .inflate(R.layout.item_diet_group, groupContainer, false)
                    groupContainer.addView(groupView)
                    // The meal name comes from mapping the group's type value through
                    // GymFoodRecordType.
                    groupView.findViewById<TextView>(R.id.dietType).text =
                        GymFoodRecordType.typeOfValue(planGroup.type).text
                    // Formatted to one decimal place, so 512.46 becomes 512.5cal. String.format
                    // uses the default locale, so the decimal separator may be a comma.
                    groupView.findViewById<TextView>(R.id.dietCal).text =
                        "${String.format("%.1f", planGroup.calories)}cal"
                    val foodContainer = groupView.findViewById<LinearLayout>(R.id.foodContainer)
                    foodContainer.removeAllViews()
                    for (recordItem in planGroup.foods) {
                        val itemView = fragment.layoutInflater
                            .inflate(R.layout.item_diet_group_food, foodContainer, false)
                        foodContainer.addView(itemView)
                        // This is null when the food id is not in the fragment's food list. The
                        // templates below then print the text null for the name and the unit.
                        val gymFood: GymFoodsModel? = fragment.findFoodById(recordItem.foodId)
                        itemView.findViewById<TextView>(R.id.itemLeft).text = "${gymFood?.name}"
                        // Amount and unit are joined with no space, so count 2 and unit g give 2g.
                        itemView.findViewById<TextView>(R.id.itemRight).text =
                            "${recordItem.count}${gymFood?.unit}"
                    }
                }

                // show evaluation star or show evaluation btn
                val planEvaluation = headView.findViewById<Button>(R.id.planEvaluation)
                val starBar = headView.findViewById<RatingBar>(R.id.evaluation_rating_bar)
                // A linked evaluation with a positive id counts as evaluated. A null evaluation,
                // or an id of zero or less, shows the button instead.
                if (plan.evaluation != null && plan.evaluation!!.id > 0) {
                    planEvaluation.visibility = View.GONE
                    starBar.visibility = View.VISIBLE
                    starBar.rating = plan.evaluation!!.star.toFloat()
                } else {
                    planEvaluation.visibility = View.VISIBLE
                    // Passes the coach id, the FoodPlan type as its ordinal, and the plan id. The
                    // 800 ms value is given to singleClick.
                    planEvaluation.singleClick(800L) {
                        EvaluationActivity.startForResult(
                            fragment.activity!!, plan.coachId,
                            GymEvaluationType.FoodPlan.ordinal, plan.id
                        )
                    }
                    starBar.visibility = View.GONE
                }
            } else {
                // Uses the same inflate-then-attach pattern as the plan view, with the
                // diet-specific empty texts.
                val emptyView = fragment.layoutInflater
                    .inflate(
                        R.layout.view_empty,
                        fragment.rootView.findViewById<FrameLayout>(R.id.planContainer), false
                    )
                fragment.headerView.findViewById<FrameLayout>(R.id.planContainer).addView(emptyView)
                emptyView.findViewById<ImageView>(R.id.emptyImg).setImageResource(R.mipmap.img_empty_training_plan)
                emptyView.findViewById<TextView>(R.id.emptyTitle).text =
                    fragment.getString(R.string.msg_title_diet_plan_empty)
                emptyView.findViewById<TextView>(R.id.emptyMsg).text =
                    fragment.getString(R.string.msg_content_diet_plan_empty)
            }
        } else {
            // On failure, shows the err_load_training_plan message. context!! throws if the
            // fragment is detached.
            Toasty.error(fragment.context!!, R.string.err_load_training_plan)
        }
    }

}
