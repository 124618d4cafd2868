/*
 * Runs the account flows against MemberService and ChatService and reports each outcome through a
 * new MutableLiveData that the caller observes. Register and login both end in a ChatService login
 * that yields a TokenModel, which is then used for a NIM UIKit login. Only when that second login
 * succeeds is the token stored on App.instance and an empty OperateResult posted. Server, network
 * and IM failures each become an OperateResult carrying a code and message. Captcha and password
 * reset are single calls whose results are posted straight through.
 */
package com.cyvoria.gym.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.my.carey.cm.data.ClientType
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.DeviceType
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.data.SmsType
import com.my.carey.cm.exception.AppException
import com.my.carey.model.TokenModel
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.cyvoria.gym.api.ChatService
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import com.cyvoria.gym.config.C
import io.reactivex.Observable
import javax.inject.Inject

class AuthViewModel @Inject constructor(
    private val memberService: MemberService,
    private val chatService: ChatService
) : BaseViewModel() {

    /**
     * Registers and then logs straight in with the same account and password, so a successful
     * result means the user is both registered and signed in to chat. parentId defaults to null
     * and is passed unchanged to memberService.register.
     */
    fun register(
        account: String,
        password: String,
        captcha: String,
        parentId: Long? = null
    ): MutableLiveData<OperateResult<Void>> {
        val resultLiveData = MutableLiveData<OperateResult<Void>>()
        val observable = memberService.register(
            account, captcha, password, parentId
        ).flatMap {
            // A rejected registration becomes an AppException error with the server's code and
            // msg, so the chained chat login is skipped and the stream ends in error.
            if (it.isSuccess) {
                // The enum arguments are sent as ordinals, so reordering ClientType or DeviceType
                // would change the values the server receives.
                chatService.login(
                    account, password, ClientType.Mobile.ordinal, DeviceType.Android.ordinal,
                    App.instance.registerId, Build.MODEL, 1,
                    App.instance.mobileType, C.PUSH_CHANNEL
                )
            } else {
                Observable.error(AppException(it.code, it.msg))
            }
        }
        loadData(
            observable,
            object : CmCallback<TokenModel>() {
                // Expects a successful chat login to carry a TokenModel; a null data throws at
                // data!! before the IM login starts.
                override fun success(data: TokenModel?) {
                    NimUIKit.login(LoginInfo(data!!.id, data.token), object : RequestCallback<LoginInfo> {
                        override fun onSuccess(info: LoginInfo) {
                            // The token is stored only after the IM login succeeds, so a failed IM
                            // login leaves App.instance.loginToken as it was.
                            App.instance.loginToken = data
                            // An OperateResult built with no arguments is what the caller receives
                            // on full success.
                            resultLiveData.postValue(OperateResult())
                        }

                        override fun onFailed(code: Int) {
                            resultLiveData.postValue(
                                OperateResult(code = code, msg = "登录失败连接IM服务器错误")
                            )
                        }

                        // An exception carries no code of its own, so 500 is posted with the same
                        // message that onFailed uses.
                        override fun onException(exception: Throwable?) {
                            resultLiveData.postValue(
                                OperateResult(
                                    code = 500,
                                    msg = "登录失败连接IM服务器错误"
                                )
                            )
                        }
                    })
                }

                override fun fail(code: Int, msg: String?) {
                    // Base CmCallback handling runs first, and then the failure code and message
                    // are posted for the caller.
                    super.fail(code, msg)
                    resultLiveData.postValue(OperateResult(code = code, msg = msg))
                }
            }
        )
        return resultLiveData
    }

    /**
     * Signs in by captcha when isCaptcha is true and by password otherwise. The matching argument
     * must be non-null, or its !! throws before any request is made. For example, login(a, captcha
     * = c, isCaptcha = true) ignores password and calls captchaLogin. The success path posts only
     * an empty OperateResult, so the Boolean data is never filled.
     */
    fun login(
        account: String,
        password: String? = null,
        captcha: String? = null,
        isCaptcha: Boolean = false
    ): MutableLiveData<OperateResult<Boolean>> {
        val resultLiveData = MutableLiveData<OperateResult<Boolean>>()
        val observable = if (isCaptcha) {
            chatService.captchaLogin(
                account, captcha!!, ClientType.Mobile.ordinal,
                DeviceType.Android.ordinal, App.instance.registerId, Build.MODEL, 1,
                App.instance.mobileType, C.PUSH_CHANNEL)
        } else {
            chatService.login(
                account, password!!, ClientType.Mobile.ordinal,
                DeviceType.Android.ordinal, App.instance.registerId, Build.MODEL, 1,
                App.instance.mobileType, C.PUSH_CHANNEL)
        }
        loadData(
            observable,
            object : CmCallback<TokenModel>() {
                // Mirrors register's success path: it does the IM login with the returned id and
                // token, then stores the token and posts success. On failure it posts the IM code,
                // or 500 for an exception.
                override fun success(data: TokenModel?) {
                    NimUIKit.login(LoginInfo(data!!.id, data.token), object : RequestCallback<LoginInfo> {
                        override fun onSuccess(info: LoginInfo) {
                            App.instance.loginToken = data
                            resultLiveData.postValue(OperateResult())
                        }

                        override fun onFailed(code: Int) {
                            resultLiveData.postValue(
                                OperateResult(code = code, msg = "登录失败连接IM服务器错误")
                            )
                        }

                        override fun onException(exception: Throwable?) {
                            resultLiveData.postValue(
                                OperateResult(
                                    code = 500,
                                    msg = "登录失败连接IM服务器错误"
                                )
                            )
                        }
                    })
                }

                override fun fail(code: Int, msg: String?) {
                    super.fail(code, msg)
                    resultLiveData.postValue(OperateResult(code = code, msg = msg))
                }
            }
        )
        return resultLiveData
    }

    /**
     * Requests an SMS captcha, sending smsType as its ordinal, so the enum's order fixes the value
     * the server sees. Unlike register and login, fail here does not call super.fail.
     */
    fun getCaptcha(account: String, smsType: SmsType): MutableLiveData<OperateResult<Void>> {
        val resultLiveData = MutableLiveData<OperateResult<Void>>()
        loadData(
            memberService.smsCaptcha(account, smsType.ordinal),
            object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    resultLiveData.postValue(OperateResult())
                }

                override fun fail(code: Int, msg: String?) {
                    resultLiveData.postValue(OperateResult(code = code, msg = msg))
                }
            }
        )
        return resultLiveData
    }

    /**
     * Resets a forgotten password through memberService.forget with the mobile, captcha and new
     * password. Success posts an empty OperateResult and failure posts its code and msg, with no
     * call to super.fail.
     */
    fun resetPassword(
        mobile: String,
        captcha: String,
        password: String
    ): MutableLiveData<OperateResult<Void>> {
        val resultLiveData = MutableLiveData<OperateResult<Void>>()
        loadData(
            memberService.forget(mobile, captcha, password),
            object : CmCallback<Void>() {
                override fun success(data: Void?) {
                    resultLiveData.postValue(OperateResult())
                }

                override fun fail(code: Int, msg: String?) {
                    resultLiveData.postValue(OperateResult(code = code, msg = msg))
                }
            }
        )
        return resultLiveData
    }

    fun changePassword(password: String): MutableLiveData<OperateResult<Void>> {
        val resultLiveData = MutableLiveData<OperateResult<Void>>()

        return resultLiveData
    }

}
