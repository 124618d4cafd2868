/*
 * Routes app launch to a guide pager or a splash screen, then to the member or coach home screen.
 * A first launch, read from the "sp_is_first_start" preference, shows three guide pages and the
 * privacy dialog, and stops there. Later launches show the splash background once per process,
 * poll every 100 ms until NimUIKit is ready, and check the stored member id and token. A logged-in
 * user's intent is then parsed for a NIM notification or a push payload. Coach status is
 * refreshed, and its LiveData decides which home activity opens.
 */
package com.cyvoria.gym.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.dialog.PrivacyAgreementDialog
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.utils.SpUtils
import com.netease.nim.uikit.api.NimUIKit
import com.lanlalio.oscvpush.mi.MiPushRegister
import com.lanlalio.oscvpush.util.RomUtils
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.chat.DemoCache
import com.cyvoria.gym.chat.util.sys.SysInfoUtil
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.ui.device.DeviceViewModel
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import java.io.Serializable
import javax.inject.Inject

class SplashActivity : BaseDaggerActivity()  {

    /**
     * Kept in the companion, so the flag outlives this activity and resets only when the process
     * restarts; later instances skip the splash and handle the intent at once.
     */
    companion object {
        // 是否第一次进入应用
        private var firstEnter = true
    }

    @Inject
    lateinit var sp: SharedPreferences
    /**
     * Assigned only on the non-first-start path of onCreate, so any code using it must not run
     * after the guide branch returns.
     */
    lateinit var appCacheViewModel: AppCacheViewModel
    lateinit var deviceViewModel: DeviceViewModel

    // 是否有自定义的闪屏页
    private var customSplash = false // 默认没有

    /**
     * The guide branch sets firstEnter to false before returning, so onResume skips its block and
     * never touches the unassigned view models.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        setContentView(R.layout.activity_splash)

        // 被系统回收后重建时，重置intent
        if (savedInstanceState != null) {
            // Replaces the restored intent with an empty one, so an old notification or push extra
            // is not handled a second time.
            setIntent(Intent())
        }

        val isFirstEnter = SpUtils.getBoolean(sp, "sp_is_first_start", true)
        if (isFirstEnter) {
            showGuideView()
            showPrivacyAgreement()
            firstEnter = false
            return
        }

        appCacheViewModel = App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)
        deviceViewModel = App.getInstance().getAppScopeViewModel(DeviceViewModel::class.java)

        // 首次进入显示闪屏页，否则直接处理intent
        if (!firstEnter) {
            onIntent()
        } else {
            showSplashView()
        }
    }

    // 显示启动页
    private fun showSplashView() {
        // Reaching here means firstEnter is still true, so onResume will delay its runnable by
        // 1000 ms while this background shows.
        window.setBackgroundDrawableResource(R.drawable.splash)
        customSplash = true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)

        // While the splash runnable is pending, it reads the intent set above, so handling it here
        // too would open the next screen twice.
        if (!customSplash) {
            onIntent()
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstEnter) {
            firstEnter = false

            val runnable = object : Runnable {
                override fun run() {
                    // Reposts itself every 100 ms until the NIM UI kit reports its init is
                    // complete; no retry limit exists.
                    if (!NimUIKit.isInitComplete()) {
                        Handler().postDelayed(this, 100)
                    } else {
                        // Cleared before routing, so later onNewIntent calls handle their intent
                        // directly.
                        customSplash = false
                        if (!canAutoLogin()) {
                            MainActivity.start(this@SplashActivity)
                            finish()
                        } else {
                            onIntent()
                        }
                    }
                }
            }

            if (customSplash) {
                Handler().postDelayed(runnable, 1000) // 延迟进入，避免闪屏页一闪而过
            } else {
                runnable.run()
            }

            appCacheViewModel.loadGymFoods()
            appCacheViewModel.loadGymParts()
        }
    }

    private fun canAutoLogin(): Boolean {
        val memberId = SpUtils.getLong(sp, "sp_member_id", 0L)
        val token = SpUtils.getString(sp, "sp_token")
        // True only when both a positive member id and a non-empty token are stored; for example,
        // id 0 with any token gives false and opens MainActivity.
        return !(memberId <= 0L || TextUtils.isEmpty(token))
    }

    private fun onIntent() {
        val account = DemoCache.getAccount()
        if (account == null || account <= 0) {
            // MainActivity is started only when SysInfoUtil.stackResumed returns false; the splash
            // finishes either way.
            if (!SysInfoUtil.stackResumed(this)) {
                MainActivity.start(this)
            }
            finish()
        } else {
            val intent = getIntent()
            if (intent != null) {     // 云信消息通知进入
                // Notification taps carry this extra; the early return skips the finish check
                // below, because showNext finishes the activity once coach status arrives.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    parseNotifyIntent(intent)
                    return
                } else {    // 正常启动或点击推送通知进入
                    parseNormalIntent(intent)
                }
            }

            if (!firstEnter && getIntent() == null) {
                finish()
            }
        }
    }

    /**
     * 正常启动或点击推送通知进入
     * 小米推送时从intent中解析推送消息，并把推送数据放入intent
     */
    private fun parseNormalIntent(intent: Intent) {
        // On Xiaomi ROMs, or when RomUtils reports push is unsupported, the push message is
        // rebuilt from the intent and its "push_data" value is copied into the "data" extra.
        if (RomUtils.isXiaomi() || !RomUtils.isSupportedPush()) {
            val pushKey = "push_data"
            val message = MiPushRegister.getInstance(this).buildMessage(intent)
            if (message != null) {
                intent.putExtra("data", message.extra.get(pushKey) as String?)
            }
        }

        showNext(intent)
    }

