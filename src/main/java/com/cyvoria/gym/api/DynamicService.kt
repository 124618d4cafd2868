/*
 * Declares the HTTP endpoints for a gym's option settings and its member feed of posts, likes,
 * comments and media, for Retrofit to turn into calls. Every method takes the user token. GET
 * methods put their arguments in the query string and form-encoded POST methods put them in the
 * body. Each method returns an RxJava Observable of CmResult, and the feed lists page by
 * direction, lastId and size.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicMediaModel
import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.gym.GymOptionsModel
import com.cyvoria.gym.config.C

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DynamicService {
    @GET("gym/Options.html")
    fun options(@Query("token") token: String): Observable<CmResult<GymOptionsModel?>>

    /**
     * Form-encoded, so background travels in the POST body; CmResult<Void> carries only the
     * outcome and no data.
     */
    @FormUrlEncoded
    @POST("gym/EditOptions.html")
    fun editOptions(@Field("token") token: String, @Field("background") background: String): Observable<CmResult<Void>>

    @GET("gym/MemberOptions.html")
    fun memberOptions(@Query("token") token: String, @Query("memberId") memberId: Long): Observable<CmResult<GymOptionsModel?>>

    /**
     * Retrofit leaves out a null lastId, so the request then has no lastId parameter; size falls
     * back to C.DEF_PAGE_SIZE when a Kotlin caller omits it.
     */
    @GET("gym/CircleList.html")
    fun dynamicList(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("direction") direction: Int, @Query("lastId") lastId: String?, @Query("size") size: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<DynamicModel>?>>

    /**
     * Pages the same way as dynamicList, but is keyed by memberId instead of teamId.
     */
    @GET("gym/MemberCircleList.html")
    fun memberDynamicList(@Query("token") token: String, @Query("memberId") memberId: Long, @Query("direction") direction: Int, @Query("lastId") lastId: String?, @Query("size") size: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<DynamicModel>?>>

    // /gym/DeleteCircle.html token(用户token) teamId(健身房ID) ID(动态ID)
    @GET("gym/DeleteCircle.html")
    fun deleteDynamic(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("id") dynamicId: String): Observable<CmResult<Void>>

    /**
     * One endpoint both likes and unlikes, with like sent as the text true or false.
     */
    @GET("gym/LikeCircle.html")
    fun like(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("id") dynamicId: String, @Query("like") like: Boolean): Observable<CmResult<Void>>

    /**
     * toMemberId goes out under the field name targetId.
     */
    @FormUrlEncoded
    @POST("gym/AddCircleComment.html")
    fun comment(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("id") dynamicId: String, @Field("targetId") toMemberId: Long, @Field("content") content: String): Observable<CmResult<CommentModel?>>

    @GET("gym/DeleteCircleComment.html")
    fun deleteComment(@Query("token") token: String, @Query("teamId") teamId: Long, @Query("id") dynamicId: String, @Query("commentId") commentIdd: String): Observable<CmResult<Void>>

    @GET("gym/CircleMediaList.html")
    fun recentDynamicMedia(@Query("token") token: String, @Query("memberId") memberId: Long, @Query("size") size: Int = 4): Observable<CmResult<List<DynamicMediaModel>>>

    /**
     * content, video and images are all optional; null ones are left out of the form body, so a
     * post can carry any mix of them.
     */
    @FormUrlEncoded
    @POST("gym/AddCircle.html")
    fun publish(@Field("token") token: String, @Field("teamId") teamId: Long, @Field("content") content: String? = null, @Field("video") video: String? = null, @Field("images") images: String? = null): Observable<CmResult<DynamicModel?>>
}
