package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.gym.program.GymProgramRecord

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GymProgramService {


    /**
     * 课程计划模板String id, add servSize
     *
     * @param token
     * @param teamId
     * @param memberId
     * @param title
     * @param groups  格式：id1,servSize1-id2,servSize2-id3,servSize3
     * @return
     */
    @FormUrlEncoded
    @POST("gym/AddProgramPlanEx.html")
    fun addProgramPlanEx(@Field("token") token: String,
                         @Field("teamId") teamId: Long,
                         @Field("memberId") memberId: Long,
                         @Field("title") title: String,
                         @Field("groups") groups: String): Observable<CmResult<Void?>>


    /**
     * 课程训练记录
     *
     * @param token
     * @param teamId
     * @param date
     * @param groups  id1,servSize1-id2,servSize2
     * @return
     */
    @FormUrlEncoded
    @POST("gym/AddProgramRecordEx.html")
    fun addProgramRecordEx(@Field("token") token: String,
                           @Field("teamId") teamId: Long,
                           @Field("date") date: Long,
                           @Field("groups") groups: String): Observable<CmResult<Void?>>


    /**
     *课程模板新建
     *
     * @param token
     * @param teamId
     * @param title
     * @param groups  id1,servSize1-id2,servSize2
     * @return
     */
    @FormUrlEncoded
    @POST("gym/AddProgramTemp.html")
    fun addProgramTemp(@Field("token") token: String, @Field("teamId") teamId: Long,
                       @Field("title") title: String,
                       @Field("groups") groups: String): Observable<CmResult<Void?>>

    /**
     * 课程模板删除
     *
     * @param token
     * @param teamId
     * @param id
     * @return
     */
    @GET("gym/DeleteProgramTemp.html")
    fun deleteProgramTemp(@Query("token") token: String, @Query("teamId") teamId: Long,
                          @Query("id") id: Long): Observable<CmResult<Void?>>

    /**
     * 课程模板自定义修改

     * @param id  课程模板id
     * @param title title
     * @param groups  id1,servSize1-id2,servSize2
     * @return
     */
    @FormUrlEncoded
    @POST("gym/EditProgramTemp.html")
    fun editProgramTemp(@Field("token") token: String, @Field("teamId") teamId: Long,
                        @Field("id") id: Long, @Field("title") title: String,
                        @Field("groups") groups: String): Observable<CmResult<Void?>>

    /**
     * 课程获取

     * @param page
     * *
     * @param size
     * *
     * @return
     */
    @GET("gym/ProgramPlansEx.html")
    fun programPlansEx(@Query("token") token: String,
                       @Query("teamId") teamId: Long,
                       @Query("memberId") memberId: Long,
                       @Query("page") page: Long, @Query("size") size: Int):
            Observable<CmResult<MutableList<GymProgramRecord>?>>

    /**
     * 课程计划记录

     * @param page
     * *
     * @param size
     * *
     * @return
     */
    @GET("gym/ProgramRecordsEx.html")
    fun programRecordsEx(@Query("token") token: String, @Query("page") page: Long,
                         @Query("size") size: Int): Observable<CmResult<MutableList<GymProgramRecord>?>>

    /**

     * 教练课程模板
     * @param teamId
     * *
     * @param page
     * *
     * @param size
     * *
     * @param evaluation true 已评价 false  未评价
     * @return
     */
    @GET("gym/GetProgramPlansEx.html")
    fun getProgramPlansEx(@Query("token") token: String,
                          @Query("teamId") teamId: Long,
                          @Query("page") page: Long,
                          @Query("size") size: Int,
                          @Query("evalu") evaluation: Boolean?=null):
            Observable<CmResult<MutableList<GymProgramRecord>?>>


    /* *
     * 课程记录列表

     * 个人or教练获取当前场馆个人的

     * @param teamId
     * *
     * @param memberId 如果苦丁0  现在是代表个人的
     * *
     * @param page
     * *
     * @param size
     * *
     * @return
     */
    @GET("gym/GetProgramRecordsEx.html")
    fun getProgramRecordsEx(@Query("token") token: String,
                            @Query("teamId") teamId: Long,
                            @Query("memberId") memberId: Long,
                            @Query("page") page: Long, @Query("size") size: Int): Observable<CmResult<MutableList<GymProgramRecord>?>>


    /**
     * 获取课程模板
     *
     * @param teamId
     * @param page
     * @param size
     * @return
     */
    @GET("gym/GetProgramTemp.html")
    fun getProgramTemp(@Query("token") token: String,
                       @Query("teamId") teamId: Long,
                       @Query("page") page: Long, @Query("size") size: Int):
            Observable<CmResult<MutableList<GymProgramRecord>?>>

    /**
     *发送课程模板
     *
     * @param teamId
     * @param id 课程模板id
     * @param members id1-id2-id3
     *
     * @return
     */
    @FormUrlEncoded
    @POST("gym/SendProgramTemp.html")
    fun sendProgramTemp(@Field("token") token: String, @Field("teamId") teamId: Long,
                        @Field("id") id: Long,
                        @Field("members") members: String):
            Observable<CmResult<Void?>>
}
