/*
 * Declares the Retrofit endpoints for the gym side of the app: body-part and food lists, calorie
 * charts, coach sign-in and profile edits, bookings, student management, food plans, training
 * records and coach changes. Each method only describes one HTTP request. Its path is relative to
 * a base URL configured elsewhere, and its reply is an RxJava Observable of CmResult wrapping the
 * payload. The interface holds no state. Most calls carry the caller's token as an explicit query
 * parameter or form field, so the caller must supply a current token on every request; nothing
 * here stores or refreshes it.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.coach.CoachChangeModel
import com.my.carey.model.coach.IsCoachModel
import com.my.carey.model.gym.BookingTimeModel
import com.my.carey.model.gym.CoachModel
import com.my.carey.model.gym.CoachStatusModel
import com.my.carey.model.gym.FoodCaloricChartModel
import com.my.carey.model.gym.GymBookModel
import com.my.carey.model.gym.GymFoodCategoryModel
import com.my.carey.model.gym.GymPartsModel
import com.my.carey.model.member.StudentMemberModel

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GymService {

    /**
     * Needs no token or team, so it can be called before login. It fetches the whole list of
     * GymPartsModel from "gym/parts.html" in one request, with no paging.
     */
    @GET("gym/parts.html")
    fun parts(): Observable<CmResult<List<GymPartsModel>>>

    /**
     * Like parts(), this call is unauthenticated and unpaged. It returns the food categories as a
     * list of GymFoodCategoryModel, where each entry is one category.
     */
    @GET("gym/Foods.html")
    fun foods(): Observable<CmResult<List<GymFoodCategoryModel>>>

    /**
     * Sends the token plus a begin/end pair of Long values as query parameters and returns chart
     * points for that range. The interface does not check that begin is no later than end, and it
     * does not fix the time unit; both are left to the caller and the server.
     */
    @GET("gym/FoodCalories.html")
    fun foodCalories(@Query("token") token: String, @Query("begin") begin: Long, @Query("end") end: Long): Observable<CmResult<List<FoodCaloricChartModel>>>

    /**
     * Takes the same range and token as foodCalories, plus a string code sent as the "code" query
     * parameter. It hits the separate "FoodCaloriesEx" path and returns the same
     * FoodCaloricChartModel list type, so callers can share chart handling between the two.
     */
    @GET("gym/FoodCaloriesEx.html")
    fun foodCaloriesEx(@Query("token") token: String, @Query("code") code: String, @Query("begin") begin: Long, @Query("end") end: Long): Observable<CmResult<List<FoodCaloricChartModel>>>

    /**
     * 学生首页是否是教练
     */
    @GET("gym/IsCoach.html")
    fun isCoach(@Query("token") token: String): Observable<CmResult<List<IsCoachModel>>>

    /**
     * 教练编辑信息
     */
    @FormUrlEncoded
    @POST("gym/EditCoach.html")
    fun editCoach(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("Background") background: String? = null,
                  @Field("Images") images: String? = null, @Field("Description") description: String? = null): Observable<CmResult<Void>>

    /**
     * 教练签到
     *
     * @param work 上班：true，下班：false
     */
    @GET("gym/CoachSign.html")
    fun coachSign(@Query("token") token: String, @Query("TeamId") teamId: Long, @Query("work") work: Boolean): Observable<CmResult<Void>>

    /**
     * 教练签到列表
     */
    @GET("gym/CoachIsWork.html")
    fun coachIsWork(@Query("token") token: String, @Query("teamId") teamId: Long): Observable<CmResult<List<CoachStatusModel>>>

    /**
     * 学生签到
     */
    @GET("gym/MemberSign.html")
    fun memberSignEx(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("id") id: Long): Observable<CmResult<Void>>

    /**
     * 私教减去课次
     */
    @GET("gym/BookEnd.html")
    fun bookEnd(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("id") id: Long): Observable<CmResult<Void>>

    /**
     * 约课授权列表
     *
     * @param status null：全部，0：等待，1：通过，2：结束
     */
    @GET("gym/BookList.html")
    fun bookList(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("status") status: Int? = null): Observable<CmResult<List<BookingTimeModel>>>

    /**
     * 课单
     *
     * @param evalu null:全部,false:未评价，true：已评价
     */
    @GET("gym/Books.html")
    fun books(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("page") pageIndex: Long,
              @Query("size") pageSize: Int, @Query("evalu") evaluate: Boolean? = null): Observable<CmResult<List<GymBookModel>>>

    /**
     * 学生列表(教练员)
     */
    @GET("gym/Students.html")
    fun students(@Query("token") token: String, @Query("teamId") teamId: Long) : Observable<CmResult<List<StudentMemberModel>>>

    /**
     * 学生信息(教练员)
     */
    @GET("gym/Student.html")
    fun student(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("memberId") memberId: Long) : Observable<CmResult<StudentMemberModel>>

    /**
     * 学生打标签(教练员)
     */
    @FormUrlEncoded
    @POST("gym/SetStudentTag.html")
    fun setStudentTag(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("memberId") memberId: Long, @Field("tag") tag: String): Observable<CmResult<Void>>

    /**
     * 饮食计划删除(教练员)
     */
    @GET("gym/DeleteFoodPlan.html")
    fun deleteFoodPlan(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("memberId") memberId: Long, @Query("id") id: Long): Observable<CmResult<Void>>

    /**
     * 饮食计划修改(教练员)
     */
    @FormUrlEncoded
    @POST("gym/EditFoodPlan.html")
    fun editFoodPlan(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("memberId") memberId: Long, @Field("id") id: Long, @Field("title") title: String, @Field("foods") foods: String): Observable<CmResult<Void>>

    /**
     * 添加训练记录
     */
    @FormUrlEncoded
    @POST("gym/AddProgramRecord.html")
    fun addProgramRecord(@Field("token") token: String, @Field("title") title: String, @Field("date") date: Long, @Field("programs") programs: String): Observable<CmResult<Void>>

    /**
     * 我的教练(学生)
     */
    @GET("gym/CoachList.html")
    fun coachList(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("limit") limit: Int? = null) : Observable<CmResult<List<CoachModel>>>

    /**
     * 教练详情(学生)
     */
    @GET("gym/CoachInfo.html")
    fun coachInfo(@Query("token") token: String, @Query("teamId") teamId: Long) : Observable<CmResult<CoachModel>>

    /**
     * 绑定教练(学生)
     */
    @GET("gym/BookCoach.html")
    fun bookCoach(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("coachId") coachId: Long, @Query("time") time: Long) : Observable<CmResult<Void>>

    /**
     * 更换教练记录
     */
    @GET("gym/CoachChangeList.html")
    fun coachChangeList(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("page") page: Long, @Query("limit") limit: Int, @Query("status") status: Int? = null) : Observable<CmResult<List<CoachChangeModel>>>

    /**
     * 更换教练
     */
    @FormUrlEncoded
    @POST("gym/ChangeCoach.html")
    fun changeCoach(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("oldCoachId") oldCoachId: Long, @Field("newCoachId") newCoachId: Long, @Field("reason") reason: String) : Observable<CmResult<Void>>

    /**
     * 被更换教练员-是否同意
     */
    @FormUrlEncoded
    @POST("gym/CoachChanged.html")
    fun coachChanged(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("id") id: Long, @Field("agree") agree: Boolean, @Field("reason") reason: String? = null) : Observable<CmResult<Void>>

    /**
     * 是否上过此教练的课
     */
    @GET("gym/IsWork.html")
    fun isWork(@Query("token") token: String, @Query("teamId") teamId: Long) : Observable<CmResult<Boolean>>

    /**
     * 查询教练
     */
    @GET("gym/coach.html")
    fun coach(@Query("token") token: String, @Query("teamId") teamId: Long) : Observable<CmResult<List<CoachModel>>>

}
