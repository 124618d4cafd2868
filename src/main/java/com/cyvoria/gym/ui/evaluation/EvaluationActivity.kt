/*
 * Collects a star rating, at least one tag and free text about a coach's lessons or plan, submits
 * them, and returns RESULT_OK to the caller on success. Callers start it through startForResult
 * with request code 122. onCreate checks the extras and loads the tags for targetType, and only
 * then does initView build the tag checkboxes and the submit handler. tagsList is the shared
 * state: the checkbox listeners write each tag's checked flag into it, and evaluation reads it
 * back to pick the ids to send. Invalid extras or a failed tag load close the screen.
 */
package com.cyvoria.gym.ui.evaluation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import android.widget.CheckBox
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.gym.constants.GymEvaluationType
import com.my.carey.model.gym.evaluation.GymEvaluationTag
import com.cyvoria.gym.R
import com.cyvoria.gym.viewmodel.EvaluationViewModel
import kotlinx.android.synthetic.main.activity_evaluation.*
import kotlin.math.roundToInt

class EvaluationActivity : BaseDaggerActivity() {

    lateinit var evaluationViewModel: EvaluationViewModel

    /**
     * Filled once the tags arrive; the checked flags on these objects are the only record of which
     * tags the user picked.
     */
    val tagsList = ArrayList<GymEvaluationTag>()
    var coachId = 0L
    var targetType = 0
    var targetId = 0L

    companion object {

        private const val ARG_COACH_ID = "arg_coach_id"
        private const val ARG_TARGET_TYPE = "arg_target_type"
        private const val ARG_TARGET_ID = "arg_target_Id"
        private const val EXTRA_TARGET_TYPE = "extra_target_type"

        fun startForResult(activity: Activity,  coachId: Long, targetType: Int, targetId:Long) {
            val intent = Intent(activity, EvaluationActivity::class.java)
            intent.putExtra(ARG_COACH_ID, coachId)
            intent.putExtra(ARG_TARGET_TYPE, targetType)
            intent.putExtra(ARG_TARGET_ID, targetId)
            // The caller gets the outcome in onActivityResult under request code 122; RESULT_OK is
            // set only after a successful submit.
            activity.startActivityForResult(intent, 122)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluation)


        //顶部返回
        toolbar.title = ""
        toolbarTitle.text = getString(R.string.evaluation)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener{
            finish()
        }
        coachId = intent.getLongExtra(ARG_COACH_ID, 0)
        targetType = intent.getIntExtra(ARG_TARGET_TYPE, 0)
        targetId = intent.getLongExtra(ARG_TARGET_ID, 0)
        // Missing extras read as 0, so an absent coach or target id closes the screen before the
        // view model is created; targetType must lie in 0..2.
        if(coachId <= 0 || targetId <= 0 || targetType !in 0..2) {
            finish()
            return
        }
        evaluationViewModel = obtainViewModel(EvaluationViewModel::class.java)
        // Only the Lessons ordinal gets the lessons prompt; every other accepted type gets the
        // plan prompt.
        if(targetType == GymEvaluationType.Lessons.ordinal) {
            evaluationTitle.text = getString(R.string.tips_evaluation_lessons)
        } else {
            evaluationTitle.text = getString(R.string.tips_evaluation_plan)
        }

        showLoading()
        evaluationViewModel.evaluationTags(targetType).observe(this, Observer {
            dismissLoading()
            if (it.success) {
                val tags = it.data
                // An empty tag list counts as a load failure, because a submission needs at least
                // one tag.
                if (tags.isNullOrEmpty()) {
                    Toasty.error(this, "获取数据失败")
                    finish()
                } else {
                    // Clearing first keeps tags from doubling if the observer delivers more than
                    // once.
                    tagsList.clear()
                    tagsList.addAll(tags)
                    initView()
                }
            } else {
                Toasty.error(this, "获取数据失败")
                finish()
            }
        })
    }

    private fun initView() {

        // Removing old views keeps repeated calls from stacking duplicate checkboxes.
        evaluateTags.removeAllViews()
        tagsList.forEach { tag ->
            val view = layoutInflater.inflate(R.layout.item_evaluate_tag, evaluateTags, false)
            val tagItem = view.findViewById<CheckBox>(R.id.tagItem)
            tagItem.text = tag.name
            evaluateTags.addView(view)
            // The listener matches tags by display name, so tags that share a name are checked and
            // unchecked together.
            tagItem.setOnCheckedChangeListener { _, b ->
                tagsList.forEach {
                    if (it.name == tagItem.text.toString()) {
                        it.checked = b
                    }
                }
            }
        }

        val submitButton = submitEvaluation
        submitButton.setOnClickListener{
            val current = System.currentTimeMillis()
            val lastTime = submitButton.lastClickTime
            // Clicks within 800 ms of the last accepted one are dropped to block double submits; a
            // Checkable button skips this gap.
            if (current - lastTime > 800 || submitButton is Checkable) {
                submitButton.lastClickTime = current
                evaluation()
            }
        }
    }

    internal fun evaluation() {
        // The rating is rounded to the nearest whole star, so 2.5 becomes 3, while 0.4 becomes 0
        // and is rejected below.
        val score = evaluateScore.rating.roundToInt()

        if (score <= 0) {
            Toasty.error(this, R.string.hint_evaluation_star)
            return
        }

        // Only ticked tags are sent, and at least one is required.
        val tags =  tagsList.filter { it.checked }
        if (tags.isNullOrEmpty()) {
            Toasty.error(this, R.string.hint_evaluation_tag)
            return
        }

        val tagsIdList = ArrayList<Int>()
        tags.forEach {
            tagsIdList.add(it.id)
        }

        val content = evaluationContent.contentText.toString()
        val anonymous = anonymousEvaluation.isChecked

        showLoading()
        evaluationViewModel.evaluation(coachId, targetType,targetId, score, tagsIdList, "", content, anonymous).observe(this, Observer {
             dismissLoading()
            if (it.success) {
                Toasty.success(this, R.string.evaluation_success)
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // On failure the screen stays open with the server message appended, so the user
                // can submit again.
                Toasty.error(this, getString(R.string.evaluation_failed) + it.msg)
            }
        })
    }

}
