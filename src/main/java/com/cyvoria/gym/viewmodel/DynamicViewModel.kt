/*
 * Wraps the gym's dynamic (post feed) and option endpoints of DynamicService as LiveData for the
 * UI. Each method builds a service call with App.instance.token, and usually App.instance.teamId,
 * and hands it with a CmCallback to the inherited loadData. The callback turns the outcome into a
 * LiveData value. Most methods return a fresh LiveData per call, so each caller observes only its
 * own request. dynamicList and memberDynamicList instead publish into shared fields that every
 * later page request overwrites.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.AppScoped
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicMediaModel
import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.gym.GymOptionsModel
import com.netease.nimlib.RecordDirection
import com.cyvoria.gym.api.DynamicService
import com.cyvoria.gym.api.SystemService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * Description : 动态
 */
@AppScoped
class DynamicViewModel @Inject constructor(
    private val dynamicService: DynamicService,
    private val systemService: SystemService
) : BaseViewModel() {

    fun options(): MutableLiveData<OperateResult<GymOptionsModel>> {
        val liveData: MutableLiveData<OperateResult<GymOptionsModel>> = MutableLiveData()
        // Only success is overridden, so this LiveData is set only when the request succeeds.
        // memberOptions below works the same way.
        loadData(dynamicService.options(App.instance.token), object : CmCallback<GymOptionsModel>() {
            override fun success(data: GymOptionsModel?) {
                liveData.value = OperateResult(data = data)
            }
        })
        return liveData
    }

    fun memberOptions(memberId: Long): MutableLiveData<OperateResult<GymOptionsModel>> {
        val liveData: MutableLiveData<OperateResult<GymOptionsModel>> = MutableLiveData()
        loadData(dynamicService.memberOptions(App.instance.token, memberId), object : CmCallback<GymOptionsModel>() {
            override fun success(data: GymOptionsModel?) {
                liveData.value = OperateResult(data = data)
            }
        })
        return liveData
    }

    fun editOptions(coverPath: String): MutableLiveData<OperateResult<Void>> {
        val liveData: MutableLiveData<OperateResult<Void>> = MutableLiveData()
        loadData(dynamicService.editOptions(App.instance.token, coverPath), object : CmCallback<Void>() {
            override fun success(data: Void?) {
                // Unlike the other methods here, results are posted with postValue, which LiveData
                // accepts from any thread and delivers later on the main thread. Setting value
                // directly is allowed only on the main thread. A failure carries the error code in
                // OperateResult(code), while success gives an empty OperateResult.
                liveData.postValue(OperateResult())
            }

            override fun fail(code: Int, msg: String?) {
                liveData.postValue(OperateResult(code))
            }
        })
        return liveData
    }

    /**
     * 动态数据
     */
    val dynamicLiveData = MutableLiveData<OperateResult<List<DynamicModel>>>()
    /**
     * Feeds the shared dynamicLiveData rather than returning a new LiveData, so its observers see
     * the result of whichever page request finished last. The direction is sent as its enum
     * ordinal, so reordering RecordDirection's constants would change the number the server
     * receives.
     */
    fun dynamicList(recordDirection: RecordDirection, lastMsgId: String?) {
        loadData(
            dynamicService.dynamicList(
                App.instance.token,
                App.instance.teamId,
                recordDirection.ordinal,
                lastMsgId
            ), object :
                CmCallback<List<DynamicModel>>() {
                override fun success(data: List<DynamicModel>?) {
                    if (data != null) {
                        // Orders posts newest first by time whatever order the server used, e.g.
                        // times 100, 300, 200 become 300, 200, 100.
                        val sortedData = data.sortedByDescending { it.time }
                        dynamicLiveData.value = OperateResult(data = sortedData)
                    } else {
                        // A null body still counts as success: observers get an OperateResult with
                        // neither data nor code, distinct from the code-bearing result set in
                        // fail.
                        dynamicLiveData.value = OperateResult()
                    }
                }

                override fun fail(code: Int, msg: String?) {
                    dynamicLiveData.value = OperateResult(code = code)
                }
            })
    }

    /**
     * 发布动态
     */
    fun publish(
        content: String? = null,
        video: DynamicMediaModel? = null,
        images: List<DynamicMediaModel>? = null
    ): MutableLiveData<DynamicModel> {
        val liveData = MutableLiveData<DynamicModel>()
        // video and images pass through the inherited formatJsonParams before being sent, while
        // content goes as is. All three default to null, so any of them may be omitted.
        loadData(
            dynamicService.publish(
                App.instance.token, App.instance.teamId, content,
                formatJsonParams(video), formatJsonParams(images)
            ),
            object : CmCallback<DynamicModel>() {
                override fun success(data: DynamicModel?) {
                    liveData.value = data
                }

                override fun fail(code: Int, msg: String?) {
                    // Failure emits null, the same value as a successful response with a null
                    // body, so observers cannot tell those two cases apart.
                    liveData.value = null
                }
            })
        return liveData
    }

    fun delete(dynamicId: String): MutableLiveData<Boolean> {
        val boolean = MutableLiveData<Boolean>()
        // Emits true on success and false on failure; the error code and message are dropped.
        loadData(
            dynamicService.deleteDynamic(App.instance.token, App.instance.teamId, dynamicId),
            object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    boolean.value = true
                }

                override fun fail(code: Int, msg: String?) {
                    boolean.value = false
                }
            })
        return boolean
    }

    /**
     * 获取个人动态
     */
    val memberDynamicLiveData = MutableLiveData<OperateResult<List<DynamicModel>>>()
    /**
     * Same flow as dynamicList, with newest-first sorting and the direction's ordinal sent to the
     * server. It is keyed by member instead of team and writes into the shared
     * memberDynamicLiveData, which each later call overwrites.
     */
    fun memberDynamicList(memberId: Long, direction: RecordDirection, lastId: String?) {
        loadData(
            dynamicService.memberDynamicList(
                App.instance.token,
                memberId,
                direction.ordinal,
                lastId
            ), object : CmCallback<List<DynamicModel>>() {
                override fun success(data: List<DynamicModel>?) {
                    if (data != null) {
                        val sortedData = data.sortedByDescending { it.time }
                        memberDynamicLiveData.value = OperateResult(data = sortedData)
                    } else {
                        memberDynamicLiveData.value = OperateResult()
                    }
                }

                override fun fail(code: Int, msg: String?) {
                    memberDynamicLiveData.value = OperateResult(code = code)
                }
            })
    }

    /**
     * 最近的动态缩略图
     */
    fun recentDynamicMedia(memberId: Long): MutableLiveData<List<DynamicMediaModel>> {
        val liveData: MutableLiveData<List<DynamicMediaModel>> = MutableLiveData()
        loadData(
            dynamicService.recentDynamicMedia(App.instance.token, memberId),
            object : CmCallback<List<DynamicMediaModel>>() {
                override fun success(data: List<DynamicMediaModel>?) {
                    // A null body is replaced by an empty list, so this LiveData never holds null.
                    // It is set only in success, since fail is not overridden.
                    liveData.value = data ?: ArrayList()
                }
            })
        return liveData
    }

    /**
     * 点赞
     */
    fun like(dynamicId: String, liked: Boolean): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        loadData(
            dynamicService.like(App.instance.token, App.instance.teamId, dynamicId, liked), object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    result.value = true
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = false
                }
            })
        return result
    }

    fun comment(dynamicId: String, toMemberId: Long, content: String): MutableLiveData<CommentModel> {
        val comment = MutableLiveData<CommentModel>()
        // On success the returned comment is emitted; on failure null, which is indistinguishable
        // from a success with no body.
        loadData(
            dynamicService.comment(App.instance.token, App.instance.teamId, dynamicId, toMemberId, content),
            object : CmCallback<CommentModel>() {
                override fun success(data: CommentModel?) {
                    comment.value = data
                }

                override fun fail(code: Int, msg: String?) {
                    comment.value = null
                }
            })
        return comment
    }

    fun deleteComment(dynamicId: String, commentId: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        loadData(
            dynamicService.deleteComment(App.instance.token, App.instance.teamId, dynamicId, commentId), object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    result.value = true
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = false
                }
            })
        return result
    }
}
