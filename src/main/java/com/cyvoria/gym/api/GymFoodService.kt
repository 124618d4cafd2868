package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.gym.foods.GymFoodRecord

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GymFoodService {


    /**
     * 食谱计划模板String id, add servSize
     *
     * @param token
     * @param teamId
     * @param memberId
     * @param title
     * @param groups  格式：id1,servSize1-id2,servSize2-id3,servSize3
     * @return
     */
    @FormUrlEncoded
    @POST("gym/AddFoodPlanEx.html")
    fun addFoodPlanEx(@Field("token") token: String,
                      @Field("teamId") teamId: Long,
                      @Field("memberId") memberId: Long,
                      @Field("title") title: String,
                      @Field("groups") groups: String): Observable<CmResult<Void?>>


    /**
     * 食物计划记录
     *
     * @param token
     * @param teamId
     * @param date
     * @param groups  id1,servSize1-id2,servSize2
     * @return
     */
    @FormUrlEncoded
    @POST("gym/AddFoodRecordEx.html")
    fun addFoodRecordEx(@Field("token") token: String,
                        @Field("teamId") teamId: Long,
                        @Field("date") date: Long,
                        @Field("groups") groups: String): Observable<CmResult<Void?>>


    /**
     * 食物模板新建
     *
     * @param token
     * @param teamId
     * @param title
     * @param groups  id1,servSize1-id2,servSize2
     * @return
     */
    @FormUrlEncoded
    @POST("gym/AddFoodTemp.html")
    fun addFoodTemp(@Field("token") token: String, @Field("teamId") teamId: Long,
                    @Field("title") title: String,
                    @Field("groups") groups: String): Observable<CmResult<Void?>>

    /**
     * 食物模板删除
     *
     * @param token
     * @param teamId
     * @param id
     * @return
     */
    @GET("gym/DeleteFoodTemp.html")
    fun deleteFoodTemp(@Query("token") token: String, @Query("teamId") teamId: Long,
                       @Query("id") id: Long): Observable<CmResult<Void?>>

    /**
     * 食物模板自定义修改

     * @param id  食物模板id
     * @param title title
     * @param groups  id1,servSize1-id2,servSize2
     * @return
     */
    @FormUrlEncoded
    @POST("gym/EditFoodTemp.html")
    fun editFoodTemp(@Field("token") token: String, @Field("teamId") teamId: Long,
                     @Field("id") id: Long, @Field("title") title: String,
                     @Field("groups") groups: String): Observable<CmResult<Void?>>

    /**
     * 食谱计划列表

     * @param teamId
     * *
     * @param memberId
     * *
     * @param page
     * *
     * @param size
     * *
     * @return
     */
    @GET("gym/FoodPlansEx.html")
    fun foodPlansEx(@Query("token") token: String, @Query("teamId") teamId: Long,
                    @Query("memberId") memberId: Long, @Query("page") page: Long,
                    @Query("size") size: Int): Observable<CmResult<MutableList<GymFoodRecord>?>>

    /**
     * 食物记录列表

     * @param page
     * *
     * @param size
     * *
     * @return
     */
    @GET("gym/FoodRecordsEx.html")
    fun foodRecordsEx(@Query("token") token: String, @Query("page") page: Long,
                      @Query("size") size: Int): Observable<CmResult<MutableList<GymFoodRecord>?>>

    /**

     * 教练食谱模板
     * @param teamId
     * *
     * @param page
     * *
     * @param size
     * *
     * @param evaluation true 已评价 false  未评价
     * @return
     */
    @GET("gym/GetFoodPlansEx.html")
    fun getFoodPlansEx(@Query("token") token: String, @Query("teamId") teamId: Long,
                       @Query("page") page: Long, @Query("size") size: Int,
                       @Query("evalu") evaluation: Boolean?=null): Observable<CmResult<MutableList<GymFoodRecord>?>>


    /* *
     * 食物记录列表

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
    @GET("gym/GetFoodRecordsEx.html")
    fun getFoodRecordsEx(@Query("token") token: String,
                         @Query("teamId") teamId: Long,
                         @Query("memberId") memberId: Long,
                         @Query("page") page: Long, @Query("size") size: Int): Observable<CmResult<MutableList<GymFoodRecord>?>>


    /**
     * 获取食谱模板
     *
     * @param teamId
     * @param page
     * @param size
     * @return
     */
    @GET("gym/GetFoodTemp.html")
    fun getFoodTemp(@Query("token") token: String, @Query("teamId") teamId: Long,
                    @Query("page") page: Long, @Query("size") size: Int):
            Observable<CmResult<MutableList<GymFoodRecord>?>>

    /**
     * 发送食谱模板
     *
     * @param teamId
     * @param id 食谱模板id
     * @param members id1-id2-id3
     *
     * @return
     */
    @FormUrlEncoded
    @POST("gym/SendFoodTemp.html")
    fun sendFoodTemp(@Field("token") token: String, @Field("teamId") teamId: Long,
                     @Field("id") id: Long,
                     @Field("members") members: String):
            Observable<CmResult<Void?>>
}
