/*
 * Drives a password-reset screen that has two actions, requesting an SMS code for a phone number
 * and submitting that number with the code and a new password. Both click handlers read the shared
 * account field and apply the same mobile-number check before calling AuthViewModel. Each observes
 * the LiveData returned by its call and restores the button when a result arrives.
 */
package com.cyvoria.gym.ui.auth.reset.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.SmsType
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.view.ClearEditTextWithIcon
import com.my.carey.cm.view.TimingButton
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.viewmodel.AuthViewModel

/**
 * 重置密码页面Activity
 * 输入手机号、验证码、新密码
 */
class ResetPasswordActivity : BaseDaggerActivity() {

    /**
     * Assigned in onCreate before any listener can run, so the click handlers can use it without a
     * null check.
     */
    lateinit var authViewModel: AuthViewModel

    companion object {
        /**
         * Opens the screen with no extras, because every input is typed in by the user.
         */
        fun start(context: Context) {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)
        authViewModel = obtainViewModel(AuthViewModel::class.java)

        // The button is disabled first so repeated taps cannot send duplicate requests; each early
        // return re-enables it.
        findViewById<Button>(R.id.confirmReset).setOnClickListener {
            it.isEnabled = false
            val mobile = findViewById<ClearEditTextWithIcon>(R.id.resetAccount).text?.toString() ?: ""
            if (TextUtils.isEmpty(mobile)) {
                it.isEnabled = true
                Toasty.error(this, R.string.hint_account)
                return@setOnClickListener
            }
            // A number must be exactly 11 digits: "1380000000" fails on length and "1380000000a"
            // fails the digit check.
            if (!TextUtils.isDigitsOnly(mobile) || mobile.length != 11) {
                it.isEnabled = true
                Toasty.error(this, R.string.err_mobile)
                return@setOnClickListener
            }
            val captcha =  findViewById<EditText>(R.id.resetCaptcha).text?.toString() ?: ""
            if (TextUtils.isEmpty(captcha)) {
                it.isEnabled = true
                Toasty.error(this, R.string.hint_captcha)
                return@setOnClickListener
            }

            val newPassword =  findViewById<ClearEditTextWithIcon>(R.id.newPassword).text?.toString() ?: ""
            if (TextUtils.isEmpty(newPassword)) {
                it.isEnabled = true
                Toasty.error(this, R.string.hint_new_password)
                return@setOnClickListener
            }

            // The loading dialog is shown only after every field has passed its check.
            showLoading()
            authViewModel.resetPassword(mobile, captcha, newPassword).observe(this, Observer { result ->
                result.apply {
                    it.isEnabled = true
                    dismissLoading()
                    // On success the screen finishes, returning the user to whatever screen opened
                    // it.
                    if (this.success) {
                        Toasty.success(this@ResetPasswordActivity, "密码已重置,请重新登录")
                        finish()
                    } else {
                        Toasty.error(this@ResetPasswordActivity, this.msg ?: "未知错误")
                    }
                }
            })

        }

        // The code button reuses the same account field and number check as the reset button.
        findViewById<TimingButton>(R.id.getCaptcha).setOnClickListener {
            it.isEnabled = false
            val mobile = findViewById<ClearEditTextWithIcon>(R.id.resetAccount).text?.toString() ?: ""
            if (TextUtils.isEmpty(mobile)) {
                it.isEnabled = true
                Toasty.error(this, R.string.hint_account)
                return@setOnClickListener
            }
            if (!TextUtils.isDigitsOnly(mobile) || mobile.length != 11) {
                it.isEnabled = true
                Toasty.error(this, R.string.err_mobile)
                return@setOnClickListener
            }

            authViewModel.getCaptcha(mobile, SmsType.Password).observe(this, Observer { result ->
                result.apply {
                    dismissLoading()
                        it.isEnabled = true
                    // The countdown starts only after a successful send; on failure the button
                    // stays enabled so the user can retry.
                    if (this.success) {
                        Toasty.success(this@ResetPasswordActivity, "获取验证码成功")
                        (it as TimingButton).start()
                    } else {
                        Toasty.error(this@ResetPasswordActivity, "获取验证码失败 ${this.msg}")
                    }
                }
            })

        }

        // Closes the screen without sending any request.
        findViewById<ImageButton>(R.id.closePage).setOnClickListener { finish() }
    }

}
