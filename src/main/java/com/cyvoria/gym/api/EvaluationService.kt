package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.gym.evaluation.GymEvaluation
import com.my.carey.model.gym.evaluation.GymEvaluationTag

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EvaluationService {

    /**
     * 获取教练对应的评价列表

     * @param teamId 健身房的teamId
     * *
     * @param coachId 教练 memberId
     * *
     * @return
     */
    @GET("gym/EvaluationList.html")
    fun evaluationList(@Query("token") token: String, @Query("teamId") teamId: Long,
                       @Query("coachId") coachId: Long,@Query("page") page: Long,
                       @Query("limit") limit: Int): Observable<CmResult<MutableList<GymEvaluation>?>>


    /**
     * 获取教练的评价汇总

     * @param memberId 教练 memberId
     * *
     * @param teamId 健身房的teamId
     * *
     * @return
     */
    @GET("gym/CoachEvaluation.html")
    fun coachEvaluation(@Query("memberId") memberId: Long,
                        @Query("teamId") teamId: Long): Observable<CmResult<MutableList<Double>?>>

    /**
     *
     * 发布课程计划或者咨询的评价

     * @param teamId 健身房的teamId
     * *
     * @param coachId 教练 memberId
     * *
     * @param type 评价的类型 1课程 2 饮食 3计划
     * *
     * @param targetId  1课程 2 饮食 3计划的 id
     * *
     * @param star 星级
     * *
     * @param tags  标签  格式如 1,2,3,4
     * *
     * @param content 内容
     * *
     * @param images 图片
     * *
     * @param isAnonymous 是否匿名
     * *
     * @return
     */

    @FormUrlEncoded
    @POST("gym/Evaluation.html")
    fun evaluation(@Field("token") token: String,@Field("teamId") teamId: Long, @Field("coachId") coachId: Long,
                   @Field("type") type: Int, @Field("targetId") targetId: Long, @Field("star") star: Int,
                   @Field("tags") tags: String,@Field("content") content:String?=null,
                   @Field("images") images: String?=null,@Field("isAnonymous") isAnonymous: Boolean):
            Observable<CmResult<Void?>>

    /**
     * 评价的标签组
     * @param type 课程 饮食 计划

     * @return
     */
    @GET("gym/EvaluationTags.html")
    fun evaluationTags(@Query("type") type: Int): Observable<CmResult<MutableList<GymEvaluationTag>?>>
}
