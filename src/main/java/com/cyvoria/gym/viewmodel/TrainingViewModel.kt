/*
 * Sends gym training, diet-plan and student-tag requests, and gives each result to the UI through
 * a new MutableLiveData that the caller observes. Every method reads the token from App.instance,
 * and the team-scoped calls also read teamId. It builds the service call and passes it, with a
 * CmCallback, to the inherited loadData. The callback turns success into an OperateResult that
 * holds the data, or an empty one for writes, and turns failure into one that holds the code. No
 * state is kept between calls, so a call's result reaches only the LiveData it returned.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.model.gym.FoodCaloricChartModel
import com.my.carey.model.gym.foods.GymFoodGroup
import com.my.carey.model.gym.foods.GymFoodRecord
import com.my.carey.model.gym.program.GymProgramGroup
import com.my.carey.model.gym.program.GymProgramRecord
import com.my.carey.model.gym.program.GymProgramRecordItem
import com.cyvoria.gym.api.GymFoodService
import com.cyvoria.gym.api.GymProgramService
import com.cyvoria.gym.api.GymService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * The services are injected through the constructor. gymService handles the plain record call and
 * the tag and calorie queries, while programService and foodService handle the Ex variants, which
 * also send teamId.
 */
class TrainingViewModel @Inject constructor(
        private val gymService: GymService,
        private val programService: GymProgramService,
        private val foodService: GymFoodService
) : BaseViewModel() {

    /**
     * Deprecated in favour of addProgramRecordEx. This form sends flat items with a title and does
     * not send teamId.
     */
    @Deprecated("addProgramRecordEx")
    fun addProgramRecord(title: String, time: Long, programs: List<GymProgramRecordItem>): MutableLiveData<OperateResult<Void?>> {
        val resultLiveData = MutableLiveData<OperateResult<Void?>>()
        // If serialization yields null, the !! throws before any request is sent, so the caller
        // gets an exception instead of a failed OperateResult.
        val jsonString = formatJsonParams(programs)!!

        loadData(gymService.addProgramRecord(App.instance.token, title, time, jsonString),
                object : CmCallback<Void?>() {
                    override fun success(data: Void?) {
                        // Assigning value delivers the result at once, but it is allowed only on
                        // the main thread, unlike the postValue used by the list loaders.
                        resultLiveData.value = OperateResult()
                    }

                    override fun fail(code: Int, msg: String?) {
                        // Write failures keep both the code and the message, so the UI can show
                        // the server's text.
                        resultLiveData.value = OperateResult(code, msg = msg)
                    }
                })
        return resultLiveData
    }

    fun addProgramRecordEx(time: Long, group: List<GymProgramGroup>): MutableLiveData<OperateResult<Void?>> {
        val resultLiveData = MutableLiveData<OperateResult<Void?>>()
        // All groups are serialized into one JSON string parameter rather than sent as a typed
        // body.
        val jsonString = formatJsonParams(group)!!

        loadData(programService.addProgramRecordEx(App.instance.token, App.instance.teamId, time, jsonString),
                object : CmCallback<Void?>() {
                    override fun success(data: Void?) {
                        resultLiveData.value = OperateResult()
                    }

                    override fun fail(code: Int, msg: String?) {
                        resultLiveData.value = OperateResult(code, msg = msg)
                    }
                })
        return resultLiveData
    }

    /**
     * page is a Long and size is an Int, and both are passed to the service unchanged, so the
     * first page number is whatever the server defines.
     */
    fun programRecordsEx(page: Long, size: Int): MutableLiveData<OperateResult<List<GymProgramRecord>?>> {
        val programLiveData = MutableLiveData<OperateResult<List<GymProgramRecord>?>>()
        loadData(programService.programRecordsEx(App.instance.token, page, size), object : CmCallback<List<GymProgramRecord>?>() {
            override fun success(data: List<GymProgramRecord>?) {
                // postValue may be called from any thread. If two results are posted before the
                // main thread runs, observers see only the last one.
                programLiveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                // The message is dropped here, so observers of list loads can branch only on the
                // code.
                programLiveData.postValue(OperateResult(code = code))
            }
        })
        return programLiveData
    }

    //获取健身教练给学生的训练计划列表
    fun getProgramPlansEx(page: Long, size: Int, evaluation: Boolean?): MutableLiveData<OperateResult<List<GymProgramRecord>?>> {
        val livedata = MutableLiveData<OperateResult<List<GymProgramRecord>?>>()
        // evaluation is nullable and forwarded as it is, so passing null leaves any filtering to
        // the server.
        loadData(programService.getProgramPlansEx(App.instance.token, App.instance.teamId, page, size, evaluation), object : CmCallback<List<GymProgramRecord>?>() {
            override fun success(data: List<GymProgramRecord>?) {
                livedata.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                livedata.postValue(OperateResult(code = code))
            }
        })
        return livedata
    }

    //***********************   食物   ***********************
    fun addFoodRecordEx(time: Long, groups: List<GymFoodGroup>): MutableLiveData<OperateResult<Void?>> {
        val resultLiveData = MutableLiveData<OperateResult<Void?>>()
        // Uses the same serialization and the same null behaviour as the program write above.
        val jsonString = formatJsonParams(groups)!!

        loadData(foodService.addFoodRecordEx(App.instance.token, App.instance.teamId, time, jsonString),
                object : CmCallback<Void?>() {
                    override fun success(data: Void?) {
                        resultLiveData.value = OperateResult()
                    }

                    override fun fail(code: Int, msg: String?) {
                        resultLiveData.value = OperateResult(code, msg = msg)
                    }
                })
        return resultLiveData
    }

    fun foodRecordsEx(page: Long, size: Int): MutableLiveData<OperateResult<List<GymFoodRecord>?>> {
        val programLiveData = MutableLiveData<OperateResult<List<GymFoodRecord>?>>()
        // Food history is fetched with the token only, without teamId, in the same way as
        // programRecordsEx.
        loadData(foodService.foodRecordsEx(App.instance.token, page, size), object : CmCallback<List<GymFoodRecord>?>() {
            override fun success(data: List<GymFoodRecord>?) {
                programLiveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                programLiveData.postValue(OperateResult(code = code))
            }
        })
        return programLiveData
    }

    //获取健身教练给学生的食谱列表
    fun getFoodPlansEx(page: Long, size: Int, evaluation: Boolean?): MutableLiveData<OperateResult<List<GymFoodRecord>?>> {
        val livedata = MutableLiveData<OperateResult<List<GymFoodRecord>?>>()
        loadData(foodService.getFoodPlansEx(App.instance.token, App.instance.teamId, page, size, evaluation), object : CmCallback<List<GymFoodRecord>?>() {
            override fun success(data: List<GymFoodRecord>?) {
                livedata.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                livedata.postValue(OperateResult(code = code))
            }
        })
        return livedata
    }

    /**
     * 开课-学生-健身食谱
     */
    fun foodCalories(begin: Long, end: Long): MutableLiveData<OperateResult<List<FoodCaloricChartModel>?>> {
        val resultLiveData = MutableLiveData<OperateResult<List<FoodCaloricChartModel>?>>()
        // begin and end bound the chart period and are forwarded unchanged, so their unit and
        // whether they are inclusive follow the service.
        loadData(gymService.foodCalories(App.instance.token, begin, end), object : CmCallback<List<FoodCaloricChartModel>?>() {
            override fun success(data: List<FoodCaloricChartModel>?) {
                resultLiveData.postValue(OperateResult(data = data))
            }

            override fun fail(code: Int, msg: String?) {
                // Unlike the list loaders, this failure path keeps msg.
                resultLiveData.postValue(OperateResult(code = code, msg = msg))
            }
        })

        return resultLiveData
    }

    /**
     * 教练给学生标记标签
     */
    fun setStudentTag(memberId: Long, tag: String): MutableLiveData<OperateResult<Void?>> {
        val resultLiveData = MutableLiveData<OperateResult<Void?>>()
        // memberId and tag are sent together with the current teamId. The tag is not checked here,
        // so an empty string is passed on as it is.
        loadData(gymService.setStudentTag(App.instance.token, App.instance.teamId, memberId, tag),
                object : CmCallback<Void?>() {
                    override fun success(data: Void?) {
                        // Success carries no data. It is signalled by an OperateResult built with
                        // no arguments.
                        resultLiveData.postValue(OperateResult())
                    }

                    override fun fail(code: Int, msg: String?) {
                        resultLiveData.postValue(OperateResult(code, msg = msg))
                    }
                })
        return resultLiveData
    }
}
