/*
 * Serves wallet screens: it loads recharge tiers, wallet balances and withdrawal records through
 * WalletService, and runs WeChat and Alipay top-ups. Each query goes through the inherited
 * loadData with a CmCallback whose success or fail branch writes the outcome. Most queries return
 * a fresh LiveData per call, while refreshWallet writes into one shared holder. A WeChat recharge
 * gets prepay fields from the server, registers a one-shot broadcast receiver for the payment
 * result, then hands the request to WeChat. An Alipay recharge needs alipayTask assigned first; it
 * builds a URL-encoded order string and runs payV2 off the main thread, reporting through
 * RechargeCallback.
 */
package com.cyvoria.gym.viewmodel

import android.annotation.SuppressLint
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
import com.my.carey.cm.di.AppScoped
import com.my.carey.model.constants.WalletType
import com.my.carey.model.wallet.RechargeProductModel
import com.my.carey.model.wallet.RechargeRecordModel
import com.my.carey.model.wallet.WalletModel
import com.cyvoria.gym.api.WalletService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

/**
 * Because the shared wallet LiveData lives on this instance, every observer of
 * rechargeWalletLevelData sees whatever the latest refreshWallet call wrote.
 */
@AppScoped
class WalletViewModel
@Inject
constructor(
        private val walletService: WalletService
) : BaseViewModel() {

    // Must be assigned before aliRecharge is called; aliRecharge checks isInitialized and reports
    // a failure rather than throwing UninitializedPropertyAccessException.
    lateinit var alipayTask: PayTask

    private val _rechargeWalletLevelData = MutableLiveData<WalletModel>()

    // The getter returns the same backing object each time, so observers attach to the value that
    // refreshWallet sets.
    val rechargeWalletLevelData: MutableLiveData<WalletModel>
        get() = _rechargeWalletLevelData

    /**
     * 获取 充值档次
     */
    fun rechargeLevel(): MutableLiveData<List<RechargeProductModel>> {
        // A new holder per call, so each caller observes only its own request; a failure sets
        // null, the same value a null success body gives.
        val data = MutableLiveData<List<RechargeProductModel>>()

        loadData(walletService.rechargeLevel(), object : CmCallback<List<RechargeProductModel>>() {
            override fun success(d: List<RechargeProductModel>?) {
                data.value = d
            }

            override fun fail(code: Int, msg: String?) {
                data.value = null
            }
        })
        return data
    }

    /**
     * 获取 所有钱包
     */
    fun loadAllWallet(): MutableLiveData<OperateResult<List<WalletModel>>> {
        // Unlike rechargeLevel, failures are kept: success wraps the list as data, while fail
        // carries code and msg, so observers can tell the two apart.
        val data = MutableLiveData<OperateResult<List<WalletModel>>>()
        loadData(walletService.allWallet(App.instance.token), object : CmCallback<List<WalletModel>>() {
            override fun success(d: List<WalletModel>?) {
                data.value = OperateResult(data = d)
            }

            override fun fail(code: Int, msg: String?) {
                data.value = OperateResult(code = code, msg = msg)
            }
        })
        return data
    }

    /**
     * 刷新钱包
     */
    fun refreshWallet(walletType: WalletType = WalletType.Recharge) {
        // The enum's ordinal is sent as the wallet type number, so the position of each WalletType
        // constant decides what the server receives.
        loadData(walletService.wallet(App.instance.token, walletType.ordinal),
                object : CmCallback<WalletModel>() {
                    // Only success is overridden here, so a failed refresh leaves the shared value
                    // as it was.
                    override fun success(walletModel: WalletModel?) {
                        _rechargeWalletLevelData.value = walletModel
                    }
                })
    }

    /**
     * 获取 提现记录
     */
    fun withdrawalRecord(page: Long): MutableLiveData<OperateResult<List<com.my.carey.model.wallet.RechargeRecordModel>>> {

        val data = MutableLiveData<OperateResult<List<com.my.carey.model.wallet.RechargeRecordModel>>>()
        // The page number is passed through unchanged; each page gets its own LiveData.
        loadData(walletService.withdrawalRecord(App.instance.token, page), object : CmCallback<List<RechargeRecordModel>>() {
            override fun success(d: List<RechargeRecordModel>?) {
                data.value = OperateResult(data = d)
            }

            override fun fail(code: Int, msg: String?) {
                data.value = OperateResult(code = code, msg = msg)
            }
        })
        return data
    }

    /**
     * 微信 充值
     */
    fun wxRecharge(money: Double, rechargeCallback: RechargeCallback, callbackRecordId: (String?) -> Unit) {
        loadData(walletService.wxRecharge(App.instance.token, money), object : CmCallback<WxPayVo?>() {
            override fun success(d: WxPayVo?) {
                if (d != null) {
                    // A new receiver per recharge; it unregisters itself after the first matching
                    // broadcast, so one payment result triggers one callback.
                    val receiver = object : BroadcastReceiver() {
                        override fun onReceive(context: Context, intent: Intent) {
                            if (intent.action == "com.cyvoria.gym.wx.pament.callback") {
                                // A broadcast without the state extra reads as false and is
                                // treated as a failure.
                                val success = intent.getBooleanExtra("extra_wx_payment_state", false)
                                if (success) {
                                    // 通知支付成功
                                    rechargeCallback.rechargeSuccess()
                                } else {
                                    val message = intent.getStringExtra("extra_wx_payment_msg")
                                    rechargeCallback.rechargeFail(message)
                                }
                                App.instance.unregisterReceiver(this)
                            }
                        }
                    }
                    // The receiver is registered before sendReq so the result broadcast cannot
                    // arrive before anything listens for it.
                    val filter = IntentFilter()
                    filter.addAction("com.cyvoria.gym.wx.pament.callback")
                    // RECEIVER_NOT_EXPORTED, and below Android 13 the app's own permission, limit
                    // delivery to broadcasts sent from inside this app, so other apps cannot fake
                    // a payment result.
                    App.instance.registerReceiver(receiver, filter, "com.cyvoria.gym.permission.APP_BROADCAST", null, Context.RECEIVER_NOT_EXPORTED)

                    // Server prepay fields are copied one-to-one into the WeChat request; the
                    // server's packages field becomes packageValue.
                    val req = PayReq()
                    req.appId = d.data.appid
                    req.partnerId = d.data.partnerid
                    req.prepayId = d.data.prepayid
                    req.packageValue = d.data.packages
                    req.nonceStr = d.data.noncestr
                    req.timeStamp = d.data.timestamp
                    req.sign = d.data.sign
                    // The record id is handed to the caller before sendReq, so the caller has it
                    // even when sending fails.
                    callbackRecordId(d.id)
                    // A false return means WeChat never took the request, so no result broadcast
                    // will come; the receiver is removed here and the failure is reported
                    // directly.
                    if (!App.instance.wxapi.sendReq(req as BaseReq?)) {
                        App.instance.unregisterReceiver(receiver)
                        rechargeCallback.rechargeFail("充值失败")
                    }
                } else {
                    // A successful response with no body cannot be paid, so it is reported as a
                    // failure.
                    rechargeCallback.rechargeFail("获取支付信息错误")
                }
            }

            override fun fail(code: Int, msg: String?) {
                rechargeCallback.rechargeFail("充值失败:$msg")
            }
        })
    }

    /**
     * 请求服务器 微信支付结果
     */
    fun wxNotify(orderId: String) {
        // The wallet is refreshed once the server has synced the recharge, so that it shows the new balance.
        loadData(walletService.wxNotify(orderId), { refreshWallet() })
    }

    /**
     * 支付宝 充值
     */
    fun aliRecharge(money: Double, rechargeCallback: RechargeCallback) {
        if (!::alipayTask.isInitialized) {
            rechargeCallback.rechargeFail("aliPayTask is not is not initialized!")
            return
        }

        // The server returns the signed Alipay order fields; null data or a request failure both
        // end in rechargeFail.
        loadData(walletService.aliRecharge(App.instance.token, money), object : CmCallback<AlipayVo?>() {
            override fun success(d: AlipayVo?) {
                if (d != null) {
                    alipay(d, rechargeCallback)
                } else {
                    rechargeCallback.rechargeFail("获取支付信息错误")
                }
            }

            override fun fail(code: Int, msg: String?) {
                rechargeCallback.rechargeFail("充值失败:$msg")
            }
        })
    }

    /**
     * 自动跳转第三方支付宝客户端进行支付。
     */
    @SuppressLint("CheckResult")
    private fun alipay(alipayVo: AlipayVo, rechargeCallback: RechargeCallback) {
        // Added to mCompositeDisposable so this subscription is disposed along with the view
        // model's other subscriptions.
        mCompositeDisposable.add(
                Observable.create(ObservableOnSubscribe<Map<String, String>> { e ->
                    val str1 = buildKeyValue("app_id", alipayVo.app_id, true)
                    // Only values are URL-encoded; keys stay literal and keep this fixed order in
                    // the joined string.
                    val str2 = buildKeyValue("biz_content", alipayVo.biz_content, true)
                    val str3 = buildKeyValue("alipay_sdk", alipayVo.alipay_sdk, true)
                    val str4 = buildKeyValue("charset", alipayVo.charset, true)
                    val str5 = buildKeyValue("format", alipayVo.format, true)
                    val str6 = buildKeyValue("method", alipayVo.method, true)
                    val str7 = buildKeyValue("notify_url", alipayVo.notify_url, true)
                    val str8 = buildKeyValue("sign_type", alipayVo.sign_type, true)
                    val str9 = buildKeyValue("timestamp", alipayVo.timestamp, true)
                    val str10 = buildKeyValue("version", alipayVo.version, true)
                    val str11 = buildKeyValue("sign", alipayVo.sign, true)

                    // Example: a value "a b&c" becomes "a+b%26c", so an ampersand inside a value
                    // cannot split the order string.
                    val orderInfo = "$str1&$str2&$str3&$str4&$str5&$str6&$str7&$str8&$str9&$str10&$str11"
                    // payV2 returns only once the payment flow has finished, which is why this
                    // block runs on Schedulers.io() and results are observed on the main thread.
                    val result = alipayTask.payV2(orderInfo, true)
                    e.onNext(result)

                    e.onComplete()
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<Map<String, String>>() {
                            override fun onStart() {}

                            override fun onNext(stringStringMap: Map<String, String>) {
                                val result = AlipayResult(stringStringMap)

                                // Only the status string "9000" counts as success; any other
                                // value, including a missing one, reports the result's memo as the
                                // failure.
                                if (TextUtils.equals(result.resultStatus, "9000")) {
                                    rechargeCallback.rechargeSuccess()
                                } else {
                                    rechargeCallback.rechargeFail(result.getMemo())
                                }
                            }

                            // Exceptions thrown while building the order or inside payV2 arrive
                            // here; the message may be null.
                            override fun onError(e: Throwable) {
                                rechargeCallback.rechargeFail(e.message)
                            }

                            override fun onComplete() {}
                        }))
    }

    // 支付宝
    private fun buildKeyValue(key: String, value: String, isEncode: Boolean): String {
        // Every call in this class passes isEncode as true. Builds "key=value", for example
        // "charset=utf-8".
        val builder = StringBuilder()
        builder.append(key)
        builder.append("=")
        if (isEncode) {
            try {
                builder.append(URLEncoder.encode(value, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                // UTF-8 is a charset every Java platform must support; if encoding fails anyway,
                // the raw value is used instead.
                builder.append(value)
            }

        } else {
            builder.append(value)
        }
        return builder.toString()
    }

    // The recharge methods report results only through these two calls; rechargeFail's message may
    // be null, as when a Throwable has no message.
    interface RechargeCallback {
        fun rechargeSuccess()

        fun rechargeFail(msg: String?)
    }
}
