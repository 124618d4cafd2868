package com.cyvoria.gym.ui.friend

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.cyvoria.backend.FriendChatRoutes
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.chat.main.activity.ContactListActivity
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.config.C
import com.cyvoria.gym.start.AppHost
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity
import com.cyvoria.gym.ui.splash.SplashActivity
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nim.uikit.business.session.P2PMessageActivity
import com.netease.nimlib.SDKStatus
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.attachment.FriendAttachment
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.time.Duration

/** The other member's own app: its log-in, its calls and its WebSocket, against the stand-in. */
internal class Peer(mobile: String, password: String) {
    val token: String
    val id: Long
    /** the messages pushed to it (op 3 frames' data) */
    val pushed = CopyOnWriteArrayList<JsonObject>()
    private var socket: WebSocket? = null

    init {
        val data = post("chat/login.html", "username" to mobile, "password" to password).getAsJsonObject("data")
        token = data.get("Token").asString
        id = data.get("Id").asLong
    }

    /** A call with the peer's token; the whole CmResult envelope. */
    fun call(path: String, vararg fields: Pair<String, Any?>): JsonObject =
        post(path, "token" to token, *fields)

    fun data(path: String, vararg fields: Pair<String, Any?>): com.google.gson.JsonElement {
        val answer = call(path, *fields)
        check(answer.get("code").asInt == 200) { "$path: $answer" }
        return answer.get("data") ?: JsonNull.INSTANCE
    }

