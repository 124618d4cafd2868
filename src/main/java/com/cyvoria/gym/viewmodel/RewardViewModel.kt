/*
 * Wraps RewardService calls for the reward feature: loading the gift product list, sending a
 * reward to a member, and paging through rewards received and sent. Each method creates a fresh
 * LiveData, starts the request with loadData, and returns the LiveData at once. A CmCallback then
 * stores an OperateResult in it, holding either the data or the error code. Calls that need
 * authentication read the token from App.instance when the method is called.
 */
package com.cyvoria.gym.viewmodel

import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.AppScoped
import com.my.carey.model.constants.PaymentChanel
import com.my.carey.model.reward.RewardProductModel
import com.my.carey.model.reward.RewardRecordModel
import com.cyvoria.gym.api.RewardService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

/**
 * 打赏
 */
@AppScoped
class RewardViewModel @Inject constructor(private val rewardService: RewardService) : BaseViewModel(){

    //获取打赏礼物列表
    fun rewardProducts():MutableLiveData<OperateResult<List<RewardProductModel>>>{
        // A new LiveData is made for each call, so observers of one request never see another
        // request's result.
        val result = MutableLiveData<OperateResult<List<RewardProductModel>>>()
        loadData(
            source = rewardService.rewardProduct(),
            callback = object: CmCallback<List<RewardProductModel>>(){
                override fun success(data: List<RewardProductModel>?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    // Only the error code is kept here; the server message is dropped, unlike in
                    // send.
                    result.value = OperateResult(code)
                }

            }
        )
        return result
    }

    //打赏
    /***
     * @param memberId  会员ID
     * @param paymentChanel 付款渠道
     * @param productId 商品ID
     * @param count 数量
     * @param amount 支付金额
     */
    fun send(
        memberId: Long,
        paymentChanel: PaymentChanel,
        productId:Int = 0,
        count:Int? = 1,
        amount:Double?=null): MutableLiveData<OperateResult<Void?>>{
        // With the defaults, a call that passes only memberId and paymentChanel sends productId 0,
        // count 1 and a null amount.
        val result = MutableLiveData<OperateResult<Void?>>()

        // The payment channel enum goes to the service as its value, in the type field.
        loadData(
            source = rewardService.send(
                token = App.instance.token,
                memberId = memberId,
                type = paymentChanel.value,
                productId = productId,
                count = count,
                amount = amount),
            callback = object: CmCallback<Void>(){
                override fun success(data: Void?) {
                    // An empty OperateResult marks success, because a Void response carries no
                    // data.
                    result.value = OperateResult()
                }

                override fun fail(code: Int, msg: String?) {
                    // A failure keeps both the code and the message, so the caller can show the
                    // server's reason.
                    result.value = OperateResult(code, msg = msg)
                }
            }
        )

        return result
    }

    /**
     * Fetches one page of rewards received by memberId. Page and size go to the server unchanged,
     * and a failure carries only the code.
     */
    fun receiveRecord(memberId: Long,page: Long,size:Int): MutableLiveData<OperateResult<List<RewardRecordModel>>>{
        val result = MutableLiveData<OperateResult<List<RewardRecordModel>>>()

        loadData(
            source = rewardService.receiveList(
                token = App.instance.token,
                memberId = memberId,
                page = page,
                size = size
            ),
            callback = object: CmCallback<List<RewardRecordModel>>(){
                override fun success(data: List<RewardRecordModel>?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code)
                }
            }
        )

        return result
    }

    /**
     * Works like receiveRecord but for rewards sent, and the request has no member id.
     */
    fun sendRecord(page: Long,size:Int): MutableLiveData<OperateResult<List<RewardRecordModel>>>{
        val result = MutableLiveData<OperateResult<List<RewardRecordModel>>>()

        loadData(
            source = rewardService.sendList(
                token = App.instance.token,
                page = page,
                size = size
            ),
            callback = object: CmCallback<List<RewardRecordModel>>(){
                override fun success(data: List<RewardRecordModel>?) {
                    result.value = OperateResult(data = data)
                }

                override fun fail(code: Int, msg: String?) {
                    result.value = OperateResult(code)
                }
            }
        )

        return result
    }
}
