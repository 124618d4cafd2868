/*
 * Drives the app under Robolectric from its launcher, across the first-start guide to the main
 * screen, and checks a password log-in against the backend that AppHost starts once for the class.
 * Each test starts from a fresh launch through AppHost, which follows the activities the app
 * starts and runs the main looper until the app's background work has settled.
 */
package com.cyvoria.gym.start

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.ui.auth.login.LoginActivity
import com.cyvoria.gym.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        /**
         * Runs once before any test, so that the app's host properties point at the backend before
         * the App is made.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.backend()
        }
    }

    @Test
    fun theLauncherLeadsThroughTheGuideToTheMainScreenWithItsFourTabs() {
        val main = AppHost.startToMain()

        assertTrue(main is MainActivity)
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The titles are compared in menu order, so reordering or renaming any tab fails this
        // assertion.
        assertEquals(listOf("首页", "动态", "商城", "我的"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertTrue((main as MainActivity).homeFragment.isVisible)
    }

    @Test
    fun logInWithAPasswordStoresTheMembersTokenAndReturnsToTheMainScreen() {
        val main = AppHost.startToMain()
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val login = AppHost.next(main)
        assertTrue(login is LoginActivity)
        val account = login.findViewById<EditText>(R.id.loginAccount)
        val password = login.findViewById<EditText>(R.id.loginPassword)
        val confirm = login.findViewById<Button>(R.id.confirmLogin)

        account.setText("13800000001")
        password.setText("wrong")
        confirm.performClick()
        // The button is enabled again once the failed request has come back, so waiting on it
        // stands in for waiting on the toast.
        AppHost.await { confirm.isEnabled }
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(App.instance.isLogin)

        password.setText("123456")
        Thread.sleep(900) // the button takes one click in 800 ms
        confirm.performClick()
        AppHost.await { login.isFinishing }
        // 1001 is the member id the backend answers for this account, and the token held in memory
        // must match the one persisted under sp_token.
        assertEquals(1001L, App.instance.memberId)
        assertEquals(App.instance.token, App.instance.sp.getString("sp_token", null))
        assertTrue(App.instance.token.isNotEmpty())
        // Log-in closes only its own screen, and the main screen that opened it stays alive.
        assertFalse(main.isFinishing)
    }
}
