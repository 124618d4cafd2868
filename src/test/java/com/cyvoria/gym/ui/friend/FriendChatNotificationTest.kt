/*
 * Checks that a one-to-one text reaching a backgrounded, logged-in member becomes a notification,
 * and that tapping it leads to the chat. The test first clears the friendship, logs in, and waits
 * for the IM login. It then starts and stops a MainActivity until SDKStatus reports the
 * background, and has a Peer send two texts through the test backend. The notification's content
 * intent is replayed into SplashActivity, and the test follows the chain of started screens to a
 * P2PMessageActivity whose list shows the second text. The @After method closes the peer and
 * leaves the IM session.
 */
package com.cyvoria.gym.ui.friend

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.splash.SplashActivity
import com.netease.nim.uikit.business.session.P2PMessageActivity
import com.netease.nimlib.SDKStatus
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.uinfo.UserService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A notification for a one-to-one text: the IM layer notifies only while the app is in the background, which its
 * foreground watcher learns from the first App of a test JVM, so this test has a class of its own.
 */
@RunWith(RobolectricTestRunner::class)
class FriendChatNotificationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.backend()
        }
    }

    private var coach: Peer? = null

    @After
    fun leaveTheDevice() {
        coach?.close()
        AppHost.leaveTheIm()
    }

    @Test
    fun textsFromANewPeerInTheBackgroundBecomeANotificationThatOpensTheSession() {
        val coach = Peer("13900000002", "654321").also { this.coach = it }
        // Starts from no friendship between account 1001 and the coach, so the texts come from a
        // new peer.
        coach.call("friend/delete.html", "id" to 1001)
        val main = AppHost.startToMain()
        AppHost.logIn(main, "13800000001", "123456")
        // Texts can only be delivered to a logged-in IM session, so the backgrounding waits for
        // it.
        AppHost.await { SDKStatus.status == StatusCode.LOGINED }

        // the member leaves the app
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        home.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The texts are sent only after SDKStatus reports the background, because the IM layer
        // notifies only then.
        AppHost.await { !SDKStatus.isForeground }

        // two texts from a peer whose profile the app has not stored: the first one already notifies
        coach.data("message/sendtext.html", "id" to 1001, "msg" to "你好，我是王教练", "clientId" to "n1-" + System.nanoTime())
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppHost.await { manager.allNotifications.any { shadowOf(it).contentText.toString().endsWith("你收到一条新消息") } }
        coach.data("message/sendtext.html", "id" to 1001, "msg" to "明天上午有空吗", "clientId" to "n2-" + System.nanoTime())
        // Looked up after the second text, and takes the first notification whose content text has
        // the same ending.
        val notification = manager.allNotifications.first { shadowOf(it).contentText.toString().endsWith("你收到一条新消息") }
        val profile = NIMClient.getService(UserService::class.java).getUserInfo(2001)
        // Either title is accepted: the stored profile name when the user service returns one
        // (profile may be null), otherwise the bare account "2001".
        assertTrue(shadowOf(notification).contentTitle == profile?.name || shadowOf(notification).contentTitle == "2001")

        // The PendingIntent's saved intent is launched as a fresh SplashActivity, which must
        // finish and hand over to MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        AppHost.await { splash.isFinishing }
        val main2 = AppHost.next(splash)
        assertTrue(main2 is MainActivity)
        val chat = AppHost.next(main2)
        assertTrue(chat is P2PMessageActivity)
        val lines = (chat as P2PMessageActivity).window.decorView.let { findList(it) }
        AppHost.await { (0 until lines.adapter.count).map { lines.adapter.getItem(it).toString() }.any { it.endsWith(": 明天上午有空吗") } }
        assertEquals(2001L, chat.intent.getLongExtra(P2PMessageActivity.EXTRA_ACCOUNT, 0))
    }

    /**
     * Depth-first search that returns the first ListView in child order. runCatching discards
     * branches that hold no list, including the error from first() on an empty child list, and a
     * view with no ListView below it throws.
     */
    private fun findList(view: android.view.View): ListView = when (view) {
        is ListView -> view
        is android.view.ViewGroup -> (0 until view.childCount).mapNotNull {
            runCatching { findList(view.getChildAt(it)) }.getOrNull()
        }.first()
        else -> error("no list")
    }
}
