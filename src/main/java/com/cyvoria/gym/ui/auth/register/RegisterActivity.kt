/*
 * Runs the registration screen: it checks the phone number, password, SMS captcha and agreement
 * checkbox, then asks AuthViewModel for a captcha or a new account and watches the returned
 * LiveData. An invite code can come from the starting Intent, from typing, or from a QR scan whose
 * result arrives through onActivityResult. On success it refreshes the app-wide cache, sets
 * RESULT_OK and closes, so callers should start it with startForResult to see the outcome.
 */
package com.cyvoria.gym.ui.auth.register

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.data.SmsType
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.singleClick
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.qr.scan.QRScanActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.AuthViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_register.*

/**
 * description:注册页面
 */

class RegisterActivity : BaseDaggerActivity() {

    // Both are lateinit and assigned at the start of onCreate, so nothing may touch them before
    // that; appCacheViewModel comes from App.getInstance() rather than from this activity.
    lateinit var authViewModel: AuthViewModel
    lateinit var appCacheViewModel: AppCacheViewModel

    companion object {

        const val EXTRA_ACCOUNT = "extra_account"
        const val EXTRA_PASSWORD = "extra_password"

        const val ARG_INVITE_CODE = "arg_invite_code"

        /**
         * Starts the screen with request code 997. The invite code defaults to 0, which onCreate
         * treats as "no code".
         */
        fun startForResult(activity: Activity, inviteCode: Long? = 0L) {
            val intent = Intent(activity, RegisterActivity::class.java)
            intent.putExtra(ARG_INVITE_CODE, inviteCode)
            activity.startActivityForResult(intent, 997)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        authViewModel = obtainViewModel(AuthViewModel::class.java)
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        // Only a positive code pre-fills the field, so the default 0 leaves it empty.
        val inviteCode = intent.getLongExtra(ARG_INVITE_CODE, 0)
        if (inviteCode > 0) {
            inviteCode.toString().apply { this@RegisterActivity.inviteCode.setText(this) }
        }

        closePage.singleClick {
            finish()
        }

        // The button is disabled at once so repeated taps send no extra requests. Every branch
        // below re-enables it, either after a validation error or when the result arrives.
        getCaptcha.singleClick { view ->
            view.isEnabled = false
            val mobile = registerAccount.text?.toString() ?: ""

            // A number passes only if it is all digits and exactly 11 long, so a 10-digit entry or
            // one with a "+" goes to the err_mobile branch.
            if (TextUtils.isEmpty(mobile)) {
                view.isEnabled = true
                Toasty.error(this@RegisterActivity, R.string.hint_account)
            } else {
                //判断是否是电话号码
                if (TextUtils.isDigitsOnly(mobile) && mobile.length == 11) {
                    //发起远程请求进行获取验证码
                    authViewModel.getCaptcha(mobile, SmsType.Register).observe(this@RegisterActivity,
                        Observer<OperateResult<Void>> { result ->
                            //关闭加载框
                            dismissLoading()
                            // It is re-enabled before the success check, so after a failed request
                            // the user can tap again.
                            view.isEnabled = true
                            if (result.success) {
                                Toasty.success(this@RegisterActivity, "获取验证码成功")
                                view.start()
                            } else {
                                Toasty.error(this@RegisterActivity, "获取验证码失败 ${result.msg}")
                            }
                        })
                } else {
                    view.isEnabled = true
                    Toasty.error(this@RegisterActivity, R.string.err_mobile)
                }
            }
        }

        inviteScan.singleClick { navigatorScan() }

        // Checks run in a fixed order: empty number, number format, password, captcha, then
        // agreement. Only the first failure is reported, and the network call happens only when
        // all pass.
        confirmRegister.singleClick { view ->
            view.isEnabled = false
            val mobile = registerAccount.text?.toString() ?: ""
            val password = registerPassword.text?.toString() ?: ""
            val captcha = registerCaptcha.text?.toString() ?: ""
            val isAgreed = readAndAgree.isChecked
            // toLongOrNull turns a blank or non-numeric field into null, and that null is passed
            // to register as-is; "123" becomes 123.
            val invite = this@RegisterActivity.inviteCode.text?.toString()?.toLongOrNull()

            if (TextUtils.isEmpty(mobile)) {
                view.isEnabled = true
                Toasty.error(this@RegisterActivity, R.string.hint_account)
            } else {
                //判断是否是电话号码
                if (TextUtils.isDigitsOnly(mobile) && mobile.length == 11) {
                    if (TextUtils.isEmpty(password)) {
                        view.isEnabled = true
                        Toasty.error(this@RegisterActivity, R.string.hint_password)
                    } else {
                        if (TextUtils.isEmpty(captcha)) {
                            view.isEnabled = true
                            Toasty.error(this@RegisterActivity, R.string.hint_captcha)
                        } else {
                            if (isAgreed.not()) {
                                view.isEnabled = true
                                Toasty.error(
                                    this@RegisterActivity,
                                    R.string.please_agree_registration_agreement
                                )
                            } else {
                                //发起远程请求进行注册
                                showLoading()
                                // Each tap that passes validation makes a new register call and
                                // adds a new observer bound to this activity's lifecycle.
                                authViewModel.register(
                                    mobile,
                                    password,
                                    captcha,
                                    invite
                                ).observe(this@RegisterActivity,
                                    Observer<OperateResult<Void>> { result ->
                                        view.isEnabled = true
                                        //关闭加载框
                                        dismissLoading()
                                        if (result.success) {
                                            registerSuccess()
                                        } else {
                                            // A failure with no message shows a generic error
                                            // text.
                                            Toasty.error(this@RegisterActivity, result.msg ?: "未知错误")
                                        }
                                    })
                            }
                        }
                    }
                } else {
                    view.isEnabled = true
                    Toasty.error(this@RegisterActivity, R.string.err_mobile)
                }
            }
        }

        // Opens the member protocol URL in BrowserActivity, titled with the agreement string.
        registrationAgreement.setOnClickListener {
            val title = getString(R.string.registration_agreement)
            BrowserActivity.start(this, title, C.PROTOCOL_MEMBER_URL)
        }

        // Finishing without setResult returns the default result, not RESULT_OK, so the caller can
        // tell that no account was registered.
        loginNow.setOnClickListener { finish() }
    }

    /**
     * 导航到二维码扫描页面
     */
    fun navigatorScan() {
        // Asks for CAMERA and starts the scanner only if it is granted. A plain refusal shows a
        // toast, and a refusal with "don't ask again" shows a dialog telling the user to enable
        // the permission in system settings.
        RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA)
            .subscribe {
                when {
                    it.granted -> {//已经获取权限，开始扫描
                        QRScanActivity.startForResult(this)
                    }
                    it.shouldShowRequestPermissionRationale -> {//系统层提示，需要开启摄像头权限
                        Toasty.error(this@RegisterActivity, "需要访问 \"摄像头\",才能使用扫一扫功能")
                    }
                    else -> {//用户已经勾选了"不在提示",需要手动开启摄像头权限
                        showPermissionDialog("需要访问\"摄像头\",才能使用扫一扫功能, 请到 \"应用信息 -> 权限\" 中设置！")
                    }
                }
            }
    }

    /**
     * 执行启动页面之后消息
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 996 and RESULT_OK are read. A missing extra or null data
        // gives 0, which passes the >= 0 check and is written into the field as "0".
        if (resultCode == Activity.RESULT_OK && requestCode == 996) {
            val inviteCode = data?.getLongExtra(ARG_INVITE_CODE, 0) ?: 0L
            if (inviteCode >= 0) {
                inviteCode.toString().apply { this@RegisterActivity.inviteCode.setText(this) }
            }
        }
    }

    /**
     * 注册成功处理
     */
    fun registerSuccess() {
        // Refreshes the coach status and member data before setResult and finish, so the cache
        // reflects the new account when the caller resumes.
        Toasty.success(this, "恭喜你，注册成功")
        appCacheViewModel.refreshCoachStatus()
        appCacheViewModel.refreshMember()
        setResult(Activity.RESULT_OK)
        finish()
    }

}
