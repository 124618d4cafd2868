/*
 * Hosts the coach home screen, where a bottom navigation bar switches between two injected tab
 * fragments by hiding the visible one and showing or adding the other in main_container. current
 * tracks the visible tab. After recreation, restoreTabs swaps the injected instances for the
 * fragments the FragmentManager restored, so those are reused instead of added again. Finally
 * onCreate hands any push payload in the launch intent to NotifyNavigatorUtils.
 */
package com.cyvoria.gym.coach.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.cyvoria.gym.R
import com.cyvoria.gym.chat.LogoutHelper
import com.cyvoria.gym.chat.main.activity.ContactListActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.utils.NotifyNavigatorUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.my.carey.cm.base.BaseDaggerActivity
import javax.inject.Inject

/**
 * 教练端主页：工作台、我的两个 Tab
 */
class CoachMainActivity : BaseDaggerActivity() {

    companion object {
        fun start(context: Context) {
            start(context, null)
        }

        /**
         * @param extras 闪屏页转交的启动参数（推送消息 "data"）
         */
        fun start(context: Context, extras: Intent?) {
            val intent = Intent(context, CoachMainActivity::class.java)
            extras?.extras?.let { intent.putExtras(it) }
            // A non-Activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK to
            // start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * 注销登录，回到会员端主页（未登录状态）
         */
        fun logout(context: Context, restart: Boolean) {
            MainActivity.logout(context, restart)
        }
    }

    @Inject
    lateinit var injectWorkFragment: WorkFragment

    @Inject
    lateinit var injectMeFragment: MeFragment

    private var current: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coach_main)
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.tab_work -> show(injectWorkFragment)
                R.id.tab_me -> show(injectMeFragment)
            }
            true
        }
        // Restoring must run before the fallback below, or a fresh work fragment would be added
        // over the restored one.
        if (savedInstanceState != null) restoreTabs()
        if (current == null) show(injectWorkFragment)
        NotifyNavigatorUtils.parseJson(intent.getStringExtra("data"), this)
        NotifyNavigatorUtils.parseNotifyIntent(intent, this)
    }

    private fun show(fragment: Fragment) {
        if (fragment === current) return
        val transaction = supportFragmentManager.beginTransaction()
        current?.let { transaction.hide(it) }
        // The class name doubles as the tag that restoreTabs looks up. commitNow applies the
        // change synchronously, so isAdded is already true on the next call.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.main_container, fragment, fragment.javaClass.name)
        transaction.commitNow()
        current = fragment
    }

    /** 重建后沿用已恢复的 Tab 页 */
    private fun restoreTabs() {
        val fm = supportFragmentManager
        (fm.findFragmentByTag(injectWorkFragment.javaClass.name) as? WorkFragment)?.let { injectWorkFragment = it }
        (fm.findFragmentByTag(injectMeFragment.javaClass.name) as? MeFragment)?.let { injectMeFragment = it }
        // The visible tab is the one that is added and not hidden. If neither is, current stays
        // null and onCreate shows the work tab.
        current = listOf(injectWorkFragment, injectMeFragment).firstOrNull { it.isAdded && !it.isHidden }
    }

    /** 通讯录（好友申请） */
    fun navigatorAddressBook() {
        ContactListActivity.start(this)
    }
}
