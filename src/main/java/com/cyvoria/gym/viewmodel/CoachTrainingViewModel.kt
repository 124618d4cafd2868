/*
 * Wraps coach-side requests for members' training and diet plans, and for reusable training and
 * food templates, so that each asynchronous service call becomes a LiveData a screen can observe.
 * Every public method builds a fresh MutableLiveData, passes a service call and a CmCallback to
 * the inherited loadData, and returns the LiveData at once. The outcome arrives later, when the
 * callback writes one OperateResult into it. Every call reads the session token from the App
 * singleton at call time, and every call except foodCaloriesEx also reads the team id, so later
 * changes to either do not affect a request already started. Failures reported through fail reach
 * the observer as an error code inside the OperateResult, not as an exception.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.gym.FoodCaloricChartModel
import com.my.carey.model.gym.foods.GymFoodGroup
import com.my.carey.model.gym.foods.GymFoodRecord
import com.my.carey.model.gym.foods.GymFoodRecordItem
import com.my.carey.model.gym.program.GymProgramGroup
import com.my.carey.model.gym.program.GymProgramRecord
import com.cyvoria.gym.api.GymFoodService
import com.cyvoria.gym.api.GymProgramService
import com.cyvoria.gym.api.GymService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.App.Companion.getInstance
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * The three services come in through the injected constructor, and this class declares no other
 * fields. So the result of each request lives only in the LiveData returned for it, and two calls
 * never share a result holder.
 */
