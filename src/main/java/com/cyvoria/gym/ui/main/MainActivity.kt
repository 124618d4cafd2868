/*
 * Hosts the member home screen, where a bottom navigation bar switches among four injected
 * fragments in one container. The fragments are hidden and shown rather than replaced, so each
 * keeps its state and only one is visible at a time. current records the visible fragment and is
 * shared by show and restoreTabs. onCreate sets up the tabs, reuses fragments restored after
 * recreation, and opens the home tab if none is visible. It then passes the launch intent to
 * NotifyNavigatorUtils. The companion functions launch this screen, or log out and optionally
 * relaunch it.
 */
package com.cyvoria.gym.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvoria.gym.R
import com.cyvoria.gym.chat.LogoutHelper
import com.cyvoria.gym.ui.qr.scan.QRScanActivity
import com.cyvoria.gym.utils.NotifyNavigatorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.my.carey.cm.base.BaseDaggerActivity
import javax.inject.Inject

/**
 * 会员端主页：首页、动态、商城、我的四个 Tab
 */
class MainActivity : BaseDaggerActivity() {

    companion object {
        fun start(context: Context) {
            start(context, null)
        }

        /**
         * @param extras 闪屏页转交的启动参数（推送消息 "data"）
         */
        fun start(context: Context, extras: Intent?) {
            val intent = Intent(context, MainActivity::class.java)
            // Copies every extra of the passed intent, such as the push payload under data that
            // onCreate reads. A null intent, or one without extras, adds nothing.
            extras?.extras?.let { intent.putExtras(it) }
            // The platform requires NEW_TASK when an activity is started from a non-Activity
            // context such as the application.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 注销登录
         * @param restart 回到主页（未登录状态）
         */
        fun logout(context: Context, restart: Boolean) {
            LogoutHelper.logout()
            if (restart) {
                // NEW_TASK together with CLEAR_TASK finishes the rest of the task, so the
                // relaunched screen is the only activity left.
                context.startActivity(
                    Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    @Inject
    lateinit var homeFragment: HomeFragment

    @Inject
    lateinit var mallFragment: MallFragment

    @Inject
    lateinit var dynamicFragment: DynamicFragment

    @Inject
    lateinit var myFragment: MeFragment

    /**
     * The fragment currently visible in main_container. It stays null until the first show or a
     * restore that finds a visible fragment.
     */
    private var current: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tab_home -> show(homeFragment)
                R.id.tab_dynamic -> show(dynamicFragment)
                R.id.tab_mall -> show(mallFragment)
                R.id.tab_me -> show(myFragment)
            }
            // Every item is accepted and marked as selected. Ids outside the four tabs change
            // nothing.
            true
        }
        // This must run before the default show below, so that restored fragments are reused
        // instead of second copies being added.
        if (savedInstanceState != null) restoreTabs()
        if (current == null) show(homeFragment)
        // Both calls run on every onCreate, including recreation. The data extra is null when
        // absent.
        NotifyNavigatorUtils.parseJson(intent.getStringExtra("data"), this)
        NotifyNavigatorUtils.parseNotifyIntent(intent, this)
    }

    private fun show(fragment: Fragment) {
        if (fragment === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // Each fragment is added once, tagged with its class name so restoreTabs can find it.
        // After that it is only shown or hidden.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.main_container, fragment, fragment.javaClass.name)
        // commitNow applies the change synchronously, so isAdded and isHidden are accurate for the
        // next show.
        transaction.commitNow()
        current = fragment
    }

    /** 重建后沿用已恢复的 Tab 页 */
    private fun restoreTabs() {
        val fm = supportFragmentManager
        (fm.findFragmentByTag(homeFragment.javaClass.name) as? HomeFragment)?.let { homeFragment = it }
        (fm.findFragmentByTag(dynamicFragment.javaClass.name) as? DynamicFragment)?.let { dynamicFragment = it }
        (fm.findFragmentByTag(mallFragment.javaClass.name) as? MallFragment)?.let { mallFragment = it }
        (fm.findFragmentByTag(myFragment.javaClass.name) as? MeFragment)?.let { myFragment = it }
        // Takes the first fragment in tab order that is added and not hidden. If none matches,
        // current stays null and onCreate shows home.
        current = listOf(homeFragment, dynamicFragment, mallFragment, myFragment).firstOrNull { it.isAdded && !it.isHidden }
    }

    /** 动态页打开的发布、选图页的结果交给动态页 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards only OK results that carry data, and only once the dynamic fragment has been
        // added.
        if (resultCode == Activity.RESULT_OK && data != null && dynamicFragment.isAdded) {
            dynamicFragment.onActivityResult(requestCode, data)
        }
    }

    /** 扫一扫 */
    fun navigatorScan() {
        QRScanActivity.start(this)
    }
}
