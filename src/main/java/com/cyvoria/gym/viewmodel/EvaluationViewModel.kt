/*
 * Wraps EvaluationService's evaluation endpoints: fetching tags, submitting an evaluation, paging
 * a coach's evaluations and fetching a coach's score values. Each method creates its own LiveData,
 * starts the request through the inherited loadData and maps the callback into an OperateResult.
 * That result carries data on success and the error code on failure, so callers check the code to
 * tell the two apart. evaluationTags sends only the type, and coachEvaluation sends no token; the
 * others send App.instance.token and teamId.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.gym.evaluation.GymEvaluation
import com.my.carey.model.gym.evaluation.GymEvaluationTag
import com.cyvoria.gym.api.EvaluationService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * Description : 评价模块
 */
class EvaluationViewModel @Inject constructor(
    private val evaluationService: EvaluationService
) : BaseViewModel() {

    /**
     * 获取评价标签
     */
    fun evaluationTags(type: Int): MutableLiveData<OperateResult<List<GymEvaluationTag>>> {
        val evaluationTags = MutableLiveData<OperateResult<List<GymEvaluationTag>>>()
        loadData(evaluationService.evaluationTags(type),
            object : CmCallback<List<GymEvaluationTag>>() {
                override fun success(data: List<GymEvaluationTag>?) {
                    evaluationTags.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    evaluationTags.value = OperateResult(code = code)
                }
            })

        return evaluationTags
    }

    /**
     *  评价
     */
    fun evaluation(coachId: Long, type: Int, targetId: Long, star: Int, tags: List<Int>, images: String, content: String, isAnonymous: Boolean): MutableLiveData<OperateResult<Void>> {
        val evaluation = MutableLiveData<OperateResult<Void>>()
        loadData(
            evaluationService.evaluation(App.instance.token, App.instance.teamId, coachId, type, targetId, star, gson.toJson(tags), content, images, isAnonymous),
            object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    // data is a Void? and so can only be null; success shows as an OperateResult
                    // without a code.
                    evaluation.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    evaluation.value = OperateResult(code = code)
                }
            })

        return evaluation
    }

    /**
     * 获取评价列表
     */
    fun evaluationList(coachId: Long, page: Long, limit: Int): MutableLiveData<OperateResult<List<GymEvaluation>>> {
        val evaluationList = MutableLiveData<OperateResult<List<GymEvaluation>>>()
        // page and limit are forwarded to the server unchanged, and each call returns a new
        // LiveData, so pages do not overwrite one another.
        loadData(evaluationService.evaluationList(App.instance.token, App.instance.teamId, coachId, page, limit),
            object : CmCallback<List<GymEvaluation>>() {
                override fun success(data: List<GymEvaluation>?) {
                    evaluationList.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    evaluationList.value = OperateResult(code = code)
                }
            })

        return evaluationList
    }

    /**
     * 获取教练评价
     */
    fun coachEvaluation(coachId: Long): MutableLiveData<OperateResult<List<Double>>> {
        val evaluationList = MutableLiveData<OperateResult<List<Double>>>()
        // Arguments go as coachId then teamId with no token. The Double list is passed on exactly
        // as the server returns it, or as null data when the body is empty.
        loadData(evaluationService.coachEvaluation(coachId, App.instance.teamId),
            object : CmCallback<List<Double>>() {
                override fun success(data: List<Double>?) {
                    evaluationList.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    evaluationList.value = OperateResult(code = code)
                }
            })

        return evaluationList
    }
}
