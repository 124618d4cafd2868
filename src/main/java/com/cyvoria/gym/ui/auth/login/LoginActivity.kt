/*
 * Runs the login screen, where the user signs in with an 11-digit mobile number and either a
 * password or an SMS captcha. Each button checks its input locally first, then calls AuthViewModel
 * and observes the returned LiveData to re-enable the button and show the outcome. The isCaptcha
 * flag is shared by the toggle, updateLoginWay and the confirm handler, and decides which
 * credential is required. A successful login, or a registration that comes back with RESULT_OK,
 * sets RESULT_OK and finishes, so the screen that opened this one can react.
 */
package com.cyvoria.gym.ui.auth.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.SmsType
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.view.ClearEditTextWithIcon
import com.my.carey.cm.view.TimingButton
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.auth.register.RegisterActivity
import com.cyvoria.gym.ui.auth.reset.password.ResetPasswordActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.AuthViewModel

class LoginActivity : BaseDaggerActivity() {

    lateinit var authViewModel: AuthViewModel
    lateinit var appCacheViewModel: AppCacheViewModel
    /**
     * The toggle listener writes this and both updateLoginWay and the confirm handler read it, so
     * updateLoginWay must run after every change to keep the visible fields in step with the mode
     * being checked.
     */
    var isCaptcha = false//true: login by captcha, false: login by password

