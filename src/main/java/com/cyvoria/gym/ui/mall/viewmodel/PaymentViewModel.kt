/*
 * Starts mall payments through the WeChat and Alipay SDKs and reports each outcome to a
 * caller-supplied ResultCallback. For WeChat, wxpay fetches server-signed prepay fields and
 * registers a receiver on the application context. It then hands a PayReq to the shared wxapi, and
 * the result arrives later as a broadcast. For Alipay, the public alipay fetches an order, and the
 * private overload encodes it and runs the blocking payV2 call on an io thread, delivering the
 * status on the main thread. alipayTask must be assigned before alipay is called, and wxNotify
 * separately wraps a server call in LiveData.
 */
package com.cyvoria.gym.ui.mall.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.my.carey.cm.data.AlipayResult
import com.my.carey.cm.data.AlipayVo
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.data.WxPayVo
import com.cyvoria.gym.api.MallService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

class PaymentViewModel @Inject constructor(private val mallService: MallService) : BaseViewModel() {

    /**
     * Assigned from outside before alipay runs; alipay checks isInitialized and reports a failure
     * instead of throwing.
     */
    lateinit var alipayTask: PayTask


    /**
     * fail may receive null, for example when the broadcast carries no message extra or a thrown
     * error has no message.
     */
    interface ResultCallback {
        fun success()
        fun fail(msg: String?)
    }

    /**
     * The ids are serialized to a JSON array with gson before being sent, and callbackRecordId
     * receives the server record id before the WeChat app is launched, even if that launch then
     * fails.
     */
    fun wxpay(ids: List<String>, resultCallback: ResultCallback, callbackRecordId: (recordId: String)->Unit) {
        val token = App.instance.token
        val idsJson = gson.toJson(ids)
        loadData(
            mallService.wxpay(token, orders = idsJson),
            object : CmCallback<WxPayVo>() {
                override fun success(data: WxPayVo?) {
                    if (data != null) {
                        // A new receiver is built per payment and unregisters itself after the
                        // first matching broadcast, so it reports one outcome and then stops
                        // listening.
                        val wxPayReceiver = object : BroadcastReceiver() {
                            override fun onReceive(context: Context, intent: Intent) {
                                if (intent.action == "com.cyvoria.gym.wx.pament.callback") {
                                    // A missing state extra defaults to false, so a broadcast
                                    // without it is reported as a failure.
                                    if (intent.getBooleanExtra("extra_wx_payment_state", false)) {
                                        resultCallback.success()
                                    } else {
                                        val msg = intent.getStringExtra("extra_wx_payment_msg")
                                        resultCallback.fail(msg)
                                    }
                                    App.instance.unregisterReceiver(this)
                                }
                            }
                        }
                        val intentFilter = IntentFilter()
                        intentFilter.addAction("com.cyvoria.gym.wx.pament.callback")
                        // Registered on the application context rather than an activity so it
                        // survives the screen changes while the external payment app is in front;
                        // NOT_EXPORTED, and below Android 13 the app's own permission, limit
                        // delivery to broadcasts from this app.
                        App.instance.registerReceiver(
                            wxPayReceiver,
                            intentFilter,
                            "com.cyvoria.gym.permission.APP_BROADCAST",
                            null,
                            Context.RECEIVER_NOT_EXPORTED
                        )

                        // Every field is copied exactly as the server returned it; nothing is
                        // computed or signed on the device.
                        val req = PayReq()
                        req.appId = data.data.appid
                        req.partnerId = data.data.partnerid
                        req.prepayId = data.data.prepayid
                        req.packageValue = data.data.packages
                        req.nonceStr = data.data.noncestr
                        req.timeStamp = data.data.timestamp
                        req.sign = data.data.sign
                        callbackRecordId(data.id)
                        // A false return means the request never reached the WeChat app, so no
                        // broadcast will come; the receiver is removed here so it does not stay
                        // registered.
                        if (!App.instance.wxapi.sendReq(req)) {
                            App.instance.unregisterReceiver(wxPayReceiver)
                            resultCallback.fail("充值失败")
                        }
                    } else {
                        resultCallback.fail("获取支付信息错误")
                    }
                }

                // Request or server errors end here before any receiver has been registered, so
                // there is nothing to unregister.
                override fun fail(code: Int, msg: String?) {
                    resultCallback.fail("充值失败:${msg}")
                }
            }
        )
    }

