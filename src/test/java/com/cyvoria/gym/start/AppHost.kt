package com.cyvoria.gym.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.backend.Backend
import com.cyvoria.band.BandStandIn
import com.cyvoria.ws.WSService
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.db.DBManager
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import java.io.File

/**
 * The app's host under Robolectric: the backend stand-in that the app's hosts point at, the launcher start,
 * following the activity that the app starts next, waiting for the app's background work, screenshots.
 */
object AppHost {

    private var backend: Backend? = null

    /** Starts the backend stand-in once and points every host of the app at it (call before the App is made). */
    fun backend(): Backend = backend ?: Backend.start().also {
        backend = it
        listOf("gym.api.host", "gym.im.host", "gym.www.host", "gym.res.host").forEach { key ->
            System.setProperty(key, it.url())
        }
        System.setProperty("gym.ws.url", it.wsUrl())
    }

    /** What the app threw on its main thread and left uncaught (as a coroutine on the main dispatcher does); idle() rethrows it. */
    private var uncaught: Throwable? = null

    /** Starts the app the way a user does: its launcher activity, from the manifest. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        Looper.getMainLooper().thread.setUncaughtExceptionHandler { _, e -> uncaught = e }
        // the host runs the app's WebSocket service when the app binds it
        val ws = Robolectric.buildService(WSService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, WSService::class.java), ws.onBind(Intent(app, WSService::class.java)))
        // a band lies near the phone
        band = BandStandIn(app)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val component = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(component, intent).setup().get()
    }

    /** The launcher, then the first-start guide's last page, which leads to the main screen. */
    fun startToMain(): Activity {
        val splash = launch()
        val pager = splash.findViewById<ViewPager>(R.id.guide_vp)
        (pager.adapter!!.instantiateItem(pager, pager.adapter!!.count - 1) as View).performClick()
        return next(splash)
    }

    /** Logs in from the main screen through the log-in screen that Home's training-centre entry opens for a guest. */
    fun logIn(main: Activity, mobile: String, password: String) {
        main.findViewById<View>(R.id.btn_training_center).performClick()
        val login = next(main)
        login.findViewById<EditText>(R.id.loginAccount).setText(mobile)
        login.findViewById<EditText>(R.id.loginPassword).setText(password)
        login.findViewById<View>(R.id.confirmLogin).performClick()
        await { login.isFinishing }
        await { App.instance.isLogin }
    }

    /**
     * Logs the IM layer out and closes its per-account database, which outlive the App between tests, as the
     * app's process ending does: the layer's work thread stops first, so that no late work of the test reaches the closed database.
     */
    fun leaveTheIm() {
        runCatching { SDKRuntime.getInstance().logout() }
        SDKRuntime.getInstance().workHandler.looper.apply { quitSafely(); thread.join() }
        DBManager.instance.close()
    }

    /** The activity that [from] (or the app) started last, brought on screen. */
    fun next(from: Activity): Activity {
        idle()
        val intent = shadowOf(from).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("${from.javaClass.simpleName} started no activity")
        val component = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(component, intent).setup().get()
    }

    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        uncaught?.let { uncaught = null; throw it }
    }

    /** Runs the main looper until [condition] holds, while the app's network and database work goes on. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Does [action] and waits for a toast of [text] among those it shows (a late toast of earlier work may follow). */
    fun expectToast(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        await { ShadowToast.showedToast(text) }
    }

    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The band near the phone (the Bluetooth band stand-in, holding what its caller sets on it); new with each launch(). */
    lateinit var band: BandStandIn

    /** The list scrolled to the adapter's row [position] and laid out, and that row's view. */
    fun row(list: RecyclerView, position: Int): View {
        val headers = (list.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0
        list.scrollToPosition(position + headers)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position + headers)!!.itemView
    }

    /** Waits for the activity that [from] (or the app) starts once its background work is done, and brings it on screen. */
    fun started(from: Activity): Activity {
        await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return next(from)
    }

    /** Hands the result that [child] finished with back to [parent], as the system does. */
    fun returnTo(parent: Activity, child: Activity) {
        await { child.isFinishing }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }

    fun toast(text: String) = await { ShadowToast.showedToast(text) }

    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idle()
    }

    fun layout(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    /** The texts a view shows. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The row of a list that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            ?: error("no row shows $text: ${texts(list)}")
    }
}
