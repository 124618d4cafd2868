/*
 * Declares the Retrofit endpoints for rewards: paged lists of sent and received rewards, sending a
 * reward to a member, and listing the products that can be given.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.CmResult
import com.my.carey.model.reward.RewardProductModel
import com.my.carey.model.reward.RewardRecordModel
import com.cyvoria.gym.config.C
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Pages are Long indexes, and size defaults to C.DEF_PAGE_SIZE. In send, count defaults to 1 and
 * amount to null, which Retrofit omits from the query. rewardProduct sends no token.
 */
interface RewardService {
    /**
     *  赠送列表
     */
    @GET("Reward/SendList.html")
    fun sendList(@Query("token") token: String, @Query("page") page: Long, @Query("size") size: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<RewardRecordModel>>>

    /**
     *  接收列表
     */
    @GET("Reward/ReceiveList.html")
    fun receiveList(@Query("token") token: String, @Query("memberId") memberId: Long, @Query("page") page: Long, @Query("size") size: Int = C.DEF_PAGE_SIZE): Observable<CmResult<List<RewardRecordModel>>>

    /**
     *  赠送
     */
    @GET("Reward/Send.html")
    fun send(
        @Query("token") token: String,
        @Query("memberId") memberId: Long,
        @Query("type") type: Int,
        @Query("productId") productId: Int,
        @Query("count") count: Int? = 1,
        @Query("amount") amount: Double? = null
    ): Observable<CmResult<Void>>

    /**
     *  获取赠送品列表
     */
    @GET("Reward/RewardProduct.html")
    fun rewardProduct(): Observable<CmResult<List<RewardProductModel>>>
}