    /**
     * Returns a new LiveData per call that gets one value: an empty OperateResult on success or
     * one carrying the code and message on failure; postValue may be called from any thread.
     */
    fun wxNotify(orderId: String): MutableLiveData<OperateResult<Void>> {
        val liveData = MutableLiveData<OperateResult<Void>>()
        loadData(mallService.wxNotify(orderId), object : CmCallback<Void>() {
            override fun success(result: Void?) {
                liveData.postValue(OperateResult<Void>())
            }

            override fun fail(code: Int, msg: String?) {
                super.fail(code, msg)
                liveData.postValue(OperateResult<Void>(code, msg = msg))
            }
        })
        return liveData
    }

    fun alipay(ids: List<String>, resultCallback: ResultCallback) {
        // Checked before the network call so that no server order is requested when no PayTask is
        // available.
        if (!::alipayTask.isInitialized) {
            resultCallback.fail("aliPayTask is not is not initialized!")
            return
        }
        val token = App.instance.token
        val idsJson = gson.toJson(ids)
        loadData(
            mallService.alipay(token, orders = idsJson),
            object : CmCallback<AlipayVo>() {
                override fun success(data: AlipayVo?) {
                    if (data != null) {
                        alipay(data, resultCallback)
                    } else {
                        resultCallback.fail("获取支付信息错误")
                    }
                }

                override fun fail(code: Int, msg: String?) {
                    resultCallback.fail("充值失败:${msg}")
                }
            }
        )
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on an io thread, and results are
     * observed on the main thread for the callback. The disposable joins mCompositeDisposable with
     * the ViewModel's other subscriptions.
     */
    private fun alipay(alipayVo: AlipayVo, resultCallback: ResultCallback) {
        mCompositeDisposable.add(
            Observable.create<Map<String, String>> { e ->
                //参数和值拼接
                val k1 = buildKeyValue("app_id", alipayVo.app_id, true)
                val v1 = buildKeyValue("biz_content", alipayVo.biz_content, true)
                val v2 = buildKeyValue("alipay_sdk", alipayVo.alipay_sdk, true)
                val v3 = buildKeyValue("charset", alipayVo.charset, true)
                val v4 = buildKeyValue("format", alipayVo.format, true)
                val v5 = buildKeyValue("method", alipayVo.method, true)
                val v6 = buildKeyValue("notify_url", alipayVo.notify_url, true)

                val v7 = buildKeyValue("sign_type", alipayVo.sign_type, true)
                val v8 = buildKeyValue("timestamp", alipayVo.timestamp, true)
                val v9 = buildKeyValue("version", alipayVo.version, true)

                val v10 = buildKeyValue("sign", alipayVo.sign, true)


                // The pairs are joined in this fixed order, and because each value is URL-encoded,
                // an ampersand inside biz_content becomes %26 and cannot split the string into
                // extra pairs.
                val orderInfo =
                    "$k1&$v1&$v2&$v3&$v4&$v5&$v6&$v7&$v8&$v9&$v10"

                val result = alipayTask.payV2(orderInfo, true)
                e.onNext(result)
                e.onComplete()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Map<String, String>>() {
                    override fun onComplete() {
                    }

                    // Only resultStatus decides the outcome; any other status goes to fail with
                    // the memo text.
                    override fun onNext(result: Map<String, String>) {
                        val payResult = AlipayResult(result)
                        val resultStatus = payResult.resultStatus
                        // 判断resultStatus 为9000则代表支付成功，具体状态码代表含义可参考接口文档
                        if (TextUtils.equals(resultStatus, "9000")) {
                            resultCallback.success()
                        } else {
                            resultCallback.fail(payResult.memo)
                        }
                    }

                    // Exceptions thrown while building the string or inside payV2 arrive here on
                    // the main thread.
                    override fun onError(e: Throwable) {
                        resultCallback.fail(e.message)
                    }

                    override fun onStart() {
                    }
                })

        )
    }

    /**
     * Builds one key=value pair; with isEncode true the value is form-encoded, so "a b&c" becomes
     * "a+b%26c". If the charset is rejected, the raw value is appended instead. Every call in this
     * class passes true.
     */
    private fun buildKeyValue(key: String, value: String, isEncode: Boolean): String {
        val builder = StringBuilder()
        builder.apply {
            append(key)
            append("=")
            if (isEncode) {
                try {
                    append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    append(value)
                }
            } else {
                append(value)
            }
        }
        return builder.toString()
    }
}