class CoachTrainingViewModel @Inject constructor(
    private val gymService: GymService,
    private val programService: GymProgramService,
    private val foodService: GymFoodService
) : BaseViewModel() {


    //添加健身计划
    fun addProgramPlanEx(
        memberId: Long,
        title: String,
        programs: List<GymProgramGroup>
    ): MutableLiveData<OperateResult<Void>> {

        // Each call gets its own LiveData, so an observer sees only this request's outcome.
        // Because LiveData keeps its latest value, an observer attached after the callback has
        // fired still receives it.
        val data = MutableLiveData<OperateResult<Void>>()
        // formatJsonParams(programs)!! is evaluated while the service call's arguments are built.
        // If it returns null, the !! throws a NullPointerException before loadData is ever
        // reached, and the returned LiveData is never produced.
        loadData(
            programService.addProgramPlanEx(
                getInstance().token,
                getInstance().teamId,
                memberId,
                title,
                formatJsonParams(programs)!!
            ),
            object :
                CmCallback<Void?>() {
                // The Void payload is ignored, and an OperateResult built with its defaults stands
                // for success. Assigning data.value is setValue, which LiveData allows only on the
                // main thread, so this callback must be delivered there.
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                // The server's code and message are both copied into the result, so the screen can
                // tell failure apart from the default-built success value.
                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(
                        code,
                        msg = msg
                    )
                }
            })
        return data
    }

    //计划
    fun programPlansEx(
        memberId: Long,
        page: Long,
        size: Int
    ): MutableLiveData<OperateResult<List<GymProgramRecord>>> {
        val data = MutableLiveData<OperateResult<List<GymProgramRecord>>>()
        // The page and size values go to the service unchanged. Filling the LiveData is left to
        // ProgramPlansCallback, which receives it here.
        loadData(
            programService.programPlansEx(
                getInstance().token,
                getInstance().teamId,
                memberId,
                page,
                size
            ),
            ProgramPlansCallback(data)
        )
        return data
    }

    //记录
    fun getProgramRecordsEx(
        memberId: Long,
        page: Long,
        size: Int
    ): MutableLiveData<OperateResult<List<GymProgramRecord>?>> {
        val data = MutableLiveData<OperateResult<List<GymProgramRecord>?>>()
        // The list type is nullable here, so observers of records must allow a result whose data
        // is null.
        loadData(
            programService.getProgramRecordsEx(
                getInstance().token,
                getInstance().teamId,
                memberId,
                page,
                size
            ),
            ProgramRecordsCallback(data)
        )
        return data
    }

    //add food plan
    fun addFoodPlanEx(
        memberId: Long,
        title: String,
        foods: List<GymFoodGroup>
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // This follows the same pattern as addProgramPlanEx but sends food groups through
        // foodService. The !! on formatJsonParams throws the same way if that call returns null.
        loadData(
            foodService.addFoodPlanEx(
                getInstance().token,
                getInstance().teamId,
                memberId,
                title,
                formatJsonParams(foods)!!
            ),
            object :
                CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, errMessage: String?) {
                    data.value = OperateResult(
                        code,
                        msg = errMessage
                    )
                }
            })
        return data
    }


    //饮食计划 Update
    fun editFoodPlan(
        memberId: Long,
        id: Long,
        title: String,
        programs: List<GymFoodRecordItem>
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // Editing a diet plan goes through gymService, not foodService. The member id and the plan
        // id together identify the plan, and title plus the serialized items are sent as its new
        // content.
        loadData(
            gymService.editFoodPlan(
                getInstance().token,
                getInstance().teamId,
                memberId,
                id,
                title,
                formatJsonParams(programs)!!
            ),
            object :
                CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, errMessage: String?) {
                    data.value = OperateResult(
                        code,
                        msg = errMessage
                    )

                }
            }
        )
        return data
    }

    // 删除计划记录
    fun deleteFoodPlan(
        memberId: Long,
        id: Long
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // Deletion sends only the member id and the plan id, with no payload, and reports success
        // or failure the same way as the other write calls.
        loadData(
            gymService.deleteFoodPlan(
                getInstance().token,
                getInstance().teamId,
                memberId,
                id
            ),
            object :
                CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, errMessage: String?) {
                    data.value = OperateResult(
                        code,
                        msg = errMessage
                    )
                }
            })
        return data
    }

    //查询计划 List
    fun foodPlansEx(
        memberId: Long,// 用户 ID
        page: Long,
        size: Int
    ): MutableLiveData<OperateResult<List<GymFoodRecord>>> {
        val data =
            MutableLiveData<OperateResult<List<GymFoodRecord>>>()
        // The list callback is typed non-null here, while getFoodRecordsEx types its callback as
        // nullable. In both cases the overridden success still receives a nullable list.
        loadData(
            foodService.foodPlansEx(
                getInstance().token,
                getInstance().teamId,
                memberId,
                page,
                size
            ), object :
                CmCallback<List<GymFoodRecord>>() {
                // The result is stored as-is, so an observer can receive an OperateResult whose
                // data is null even when the request succeeded.
                override fun success(result: List<GymFoodRecord>?) {
                    data.value = OperateResult(
                        data = result
                    )
                }

                // Only the code is carried over; the server message passed to fail is not copied
                // into the result, so any message comes from OperateResult's defaults.
                override fun fail(code: Int, errMessage: String?) {
                    data.value = OperateResult(
                        code
                    )
                }
            })
        return data
    }

    //查询EX 记录
    fun getFoodRecordsEx(
        memberId: Long,
        page: Long,
        size: Int
    ): MutableLiveData<OperateResult<List<GymFoodRecord>>> {
        val data =
            MutableLiveData<OperateResult<List<GymFoodRecord>>>()
        loadData(
            foodService.getFoodRecordsEx(
                getInstance().token,
                getInstance().teamId,
                memberId,
                page,
                size
            ), object :
                CmCallback<List<GymFoodRecord>?>() {
                override fun success(result: List<GymFoodRecord>?) {
                    data.value = OperateResult(
                        data = result
                    )
                }

                // As in foodPlansEx, a failure keeps just the code and drops errMessage.
                override fun fail(code: Int, errMessage: String?) {
                    data.value = OperateResult(
                        code
                    )
                }
            })
        return data
    }


    /**
     * Unlike the other methods, this sends no team id. The code string and the begin and end
     * values go to gymService unchanged, and the callback is typed Any? so the payload is
     * converted below.
     */
    fun foodCaloriesEx(
        code: String,
        begin: Long,
        end: Long
    ): MutableLiveData<OperateResult<List<FoodCaloricChartModel>?>> {
        val data = MutableLiveData<OperateResult<List<FoodCaloricChartModel>?>>()
        loadData(gymService.foodCaloriesEx(
            App.getInstance().token,
            code,
            begin, end
        ),
            object : CmCallback<Any?>() {

                // The cast is unchecked: at runtime only the List part is verified, because
                // generic types are erased, so elements are not checked until read. A null result
                // passes through, while a non-null value that is not a List throws
                // ClassCastException.
                override fun success(result: Any?) {
                    success(result as List<FoodCaloricChartModel>?)
                }

                // This is an overload, not an override. The call in the method above picks it
                // because the cast gives its argument the static type List, which is more specific
                // than Any?.
                fun success(resultList: List<FoodCaloricChartModel>?) {
                    // postValue may be called from any thread and hands the value to the main
                    // thread. If several posts land before delivery, only the last one reaches
                    // observers.
                    data.postValue(OperateResult(data = resultList))
                }

                override fun fail(code: Int, msg: String?) {
                    data.postValue(OperateResult(code, msg = msg))
                }
            }
        )
        return data
    }

    /**
     * 训练 template
     */
    fun addProgramTemp(
        title: String,
        programs: List<GymProgramGroup>
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // A template belongs to the team rather than to a member, so no member id is sent. The !!
        // on formatJsonParams fails as in addProgramPlanEx.
        loadData(
            programService.addProgramTemp(
                getInstance().token,
                getInstance().teamId,
                title,
                formatJsonParams(programs)!!
            ), object :
                CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(
                        code,
                        msg = msg
                    )
                }
            })
        return data
    }

    // update
    fun editProgramTemp(
        id: Long,
        title: String,
        programs: List<GymProgramGroup>
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // The id selects the template, and title plus the serialized groups are sent as its new
        // content. Success and failure are reported exactly as in addProgramTemp.
        loadData(
            programService.editProgramTemp(
                getInstance().token,
                getInstance().teamId,
                id,
                title,
                formatJsonParams(programs)!!
            ), object :
                CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(
                        code,
                        msg = msg
                    )
                }
            })
        return data
    }

    // delete
    fun deleteProgramTemp(id: Long): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // Only the template id is sent. The callback copies the code and message on failure, like
        // the other template writes.
        loadData(
            programService.deleteProgramTemp(
                getInstance().token,
                getInstance().teamId,
                id
            ), object : CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, msg: String?) {
                    data.value = OperateResult(
                        code,
                        msg = msg
                    )
                }
            })
        return data
    }

    // query
    fun getProgramTemp(
        page: Long,
        size: Int
    ): MutableLiveData<OperateResult<List<GymProgramRecord>>> {
        val data =
            MutableLiveData<OperateResult<List<GymProgramRecord>>>()
        // Paged template queries use the same page and size pass-through as programPlansEx, and
        // ProgramTemplatesCallback fills the LiveData.
        loadData(
            programService.getProgramTemp(
                getInstance().token,
                getInstance().teamId,
                page,
                size
            ), ProgramTemplatesCallback(data)
        )

        return data
    }


    fun sendProgramTemp(
        id: Long,
        memberIds: LongArray
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // All member ids are serialized into one parameter, so a single request carries the whole
        // recipient list. An empty array is sent as whatever formatJsonParams makes of it.
        loadData(
            programService.sendProgramTemp(
                getInstance().token,
                getInstance().teamId,
                id,
                formatJsonParams(memberIds)!!
            ), SendProgramTemplateCallback(data)
        )
        return data
    }


    /**
     * 食物 Template
     */
    fun addFoodTemp(
        title: String,
        foods: List<GymFoodGroup>
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // The food template counterpart of addProgramTemp sends the serialized food groups through
        // foodService and copies errMessage on failure.
        loadData(
            foodService.addFoodTemp(
                getInstance().token,
                getInstance().teamId,
                title,
                formatJsonParams(foods)!!
            ), object :
                CmCallback<Void?>() {
                override fun success(result: Void?) {
                    data.value = OperateResult()
                }

                override fun fail(code: Int, errMessage: String?) {
                    data.value = OperateResult(
                        code,
                        msg = errMessage
                    )
                }
            })
        return data
    }

    fun editFoodTemp(
        id: Long,
        title: String,
        foods: List<GymFoodGroup>
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // The id picks the food template, and title plus the serialized groups replace its
        // content.
        loadData(foodService.editFoodTemp(
            getInstance().token,
            getInstance().teamId,
            id,
            title,
            formatJsonParams(foods)!!
        ), object :
            CmCallback<Void?>() {
            override fun success(result: Void?) {
                data.value = OperateResult()
            }

            override fun fail(code: Int, errMessage: String?) {
                data.value = OperateResult(
                    code,
                    msg = errMessage
                )
            }
        })
        return data
    }

    fun deleteFoodTemp(id: Long): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // Only the id is sent; the outcome is reported as in deleteProgramTemp.
        loadData(foodService.deleteFoodTemp(
            getInstance().token,
            getInstance().teamId,
            id
        ), object :
            CmCallback<Void?>() {
            override fun success(result: Void?) {
                data.value = OperateResult()
            }

            override fun fail(code: Int, errMessage: String?) {
                data.value = OperateResult(
                    code,
                    msg = errMessage
                )
            }
        })
        return data
    }

    fun getFoodTemp(page: Long, size: Int): MutableLiveData<OperateResult<List<GymFoodRecord>>> {
        val data =
            MutableLiveData<OperateResult<List<GymFoodRecord>>>()
        // FoodTemplatesCallback receives the LiveData and is the one that fills it.
        loadData(foodService.getFoodTemp(
            getInstance().token,
            getInstance().teamId, page, size
        ), FoodTemplatesCallback(data))
        return data
    }

    fun sendFoodTemp(
        id: Long,
        memberIds: LongArray
    ): MutableLiveData<OperateResult<Void?>> {
        val data =
            MutableLiveData<OperateResult<Void?>>()
        // As with sendProgramTemp, the whole recipient array goes out as one serialized parameter
        // in a single request.
        loadData(foodService.sendFoodTemp(
            getInstance().token,
            getInstance().teamId,
            id,
            formatJsonParams(memberIds)!!
        ), SendFoodTemplateCallback(data))
        return data
    }

}
