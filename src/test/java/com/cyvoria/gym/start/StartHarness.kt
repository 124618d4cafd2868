package com.cyvoria.gym.start

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host part (README, Start), not a test: starts the backend stand-in, boots the app from
 * its manifest, follows the app's own flow (splash and its guide pages -> main; main -> log-in -> main) and
 * prints the activity on screen after each step, with a screenshot of it in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHarness {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            println("backend stand-in at ${AppHost.backend().url()}")
        }
    }

    private var step = 0

    private fun show(activity: Activity): Activity {
        AppHost.idle()
        val shot = AppHost.screenshot(activity, "%02d-%s".format(++step, activity.javaClass.simpleName))
        println("step $step: on screen ${activity.javaClass.name} (screenshot $shot)")
        return activity
    }

    @Test
    fun start() {
        println("app: ${App.instance.javaClass.name}")
        val splash = show(AppHost.launch())
        // first start: the guide pages; the last one leads on
        val pager = splash.findViewById<ViewPager>(R.id.guide_vp)
        pager.currentItem = pager.adapter!!.count - 1
        show(splash)
        pager.children.first { it.hasOnClickListeners() }.performClick()
        val main = show(AppHost.next(splash))

        // a guest: the training centre asks for log-in
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val login = show(AppHost.next(main))
        login.findViewById<EditText>(R.id.loginAccount).setText("13800000001")
        login.findViewById<EditText>(R.id.loginPassword).setText("123456")
        login.findViewById<Button>(R.id.confirmLogin).performClick()
        AppHost.await { login.isFinishing }
        println("logged in as member ${App.instance.memberId}")
        show(main)
    }
}