    /**
     * 云信收到的通知消息：仅有1条时携带该消息启动；0条或多于1条时不携带参数
     */
    private fun parseNotifyIntent(intent: Intent) {
        // A single message is forwarded in a fresh intent; an empty, missing or multi-message list
        // opens the home screen with no intent.
        val messages = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<*>?
        if (messages != null && messages.size == 1) {
            showNext(Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages[0] as Serializable))
        } else {
            showNext(null)
        }
    }

    /**
     * 显示引导页
     */
    private fun showGuideView() {
        val viewStub = findViewById<ViewStub>(R.id.guide_vs)
        val inflate = viewStub.inflate()

        val pager = inflate.findViewById(R.id.guide_vp) as ViewPager
        val views = ArrayList<View>()
        views.add(layoutInflater.inflate(R.layout.guide_01, pager, false))
        views.add(layoutInflater.inflate(R.layout.guide_02, pager, false))
        views.add(layoutInflater.inflate(R.layout.guide_03, pager, false))
        views.last().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // 防止连续快速点击
                val currentTimeMillis = System.currentTimeMillis()
                // Taps closer than 800 ms apart are ignored unless the view is Checkable. Only a
                // passing tap clears the first-start flag and opens MainActivity.
                if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    SpUtils.putBoolean(sp, "sp_is_first_start", false)
                    MainActivity.start(this@SplashActivity)
                    finish()
                }
            }
        })

        pager.adapter = GuidePageAdapter(views)
    }

    // 根据身份进入教练端或会员端主页
    private fun showNext(intent: Intent?) {
        // The observer is bound to this activity's lifecycle and finishes it on the first value. A
        // null result or a false isCoach opens the member MainActivity.
        appCacheViewModel.gymIdentityLiveData.observe(this, Observer {result ->
            if (result?.data?.isCoach == true) {
                CoachMainActivity.start(this@SplashActivity, intent)
            } else {
                MainActivity.start(this@SplashActivity, intent)
            }

            finish()
        })
        // Registering the observer before this call means the refreshed identity is delivered to
        // it.
        appCacheViewModel.refreshCoachStatus()
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showPrivacyAgreement() {
        val agreementDialog = PrivacyAgreementDialog.newInstance()
        agreementDialog.show(supportFragmentManager, "PrivacyAgreementDialog")
    }

    /**
     * Pages are fixed, pre-inflated views, and each page object is the view itself.
     */
    class GuidePageAdapter(private val viewList: List<View>) : PagerAdapter() {
        override fun getCount(): Int {
            return viewList.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Identity check works because instantiateItem returns the view it adds.
            return view == obj
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val view = viewList[position]
            collection.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the ViewPager treat every page as removed on
            // notifyDataSetChanged and rebuild it from viewList.
            return POSITION_NONE
        }
    }
}
