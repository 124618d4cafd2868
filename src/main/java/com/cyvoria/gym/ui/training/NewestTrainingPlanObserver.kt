/*
 * Renders the newest training plan into the training fragment's header when the plan list loads.
 * Only the first record is drawn: its name and date, then one block per target group and one row
 * per exercise with its name, optional weight in kilograms, and sets by reps. Exercise names come
 * from the fragment's program list. An evaluated plan shows its star rating; otherwise an evaluate
 * button gets a PlanEvaluationClickListener. Empty data shows an empty-state view, and a failed
 * load shows an error toast.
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
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.program.GymProgramRecord
import com.cyvoria.gym.R

class NewestTrainingPlanObserver(val fragment: TrainingFragment) :
    Observer<OperateResult<List<GymProgramRecord>?>> {
    /**
     * The result parameter is nullable but is unwrapped with !!, so a null emission throws.
     */
    override fun onChanged(result: OperateResult<List<GymProgramRecord>?>?) {
        if (result!!.success) {
            // isNullOrEmpty treats null and an empty list alike, sending both to the empty-state
            // branch.
            if (!result.data.isNullOrEmpty()) {
                result.data!![0].let { item ->
                    val view =
                        fragment.layoutInflater.inflate(R.layout.item_training_plan2, fragment.rootView.findViewById(R.id.planContainer), false)
                    fragment.headerView.findViewById<FrameLayout>(R.id.planContainer).addView(view)
                    view.findViewById<TextView>(R.id.planName).text = item.title
                    view.findViewById<TextView>(R.id.planDate).text = item.day.formatDate()

                    // The container is cleared, then one group view is added per target group.
                    view.findViewById<LinearLayout>(R.id.action2Container).also { actionContainer ->
                        actionContainer.removeAllViews()
                        item.groups.forEach { group ->
                            val groupView = fragment.layoutInflater.inflate(
                                R.layout.item_training_plan_group,
                                actionContainer,
                                false
                            )
                            actionContainer.addView(groupView)
                            groupView.findViewById<TextView>(R.id.planTarget).text = group.target
                            // Each group's inner container is cleared and refilled with one row
                            // per program record.
                            groupView.findViewById<LinearLayout>(R.id.actionContainer).also { subContainer ->
                                subContainer.removeAllViews()
                                group.programs.forEach {
                                    val subGroupView = fragment.layoutInflater.inflate(
                                        R.layout.item_training_action,
                                        subContainer,
                                        false
                                    )
                                    subContainer.addView(subGroupView)
                                    subGroupView.findViewById<TextView>(R.id.itemLeft).text =
                                        fragment.findProgramsById(it.programId)?.name?.toString() ?: ""
                                    // Weight is divided by 1000 for display, so 62500 shows as
                                    // 62.5kg. Rows without weight get an empty centre text.
                                    if (it.hasWeight) {
                                        subGroupView.findViewById<TextView>(R.id.itemCenter).text =
                                            "${it.weight / 1000f}kg"
                                    } else {
                                        subGroupView.findViewById<TextView>(R.id.itemCenter).text = ""
                                    }
                                    // Shows sets then reps, so group 4 and count 12 read 4组x12下.
                                    subGroupView.findViewById<TextView>(R.id.itemRight).text = "${it.group}组x${it.count}下"
                                }
                            }
                        }
                    }

                    view.findViewById<Button>(R.id.planEvaluation).also { btn ->
                        view.findViewById<RatingBar>(R.id.planRating).apply {
                            // A linked evaluation with an id above zero means the plan was rated.
                            // A null evaluation, or an id of zero or less, shows the button
                            // instead.
                            if (item.evaluation != null && item.evaluation!!.id > 0) { // 已评价
                                btn.visibility = View.GONE
                                this.visibility = View.VISIBLE
                                this.rating = item.evaluation!!.star.toFloat() * 1
                            } else {
                                btn.visibility = View.VISIBLE
                                btn.setOnClickListener(
                                    PlanEvaluationClickListener(
                                        btn,
                                        800,
                                        this@NewestTrainingPlanObserver,
                                        item
                                    )
                                )
                                this.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // The image and texts are set before the empty view is attached.
                val emptyView = fragment.layoutInflater.inflate(
                    R.layout.view_empty,
                    fragment.rootView.findViewById(R.id.planContainer),
                    false
                )
                emptyView.findViewById<ImageView>(R.id.emptyImg)
                    .setImageResource(R.mipmap.img_empty_training_plan)
                emptyView.findViewById<TextView>(R.id.emptyTitle).text =
                    fragment.getString(R.string.msg_title_training_plan_empty)
                emptyView.findViewById<TextView>(R.id.emptyMsg).text =
                    fragment.getString(R.string.msg_content_training_plan_empty)
                fragment.headerView.findViewById<FrameLayout>(R.id.planContainer).addView(emptyView)
            }
        } else {
            // context!! throws if the fragment has already detached when the failure arrives.
            Toasty.error(fragment.context!!, R.string.err_load_training_plan)
        }
    }
}
