/*
 * Declares the Retrofit endpoints for wallets: reading one or all wallets, listing recharge tiers,
 * starting an Alipay or WeChat Pay recharge, paging recharge and withdrawal records, and syncing a
 * WeChat order. Both recharge calls post the same fields to one path. They differ only in the
 * provider default and in the payment object the reply is parsed into, AlipayVo or WxPayVo.
 */
package com.cyvoria.gym.api

import com.my.carey.cm.data.AlipayVo
import com.my.carey.cm.data.CmResult
import com.my.carey.cm.data.WxPayVo
import com.my.carey.model.constants.PaymentChanel
import com.my.carey.model.constants.WalletType
import com.my.carey.model.wallet.RechargeProductModel
import com.my.carey.model.wallet.RechargeRecordModel
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.config.C
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The wallet type defaults to WalletType.Recharge.ordinal, so the value sent depends on the enum's
 * declaration order. For it to mean the recharge wallet coded 1 above, Recharge must stay the
 * second constant. Payment type fields default to PaymentChanel.APP.value instead, which does not
 * depend on order. Page parameters are Long, and size defaults to C.DEF_PAGE_SIZE. wxNotify sends
 * an orderId and type but no token.
 */
interface WalletService {

    /**
     *  获取用户钱包信息  0 会员钱包;1充值钱包;2提现钱包（老师提现用）;3赠送钱包（老师后续可能用到）。
     *  @param token 账号登录token
     */
    @GET("Wallet/Info.html")
    fun wallet(@Query("token") token: String, @Query("type") type: Int = WalletType.Recharge.ordinal): Observable<CmResult<WalletModel>>

    //0 会员钱包;1充值钱包;2提现钱包（老师提现用）;3赠送钱包（老师后续可能用到）。
    @GET("Wallet/All.html")
    fun allWallet(@Query("token") token: String, @Query("type") type: Int = WalletType.Recharge.ordinal): Observable<CmResult<List<WalletModel>>>

    /**
     *  钱包充值等级
     */
    @GET("Wallet/RechargeProduct.html")
    fun rechargeLevel(): Observable<CmResult<List<RechargeProductModel>>>

    /**
     *  支付宝充值
     */
    @FormUrlEncoded
    @POST("Wallet/Recharge.html")
    fun aliRecharge(
        @Field("token") token: String /**当前账号登录令牌 */,
        @Field("amount") amount: Double,
        @Field("provider") provider: String = "alipay",
        @Field("type") type: Int = PaymentChanel.APP.value /**支付类型 */
    ): Observable<CmResult<AlipayVo>>

    /**
     *  微信充值
     */
    @FormUrlEncoded
    @POST("Wallet/Recharge.html")
    fun wxRecharge(
        @Field("token") token: String /**当前账号登录令牌 */,
        @Field("amount") amount: Double,
        @Field("provider") provider: String = "wxpay",
        @Field("type") type: Int = PaymentChanel.APP.value /**支付类型 */
    ): Observable<CmResult<WxPayVo>>

    /**
     * 充值记录
     * @param token 当前账号登录token
     * @param page 当前数据页码
     */
    @FormUrlEncoded
    @POST("Wallet/Recharge.html")
    fun rechargeRecord(
        @Field("token") token: String /**当前账号登录令牌 */,
        @Field("page") page: Long /**当前数据页码 */,
        @Field("size") size: Int = C.DEF_PAGE_SIZE /**分页大小 */
    ): Observable<CmResult<List<RechargeRecordModel>>>

    /**
     * 提现记录
     * @param token 当前账号登录token
     * @param page 当前数据页码
     */
    @GET("Wallet/WithdrawalRecord.html")
    fun withdrawalRecord(
        @Query("token") token: String /**当前账号登录令牌 */,
        @Query("page") page: Long /**当前数据页码 */,
        @Query("size") size: Int = C.DEF_PAGE_SIZE /**分页大小 */
    ): Observable<CmResult<List<RechargeRecordModel>>>

    /**
     *  同步微信充值平账
     */
    @GET("Wallet/WxNotify.html")
    fun wxNotify(
        /**orderId 同步充值记录id */
        @Query("orderId") orderId: String,
        @Query("type") type: Int = PaymentChanel.APP.value
    ): Observable<CmResult<Void>>
}