    /** Subscribes on the WebSocket as WSService does, and waits for the ReSub 200. */
    fun subscribe() {
        val authorised = CountDownLatch(1)
        socket = http.newWebSocket(Request.Builder().url(AppHost.backend().wsUrl()).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("""{"op":1,"type":2,"id":$id,"token":"$token"}""")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val frame = JsonParser.parseString(text).asJsonObject
                when (frame.get("op").asInt) {
                    2 -> if (frame.get("code").asInt == 200) authorised.countDown()
                    3 -> pushed.add(JsonParser.parseString(frame.get("data").asString).asJsonObject)
                }
            }
        })
        check(authorised.await(10, TimeUnit.SECONDS)) { "not subscribed" }
    }

    fun close() {
        socket?.close(1000, null)
    }

    companion object {
        val http = OkHttpClient()

        fun post(path: String, vararg fields: Pair<String, Any?>): JsonObject {
            val form = FormBody.Builder()
            fields.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
            val request = Request.Builder().url(AppHost.backend().url() + path).post(form.build()).build()
            http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class FriendChatJobsTest {

    companion object {
        const val MEMBER = 1001L
        const val COACH = 2001L

        @BeforeClass
        @JvmStatic
        fun backend() {
            AppHost.backend()
        }
    }

    private val peers = mutableListOf<Peer>()

    @After
    fun leaveTheDevice() {
        peers.forEach { it.close() }
        // the IM layer's socket and per-account database outlive the App between tests: close them as a log-out does
        runCatching { SDKRuntime.getInstance().logout() }
        DBManager.instance.close()
    }

    @Test
    fun anExistingFriendsDetailOffersNoRequestAndTheStandInAnswersAlreadyFriends() {
        val coach = peer("13900000002", "654321")
        befriend(coach)
        logIn("13800000001", "123456")

        val detail = friendDetail(COACH).get()
        val menu = detail.findViewById<Toolbar>(R.id.toolbar).menu
        assertFalse(menu.findItem(R.id.addFriend).isVisible)
        assertTrue(menu.findItem(R.id.setAlias).isVisible)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_add_friend).visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_chat).visibility)
        // the code takes 302 as "already friends"
        assertEquals(302, coach.call("friend/ask.html", "id" to MEMBER, "msg" to "").get("code").asInt)
    }

    @Test
    fun j53_aUserNotificationWithAUrlOpensItsScreenThroughTheSplash() {
        logIn("13800000001", "123456")
        val app = RuntimeEnvironment.getApplication()
        FriendChatRoutes.notifyMember(AppHost.backend(), MEMBER, "新品上架", "蛋白粉限时特惠", C.WWW_HOST + "product/detail/7.html")

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppHost.await { manager.allNotifications.any { shadowOf(it).contentTitle == "新品上架" } }
        val notification = manager.allNotifications.last { shadowOf(it).contentTitle == "新品上架" }
        assertEquals("蛋白粉限时特惠", shadowOf(notification).contentText)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        AppHost.await { splash.isFinishing }
        val main = AppHost.next(splash)
        assertTrue(main is MainActivity)
        val target = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, target.component!!.className)
        assertTrue(target.extras!!.keySet().any { target.extras!!.get(it) == 7L })
    }

    // ---- helpers

    private fun peer(mobile: String, password: String) = Peer(mobile, password).also { peers.add(it) }

    /** The data of an answer of the stand-in to the logged-in member's own call (its token). */
    private fun mine(path: String, vararg fields: Pair<String, Any?>) =
        Peer.post(path, "token" to App.instance.token, *fields).also {
            check(it.get("code").asInt == 200) { "$path: $it" }
        }.get("data") ?: JsonNull.INSTANCE

    private fun unfriend(peer: Peer, other: Long) {
        peer.call("friend/delete.html", "id" to other)
    }

    /** Member and coach become friends, each through their own log-in. */
    private fun befriend(coach: Peer) {
        val member = peer("13800000001", "123456")
        if ((member.data("friend/list.html") as JsonArray).any { it.asJsonObject.get("FriendId").asLong == COACH }) return
        member.data("friend/ask.html", "id" to COACH, "msg" to "")
        coach.data("friend/agree.html", "id" to MEMBER)
    }

    /** Starts the app, logs in and waits for the IM layer's log-in sync. */
    private fun logIn(mobile: String, password: String): Activity {
        val main = AppHost.startToMain()
        var synced = false
        val sync = Observer<LoginSyncStatus> { if (it == LoginSyncStatus.SYNC_COMPLETED) synced = true }
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(sync, true)
        AppHost.logIn(main, mobile, password)
        AppHost.await { SDKStatus.status == StatusCode.LOGINED }
        // the sync starts 3 s after the socket's log-in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AppHost.await { synced }
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(sync, false)
        return main
    }

    /** FriendDetailActivity as an avatar opens it. */
    private fun friendDetail(friendId: Long): ActivityController<FriendDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, FriendDetailActivity::class.java).putExtra(FriendDetailActivity.ARG_FRIEND_ID, friendId)
        return Robolectric.buildActivity(FriendDetailActivity::class.java, intent).setup().also { AppHost.idle() }
    }

    private fun nextController(from: Activity): ActivityController<out Activity> {
        AppHost.idle()
        val intent = shadowOf(from).nextStartedActivity
        val component = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(component, intent).setup()
    }

    /**
     * Taps the push notification of the member's system message that holds [note] (the push service hands its
     * payload to the splash screen), and follows the app to the screen it lands on.
     */
    private fun openPushedSystemMessage(note: String, home: Class<out Activity>): Activity {
        val message = (mine("message/SystemList.html", "direction" to 0, "size" to 100) as JsonArray)
            .last { it.asJsonObject.get("body").asString.contains(note) }
        val push = MiPushMessage().apply { extra["push_data"] = message.toString() }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SplashActivity::class.java).putExtra(PushMessageHelper.KEY_MESSAGE, push)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        AppHost.await { splash.isFinishing }
        val main = AppHost.next(splash)
        assertEquals(home, main.javaClass)
        return AppHost.next(main)
    }

    /** The app holds the friend request that carries [note]. */
    private fun requestStored(note: String) = NIMClient.getService(SystemMessageService::class.java)
        .querySystemMessageByTypeBlock(listOf(SystemMessageType.friend), 0, 100)
        .any { (it.attachment as? FriendAttachment)?.msg == note }

    /** In the verify dialog, picks the request that holds [note]. */
    private fun chooseRequest(note: String) {
        val requests = ShadowDialog.getLatestDialog() as MaterialDialog
        val list = requests.getRecyclerView()
        layout(list)
        val index = (0 until list.adapter!!.itemCount).first { i ->
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView).any { note in it }
        }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppHost.idle()
        assertNotNull(ShadowDialog.getLatestDialog())
    }


    private fun recycler(activity: Activity): RecyclerView = activity.window.decorView.find()

    private inline fun <reified T : View> View.find(): T = findAll(this, T::class.java).first()

    private fun <T : View> findAll(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { findAll(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun shown(list: ListView): List<String> = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

    private fun layout(view: View) {
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun row(list: RecyclerView, text: String): View {
        layout(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            ?: error("no row shows $text: ${texts(list)}")
    }
}
