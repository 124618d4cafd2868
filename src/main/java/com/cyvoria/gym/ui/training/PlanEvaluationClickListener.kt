/*
 * Debounces taps on a training-plan item and opens the evaluation screen for that item's coach and
 * program as a program-plan evaluation.
 */
package com.cyvoria.gym.ui.training

import android.view.View
import android.widget.Checkable

import com.my.carey.cm.ext.lastClickTime
import com.my.carey.model.gym.constants.GymEvaluationType
import com.my.carey.model.gym.program.GymProgramRecord
import com.cyvoria.gym.ui.evaluation.EvaluationActivity

class PlanEvaluationClickListener(
    private val clickedView: View,
    private val time: Long,
    private val observer: NewestTrainingPlanObserver,
    private val item: GymProgramRecord
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()

        // Ignore repeated clicks within [time] ms, except on checkable views
        if (now - clickedView.lastClickTime > time || clickedView is Checkable) {
            // Recording the time before launching drops a second tap inside the window; for
            // example, with time = 500, a tap 300 ms later is ignored.
            clickedView.lastClickTime = now

            // The observer's fragment must be attached, because the !! throws if its activity is
            // null.
            EvaluationActivity.startForResult(
                observer.fragment.activity!!,
                item.coachId,
                GymEvaluationType.ProgramPlan.ordinal,
                item.id
            )
        }
    }

}