    companion object {
        fun start(activity: Activity) {
            val starter = Intent(activity, LoginActivity::class.java)
            activity.startActivity(starter)
        }

        /**
         * Uses request code 998; the caller's onActivityResult gets RESULT_OK only when
         * onLoginSuccess or a successful registration finishes this screen.
         */
        fun startForResult(activity: Activity) {
            val starter = Intent(activity, LoginActivity::class.java)
            activity.startActivityForResult(starter, 998)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        authViewModel = obtainViewModel(AuthViewModel::class.java)
        // Fetched from App rather than obtainViewModel, so the cache refreshed after login is held
        // at app scope, not by this activity.
        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        //1.close page:
        val closePage = findViewById<ImageView>(R.id.closePage)
        closePage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // A click counts only if more than 800 ms have passed since the last accepted one,
                // or if the view is Checkable. With accepted clicks at 1000 and 1500 the second is
                // ignored (500), but one at 1900 passes (900), because lastClickTime changes only
                // on accepted clicks.
                if (currentTime - closePage.lastClickTime > 800 || closePage is Checkable) {
                    closePage.lastClickTime = currentTime
                    finish()
                }
            }
        })

        //2.get captcha:
        val getCaptcha = findViewById<TimingButton>(R.id.getCaptcha)
        getCaptcha.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getCaptcha.lastClickTime > 800 || getCaptcha is Checkable) {
                    getCaptcha.lastClickTime = currentTime
                    // The button is disabled before validation so taps cannot send a second
                    // request while one is pending, and every rejecting branch must turn it back
                    // on.
                    getCaptcha.isEnabled = false
                    val account = findViewById<ClearEditTextWithIcon>(R.id.loginAccount)
                    val accountStr = account.getText()?.toString() ?: ""
                    if (TextUtils.isEmpty(accountStr)) {
                        getCaptcha.isEnabled = true
                        Toasty.error(this@LoginActivity, R.string.hint_account)
                    } else if (!TextUtils.isDigitsOnly(accountStr) || accountStr.length != 11) {
                        getCaptcha.isEnabled = true
                        Toasty.error(this@LoginActivity, R.string.err_mobile)
                    } else {
                        // The observer turns the button back on whatever the result, and starts
                        // the timer on the button only when the request succeeds.
                        authViewModel.getCaptcha(accountStr, SmsType.Login).observe(this@LoginActivity, Observer {
                            dismissLoading()
                            getCaptcha.isEnabled = true
                            if (it.success) {
                                Toasty.success(this@LoginActivity, "获取验证码成功")
                                getCaptcha.start()
                            } else {
                                Toasty.error(this@LoginActivity, "获取验证码失败 ${it.msg}")
                            }
                        })
                    }
                }
            }
        })

        //3.confirm login:
        val confirmLogin = findViewById<Button>(R.id.confirmLogin)
        confirmLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - confirmLogin.lastClickTime > 800 || confirmLogin is Checkable) {
                    confirmLogin.lastClickTime = currentTime
                    confirmLogin.isEnabled = false
                    val account = findViewById<ClearEditTextWithIcon>(R.id.loginAccount)
                    val accountStr = account.getText()?.toString() ?: ""
                    if (TextUtils.isEmpty(accountStr)) {
                        confirmLogin.isEnabled = true
                        Toasty.error(this@LoginActivity, R.string.hint_account)
                    } else if (!TextUtils.isDigitsOnly(accountStr) || accountStr.length != 11) {
                        confirmLogin.isEnabled = true
                        Toasty.error(this@LoginActivity, R.string.err_mobile)
                    } else {
                        // Both password and captcha are read in either mode, but only the one for
                        // the current mode must be non-empty, and the other is passed on as it is,
                        // possibly empty or null.
                        var password = findViewById<ClearEditTextWithIcon>(R.id.loginPassword).getText()?.toString()
                        if (!isCaptcha && TextUtils.isEmpty(password)) {
                            confirmLogin.isEnabled = true
                            Toasty.error(this@LoginActivity, R.string.hint_password)
                        } else {
                            var captcha = findViewById<EditText>(R.id.loginCaptcha).getText()?.toString()
                            if (isCaptcha && TextUtils.isEmpty(captcha)) {
                                confirmLogin.isEnabled = true
                                Toasty.error(this@LoginActivity, R.string.hint_captcha)
                            } else {
                                showLoading()
                                // isCaptcha tells the view model which of password or captcha to
                                // use. Success goes to onLoginSuccess, and a null message on
                                // failure falls back to a fixed text.
                                authViewModel.login(accountStr, password, captcha, isCaptcha).observe(this@LoginActivity, Observer {
                                    confirmLogin.isEnabled = true
                                    dismissLoading()
                                    if (it.success) {
                                        onLoginSuccess()
                                    } else {
                                        Toasty.error(this@LoginActivity, it.msg ?: "未知错误")
                                    }
                                })
                            }
                        }
                    }
                }
            }
        })

        //4.change login way:
        findViewById<TextView>(R.id.toggleLoginWay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Flips the mode and redraws right away, so the fields shown always match what the
                // confirm handler will require.
                isCaptcha = !isCaptcha
                updateLoginWay()
            }
        })

        //5.forget password:
        findViewById<TextView>(R.id.forgetPassword).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ResetPasswordActivity.start(this@LoginActivity)
            }
        })

        //6.register now:
        findViewById<TextView>(R.id.registerNow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                RegisterActivity.startForResult(this@LoginActivity)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 997 with RESULT_OK counts. The result is passed on before finishing so
        // that this screen's own caller also sees a signed-in state.
        if (resultCode == Activity.RESULT_OK && requestCode == 997) {
            //注册并已登录后，关闭登录界面
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * The toggle label names the other mode, the one a tap switches to. Only the visible input
     * group changes, and text typed in the hidden field stays.
     */
    private fun updateLoginWay() {
        if (isCaptcha) {
            findViewById<TextView>(R.id.toggleLoginWay).setText(R.string.login_by_password)
            findViewById<ClearEditTextWithIcon>(R.id.loginPassword).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.captchaLayout).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.toggleLoginWay).setText(R.string.login_by_captcha)
            findViewById<ClearEditTextWithIcon>(R.id.loginPassword).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.captchaLayout).setVisibility(View.GONE)
        }
    }

    fun onLoginSuccess() {
        // The result is set before finish() so that it reaches the caller. The two refreshes go to
        // the app-scope cache, so they are not bound to this screen.
        setResult(Activity.RESULT_OK)
        // refresh coach status and member info:
        appCacheViewModel.refreshCoachStatus()
        appCacheViewModel.refreshMember()
        finish()
    }
}
