/*
 * Drives the app's friend and chat screens under Robolectric against a live backend reached
 * through AppHost.backend(), with a second account played by Peer. Peer logs in over HTTP form
 * posts and calls the same routes with its own token. Once subscribed, it also collects the frames
 * pushed to it over a WebSocket. Each test first puts the friendship into a known state through
 * peer calls (unfriend or befriend). It then logs the device in with logIn, which waits for the IM
 * login sync before any screen opens. Finally it checks what the app shows and stores in the IM
 * SDK against what the peer receives and what the backend lists. After each test, every peer's
 * socket is closed and the IM session is left.
 */
package com.cyvoria.gym.ui.friend

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import com.cyvoria.gym.start.AppHost.layout
import com.cyvoria.gym.start.AppHost.row
import com.cyvoria.gym.start.AppHost.texts
import com.cyvoria.gym.ui.main.MainActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity
import com.cyvoria.gym.ui.splash.SplashActivity
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.my.carey.cm.data.CmCallback
import com.netease.nim.uikit.business.session.P2PMessageActivity
import com.netease.nimlib.SDKStatus
import com.netease.nimlib.sdk.ApiHolder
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.time.Duration

/** The other member's own app: its log-in, its calls and its WebSocket, against the stand-in. */
internal class Peer(mobile: String, password: String) {
    /**
     * Taken from the login answer and sent as the "token" field on every call this peer makes.
     */
    val token: String
    /**
     * Numeric account id from the login answer; it also goes into the WebSocket subscribe frame.
     */
    val id: Long
    /** the messages pushed to it (op 3 frames' data) */
    val pushed = CopyOnWriteArrayList<JsonObject>()
    /**
     * Stays null until subscribe runs, so close does nothing for a peer that never subscribed.
     */
    private var socket: WebSocket? = null

    /**
     * Logging in happens in the constructor, so every Peer that exists holds a token; an answer
     * without data, Token or Id throws here and fails the test before any setup.
     */
    init {
        val data = post("chat/login.html", "username" to mobile, "password" to password).getAsJsonObject("data")
        token = data.get("Token").asString
        id = data.get("Id").asLong
    }

    /** A call with the peer's token; the whole CmResult envelope. */
    fun call(path: String, vararg fields: Pair<String, Any?>): JsonObject =
        post(path, "token" to token, *fields)

    /**
     * Like call, but demands code 200 and returns only the data member, so a failed setup call
     * stops the test with the path and the whole answer in the message.
     */
    fun data(path: String, vararg fields: Pair<String, Any?>): com.google.gson.JsonElement {
        val answer = call(path, *fields)
        check(answer.get("code").asInt == 200) { "$path: $answer" }
        // Gson's get gives null for a missing member; JsonNull replaces it, so callers that cast
        // the result to JsonArray fail at their cast instead of on null.
        return answer.get("data") ?: JsonNull.INSTANCE
    }

    /** Subscribes on the WebSocket as WSService does, and waits for the ReSub 200. */
    fun subscribe() {
        // Released only by an op-2 frame with code 200; subscribe blocks on it for at most ten
        // seconds.
        val authorised = CountDownLatch(1)
        // The listener runs on OkHttp's threads, so pushed is a CopyOnWriteArrayList that the test
        // thread can scan while frames still arrive.
        socket = http.newWebSocket(Request.Builder().url(AppHost.backend().wsUrl()).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // The subscribe frame is op 1 carrying this peer's id and token, with type 2 sent
                // as written.
                webSocket.send("""{"op":1,"type":2,"id":$id,"token":"$token"}""")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Every text frame is a JSON object keyed by op, and frames with any other op are
                // ignored. For op 3 the data member is itself a JSON string, so it is parsed a
                // second time before being stored.
                val frame = JsonParser.parseString(text).asJsonObject
                when (frame.get("op").asInt) {
                    // A non-200 op-2 answer never releases the latch, so subscribe fails after the
                    // timeout.
                    2 -> if (frame.get("code").asInt == 200) authorised.countDown()
                    3 -> pushed.add(JsonParser.parseString(frame.get("data").asString).asJsonObject)
                }
            }
        })
        // check throws IllegalStateException with "not subscribed" when the ten seconds pass
        // without the answer.
        check(authorised.await(10, TimeUnit.SECONDS)) { "not subscribed" }
    }

    fun close() {
        // Sends the normal-closure code 1000 with no reason.
        socket?.close(1000, null)
    }

    companion object {
        /**
         * A single client shared by all peers; the tests also use it to fetch the uploaded image's
         * URL.
         */
        val http = OkHttpClient()

        /**
         * Form-encodes the fields, posts them to the backend base URL plus path, and parses the
         * body as a JSON object. Fields whose value is null are left out, and the rest are sent
         * with toString. For example, ("id" to 1001L, "msg" to null) sends only id=1001.
         */
        fun post(path: String, vararg fields: Pair<String, Any?>): JsonObject {
            val form = FormBody.Builder()
            fields.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
            val request = Request.Builder().url(AppHost.backend().url() + path).post(form.build()).build()
            // use closes the response after the body is read; body!! throws when the response
            // carries none.
            http.newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
        }
    }
}

/**
 * Each test runs the real activities under Robolectric while one or two Peer accounts act on the
 * backend directly.
 */
@RunWith(RobolectricTestRunner::class)
class FriendChatJobsTest {

    /**
     * The tests take these as the ids that the member account 13800000001 and the coach account
     * 13900000002 have on the backend.
     */
    companion object {
        const val MEMBER = 1001L
        const val COACH = 2001L

        @BeforeClass
        @JvmStatic
        fun backend() {
            // Called once before any test so the backend is up before the first peer posts to it.
            AppHost.backend()
        }
    }

    /**
     * Each Peer made through peer() is kept here so leaveTheDevice can close its socket.
     */
    private val peers = mutableListOf<Peer>()

    @After
    fun leaveTheDevice() {
        // Closes the sockets before the IM session is left, so no peer keeps a subscription into
        // the next test.
        peers.forEach { it.close() }
        AppHost.leaveTheIm()
    }

    @Test
    fun friendDetailsMenuAsksTheCoachWhoReceivesTheRequest() {
        // The friendship is removed first so the detail offers addFriend; the delete's answer is
        // ignored, so this also works when the two are not friends.
        val coach = peer("13900000002", "654321").also { unfriend(it, MEMBER) }
        // The coach subscribes before the member acts, so the request's push cannot be missed.
        coach.subscribe()
        logIn("13800000001", "123456")

        val detail = friendDetail(COACH).get()
        val menu = detail.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.addFriend).isVisible)
        assertFalse(menu.findItem(R.id.delete).isVisible)
        AppHost.expectToast("添加成功,等待对方验证通过") { shadowOf(detail).clickMenuItem(R.id.addFriend) }

        // Waits for any system-session push. last then takes the newest one, in case earlier
        // system pushes are still in the list.
        AppHost.await { coach.pushed.any { it.get("cate").asInt == SessionTypeEnum.System.value } }
        val request = coach.pushed.last { it.get("cate").asInt == SessionTypeEnum.System.value }
        val body = JsonParser.parseString(request.get("body").asString).asJsonObject
        assertEquals(MEMBER, body.get("id").asLong)
        assertEquals(2, body.get("type").asInt) // VerifyType.Ask
        assertEquals(MEMBER, request.get("from").asLong)
        // The request must also be stored: its id is looked up among the coach's first 100 system
        // messages.
        assertTrue((coach.data("message/SystemList.html", "direction" to 0, "size" to 100) as JsonArray)
            .any { it.asJsonObject.get("id").asString == request.get("id").asString })
    }

    @Test
    fun anExistingFriendsDetailOffersNoRequestAndTheStandInAnswersAlreadyFriends() {
        val coach = peer("13900000002", "654321")
        // befriend returns early when the two are already friends, so repeated runs do not ask
        // again.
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
    fun theMemberAcceptsFromTheNotificationAndBothContactListsHoldTheFriend() {
        val coach = peer("13900000002", "654321").also { unfriend(it, MEMBER) }
        coach.subscribe()
        logIn("13800000001", "123456")
        // The nanoTime suffix makes the note unique per run, so requestStored,
        // openPushedSystemMessage and chooseRequest find this request and not an older one with
        // the same text.
        val note = "我是王教练 " + System.nanoTime()
        coach.data("friend/ask.html", "id" to MEMBER, "msg" to note)
        // Waits until the IM SDK holds the request, so the verify list opened below contains it.
        AppHost.await { requestStored(note) }

        val contacts = openPushedSystemMessage(note, MainActivity::class.java)
        assertTrue(contacts is ContactListActivity)
        val list = recycler(contacts)
        // The contact list fills asynchronously, so its rows are only clicked once the adapter has
        // items.
        AppHost.await { list.adapter!!.itemCount > 0 }
        val verify = row(list, "好友验证")
        verify.performClick()
        AppHost.idle()
        chooseRequest(note)
        // The positive button accepts the chosen request.
        AppHost.expectToast("已添加为好友") { (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick() }

        AppHost.await { NIMClient.getService(FriendService::class.java).isMyFriend(COACH) }
        val name = com.netease.nim.uikit.business.uinfo.UserInfoHelper.getUserDisplayName(COACH)
        // layout runs on each poll, so rows bound after the friend arrives are laid out before
        // their texts are read.
        AppHost.await { name in texts(list.also { layout(it) }) }
        // The backend's list of the coach's friends must now include the member.
        assertTrue((coach.data("friend/list.html") as JsonArray).any { it.asJsonObject.get("FriendId").asLong == MEMBER })
        // the coach's app hears the agreement and the greeting that follows it
        AppHost.await { coach.pushed.any { it.get("cate").asInt == SessionTypeEnum.P2P.value } }
        // Besides the P2P push, the coach must also have a system push whose body contains
        // "type":3.
        assertTrue(coach.pushed.any { it.get("cate").asInt == SessionTypeEnum.System.value && it.get("body").asString.contains("\"type\":3") })
    }

    @Test
    fun theCoachRejectsFromTheAddressBookAndStaysWithoutTheFriend() {
        val member = peer("13800000001", "123456").also { unfriend(it, COACH) }
        logIn("13900000002", "654321")
        val note = "想请教练指导 " + System.nanoTime()
        member.data("friend/ask.html", "id" to COACH, "msg" to note)
        AppHost.await { requestStored(note) }

        // For the coach account the splash leads to CoachMainActivity, not MainActivity.
        val contacts = openPushedSystemMessage(note, CoachMainActivity::class.java)
        assertTrue(contacts is ContactListActivity)
        val list = recycler(contacts)
        AppHost.await { list.adapter!!.itemCount > 0 }
        row(list, "好友验证").performClick()
        AppHost.idle()
        chooseRequest(note)
        // The negative button rejects the chosen request.
        AppHost.expectToast("已拒绝") { (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.NEGATIVE).performClick() }

        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend(MEMBER))
        assertFalse((member.data("friend/list.html") as JsonArray).any { it.asJsonObject.get("FriendId").asLong == COACH })
        // the request is answered: agreeing to it now finds none
        assertEquals(404, peer("13900000002", "654321").call("friend/agree.html", "id" to MEMBER).get("code").asInt)
    }

    @Test
    fun friendDetailsMenuSetsTheAliasThenDeletesTheFriend() {
        val coach = peer("13900000002", "654321")
        befriend(coach)
        logIn("13800000001", "123456")

        val detail = friendDetail(COACH).get()
        val menu = detail.findViewById<Toolbar>(R.id.toolbar).menu
        shadowOf(detail).clickMenuItem(R.id.setAlias)
        // AppHost.next follows the activity that the detail screen started.
        val edit = AppHost.next(detail) as EditAliasActivity
        AppHost.idle()
        edit.findViewById<EditText>(R.id.cet_alias).setText("王哥")
        AppHost.expectToast("修改成功") {
            shadowOf(edit).clickMenuItem(R.id.menu_save)
        }
        // Saving finishes the alias screen.
        assertTrue(edit.isFinishing)
        AppHost.await { detail.findViewById<TextView>(R.id.tv_nick).text.toString() == "王哥" }
        val mine = mine("friend/list.html") as JsonArray
        assertEquals("王哥", mine.first { it.asJsonObject.get("FriendId").asLong == COACH }.asJsonObject.get("Alias").asString)

        AppHost.expectToast("好友已删除") { shadowOf(detail).clickMenuItem(R.id.delete) }
        assertFalse(NIMClient.getService(FriendService::class.java).isMyFriend(COACH))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_add_friend).visibility)
        assertTrue(menu.findItem(R.id.addFriend).isVisible)
        // Zero rows assumes the member's only friend was the coach.
        assertEquals(0, (mine("friend/list.html") as JsonArray).size())
        // The deletion must also reach the coach's side of the friendship.
        assertFalse((coach.data("friend/list.html") as JsonArray).any { it.asJsonObject.get("FriendId").asLong == MEMBER })
    }

    @Test
    fun chatWithTheCoachSendsATextAndShowsTheRepliesPushedOverTheWebSocket() {
        val coach = peer("13900000002", "654321")
        befriend(coach)
        coach.subscribe()
        logIn("13800000001", "123456")

        val detail = friendDetail(COACH).get()
        detail.findViewById<View>(R.id.tv_chat).performClick()
        // Built through nextController rather than AppHost.next, so the test holds the controller
        // and can later pause, stop and destroy the chat.
        val chatController = nextController(detail)
        val chat = chatController.get() as P2PMessageActivity
        // find takes the first matching view in depth-first order, so each of these relies on the
        // chat layout holding that view type first.
        val lines = chat.window.decorView.find<ListView>()
        val input = chat.window.decorView.find<EditText>()
        val send = chat.window.decorView.find<Button>()

        // an empty text is not sent
        val before = (coach.data("message/list.html", "id" to MEMBER, "direction" to 1, "size" to 100) as JsonArray).size()
        val showing = shown(lines).size
        // A whitespace-only text must change neither the list nor the backend's count.
        input.setText("  ")
        send.performClick()
        AppHost.idle()
        assertEquals(showing, shown(lines).size)
        assertEquals(before, (coach.data("message/list.html", "id" to MEMBER, "direction" to 1, "size" to 100) as JsonArray).size())

        input.setText("教练好，今天练什么")
        send.performClick()
        AppHost.await { "我: 教练好，今天练什么" in shown(lines) }
        AppHost.await { coach.pushed.any { it.get("body").asString.contains("教练好，今天练什么") } }
        val sent = coach.pushed.last { it.get("body").asString.contains("教练好，今天练什么") }
        // cid is the client-side id; the locally stored message with that uuid must carry the
        // pushed message's id as its server id and have reached the success status.
        val stored = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(sent.get("cid").asString)).single()
        assertEquals(sent.get("id").asString, (stored as com.netease.nimlib.core.msg.MessageImpl).serverId)
        assertEquals(MsgStatusEnum.success, stored.status)
        // Exactly one message was added on the backend, so the blank text was not stored later
        // either.
        assertEquals(before + 1, (coach.data("message/list.html", "id" to MEMBER, "direction" to 1, "size" to 100) as JsonArray).size())

        // a reply while the session is open shows in it
        coach.data("message/sendtext.html", "id" to MEMBER, "msg" to "先练腿", "clientId" to "c-" + System.nanoTime())
        AppHost.await { shown(lines).any { it.endsWith(": 先练腿") } }

        // one while the session is closed counts as unread in the recent contacts
        chatController.pause().stop().destroy()
        coach.data("message/sendtext.html", "id" to MEMBER, "msg" to "记得带护腕", "clientId" to "c-" + System.nanoTime())
        AppHost.await {
            // queryRecentContact can give null before any message arrives, hence the safe call
            // inside the wait.
            NIMClient.getService(MsgService::class.java).queryRecentContact(COACH, SessionTypeEnum.P2P)?.unreadCount == 1
        }

        // reopening shows the history (a second start of the same screen within half a second is taken for a double tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        detail.findViewById<View>(R.id.tv_chat).performClick()
        val again = AppHost.next(detail) as P2PMessageActivity
        val history = again.window.decorView.find<ListView>()
        // Waits for at least the three texts exchanged above before checking each one.
        AppHost.await { shown(history).size >= 3 }
        val texts = shown(history)
        assertTrue("我: 教练好，今天练什么" in texts)
        assertTrue(texts.any { it.endsWith(": 记得带护腕") })
        assertTrue(texts.any { it.endsWith(": 先练腿") })
    }

    @Test
    fun theReadPositionSetOnOpeningIsAnsweredBackAnImageGoesBothWaysAndRecallsLeaveBothSides() {
        val coach = peer("13900000002", "654321")
        befriend(coach)
        coach.subscribe()
        logIn("13800000001", "123456")
        // The data returned by sendtext is the new message's id as a string, compared below with
        // the read position.
        val waiting = coach.data("message/sendtext.html", "id" to MEMBER, "msg" to "看下这个动作", "clientId" to "c-" + System.nanoTime()).asString
        // Waits for the message to count as unread before the session opens, so there is a
        // position to set.
        AppHost.await { (NIMClient.getService(MsgService::class.java).queryRecentContact(COACH, SessionTypeEnum.P2P)?.unreadCount ?: 0) > 0 }

        // opening the session sets the read position at the message that waited
        val detail = friendDetail(COACH).get()
        detail.findViewById<View>(R.id.tv_chat).performClick()
        val chat = AppHost.next(detail) as P2PMessageActivity
        // as? keeps the wait going while the read position is still absent or not a plain value.
        AppHost.await { (mine("message/getreadpos.html", "id" to COACH) as? JsonPrimitive)?.asString == waiting }
        var readPos: String? = null
        // The same read position is asked through the app's own message service; only a successful
        // answer sets readPos, so the wait below needs it.
        ApiHolder.messageService.getReadPos(COACH, object : CmCallback<String>() {
            override fun success(data: String?) {
                readPos = data
            }
        })
        AppHost.await { readPos == waiting }

        // an image from the picker reaches the coach, its URL serving the picture
        val photo = File(chat.cacheDir, "squat.png")
        // A 40 by 30 PNG written to the cache; its width is checked in the pushed body, and its
        // bytes are compared with what the uploaded URL serves.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image button is found by its label among every Button in the chat.
        findAll(chat.window.decorView, Button::class.java).first { it.text == "图片" }.performClick()
        val picker = AppHost.next(chat)
        // The picker screen is answered with RESULT_OK and the file's Uri for the activity it
        // started, as a chosen picture would be.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppHost.returnTo(chat, picker)
        val lines = chat.window.decorView.find<ListView>()
        AppHost.await { "我: [图片]" in shown(lines) }
        // The coach's first push of type 1 is taken as the image message.
        AppHost.await { coach.pushed.any { it.get("type").asInt == 1 } }
        val sent = coach.pushed.last { it.get("type").asInt == 1 }
        val body = JsonParser.parseString(sent.get("body").asString).asJsonObject
        assertEquals(40, body.get("width").asInt)
        // Fetched with the shared client; the served bytes must equal the file's bytes exactly.
        Peer.http.newCall(Request.Builder().url(body.get("url").asString).build()).execute().use {
            assertTrue(photo.readBytes().contentEquals(it.body!!.bytes()))
        }

        // one from the coach shows with its picture
        val back = coach.data("message/sendimage.html", "id" to MEMBER, "name" to "a.png", "url" to body.get("url").asString, "ext" to "png",
            "size" to photo.length(), "width" to 40, "height" to 30, "clientId" to "c-" + System.nanoTime()).asString
        // Index of the first line showing an image from the other side, or -1; it is recomputed on
        // each call because the list keeps changing.
        val theirs = { shown(lines).indexOfFirst { it.endsWith(": [图片]") && !it.startsWith("我") } }
        // compoundDrawables[3] is the bottom drawable of the row's TextView, so non-null means the
        // picture has loaded under the line.
        AppHost.await { theirs() >= 0 && (lines.adapter.getView(theirs(), null, lines) as TextView).compoundDrawables[3] != null }

        // the member recalls the image sent: gone here, marked and recalled at the coach's
        val mine = shown(lines).indexOf("我: [图片]")
        // The long press is sent to the list's listener with no row view, and the dialog's first
        // item is then chosen.
        lines.onItemLongClickListener.onItemLongClick(lines, null, mine, mine.toLong())
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        AppHost.await { "我: [图片]" !in shown(lines) }
        // The coach must receive a push of type 7 whose body names the recalled message's id.
        AppHost.await { coach.pushed.any { it.get("type").asInt == 7 && it.get("body").asString.contains(sent.get("id").asString) } }
        // On the backend the recalled message stays in the coach's history but is marked deleted.
        assertTrue((coach.data("message/list.html", "id" to MEMBER, "direction" to 1, "size" to 100) as JsonArray)
            .first { it.asJsonObject.get("id").asString == sent.get("id").asString }.asJsonObject.get("deleted").asBoolean)

        // the coach recalls theirs: it leaves the open session
        coach.data("message/recall.html", "id" to MEMBER, "msgId" to back)
        AppHost.await { theirs() < 0 }
    }

    @Test
    fun aUserNotificationWithAUrlOpensItsScreenThroughTheSplash() {
        logIn("13800000001", "123456")
        val app = RuntimeEnvironment.getApplication()
        // The URL names product 7, which must arrive at the detail screen as a Long extra.
        FriendChatRoutes.notifyMember(AppHost.backend(), MEMBER, "新品上架", "蛋白粉限时特惠", C.WWW_HOST + "product/detail/7.html")

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppHost.await { manager.allNotifications.any { shadowOf(it).contentTitle == "新品上架" } }
        val notification = manager.allNotifications.last { shadowOf(it).contentTitle == "新品上架" }
        assertEquals("蛋白粉限时特惠", shadowOf(notification).contentText)

        // The splash is started with the intent saved inside the notification's PendingIntent, as
        // a tap would start it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        AppHost.await { splash.isFinishing }
        val main = AppHost.next(splash)
        assertTrue(main is MainActivity)
        val target = shadowOf(main).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, target.component!!.className)
        // Some extra of the started intent must hold 7L, whatever its key.
        assertTrue(target.extras!!.keySet().any { target.extras!!.get(it) == 7L })
    }

    @Test
    fun setMessageNotifyMutesTheFriendWithoutBlackListingIt() {
        val coach = peer("13900000002", "654321")
        befriend(coach)
        logIn("13800000001", "123456")
        val friends = NIMClient.getService(FriendService::class.java)

        var done = false
        // Only onSuccess sets done, so a failed or throwing call leaves the wait below
        // unsatisfied.
        friends.setMessageNotify(COACH, true)!!.setCallback(object : com.netease.nimlib.sdk.RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                done = true
            }

            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
        AppHost.await { done }
        // After the call, the SDK must report that no message notification is needed for the
        // coach.
        assertFalse(friends.isNeedMessageNotify(COACH))
        assertFalse(friends.isInBlackList(COACH))
        val row = (mine("friend/list.html") as JsonArray).first { it.asJsonObject.get("FriendId").asLong == COACH }.asJsonObject
        // The backend's friend row must show the mute flag set and the blacklist flag clear.
        assertTrue(row.get("IsMute").asBoolean)
        assertFalse(row.get("IsBlack").asBoolean)
    }

    // ---- helpers

    private fun peer(mobile: String, password: String) = Peer(mobile, password).also { peers.add(it) }

    /** The data of an answer of the stand-in to the logged-in member's own call (its token). */
    private fun mine(path: String, vararg fields: Pair<String, Any?>) =
        Peer.post(path, "token" to App.instance.token, *fields).also {
            // Uses the token of the account the device logged in with, so this works only after
            // logIn.
            check(it.get("code").asInt == 200) { "$path: $it" }
        }.get("data") ?: JsonNull.INSTANCE

    private fun unfriend(peer: Peer, other: Long) {
        // The answer is not checked, so unfriending a non-friend does not fail the setup.
        peer.call("friend/delete.html", "id" to other)
    }

    /** Member and coach become friends, each through their own log-in. */
    private fun befriend(coach: Peer) {
        // The member logs in as a separate peer, not as the device, and is tracked for closing
        // like any other.
        val member = peer("13800000001", "123456")
        // Skips the request when the member already lists the coach, since asking again would be
        // answered with 302.
        if ((member.data("friend/list.html") as JsonArray).any { it.asJsonObject.get("FriendId").asLong == COACH }) return
        member.data("friend/ask.html", "id" to COACH, "msg" to "")
        // The coach agrees to the request the member just sent.
        coach.data("friend/agree.html", "id" to MEMBER)
    }

    /** Starts the app, logs in and waits for the IM layer's log-in sync. */
    private fun logIn(mobile: String, password: String): Activity {
        val main = AppHost.startToMain()
        var synced = false
        // The observer is registered before logging in so SYNC_COMPLETED cannot pass unseen, and
        // it is removed again once synced.
        val sync = Observer<LoginSyncStatus> { if (it == LoginSyncStatus.SYNC_COMPLETED) synced = true }
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(sync, true)
        AppHost.logIn(main, mobile, password)
        // The sync is only awaited after the SDK reports LOGINED.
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
        // Only the friend id is passed, under ARG_FRIEND_ID.
        val intent = Intent(app, FriendDetailActivity::class.java).putExtra(FriendDetailActivity.ARG_FRIEND_ID, friendId)
        // setup drives create, start and resume, and idle then runs the work those posted to the
        // main looper.
        return Robolectric.buildActivity(FriendDetailActivity::class.java, intent).setup().also { AppHost.idle() }
    }

    /**
     * Builds the activity that from started last, giving the caller its controller so the caller
     * can run its lifecycle.
     */
    private fun nextController(from: Activity): ActivityController<out Activity> {
        AppHost.idle()
        val intent = shadowOf(from).nextStartedActivity
        // The class is loaded by name from the intent's component; a non-Activity class throws at
        // asSubclass.
        val component = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(component, intent).setup()
    }

    /**
     * Taps the push notification of the member's system message that holds [note] (the push service hands its
     * payload to the splash screen), and follows the app to the screen it lands on.
     */
    private fun openPushedSystemMessage(note: String, home: Class<out Activity>): Activity {
        // Takes the newest system message of the logged-in account whose body contains the note.
        val message = (mine("message/SystemList.html", "direction" to 0, "size" to 100) as JsonArray)
            .last { it.asJsonObject.get("body").asString.contains(note) }
        // The whole message JSON is carried in the push_data extra, as the push payload that the
        // splash reads.
        val push = MiPushMessage().apply { extra["push_data"] = message.toString() }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SplashActivity::class.java).putExtra(PushMessageHelper.KEY_MESSAGE, push)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash finishes after handing over, and AppHost.next follows it to the home screen.
        AppHost.await { splash.isFinishing }
        val main = AppHost.next(splash)
        assertEquals(home, main.javaClass)
        // The home screen then starts the screen for the message, which is returned.
        return AppHost.next(main)
    }

    /** The app holds the friend request that carries [note]. */
    private fun requestStored(note: String) = NIMClient.getService(SystemMessageService::class.java)
        .querySystemMessageByTypeBlock(listOf(SystemMessageType.friend), 0, 100)
        .any { (it.attachment as? FriendAttachment)?.msg == note }

    /** In the verify dialog, picks the request that holds [note]. */
    private fun chooseRequest(note: String) {
        // The verify dialog is the latest one shown.
        val requests = ShadowDialog.getLatestDialog() as MaterialDialog
        val list = requests.getRecyclerView()
        // Laying out first creates the view holders, since findViewHolderForAdapterPosition gives
        // null for rows not yet laid out.
        layout(list)
        // first throws NoSuchElementException when no row's texts contain the note.
        val index = (0 until list.adapter!!.itemCount).first { i ->
            texts(list.findViewHolderForAdapterPosition(i)!!.itemView).any { note in it }
        }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        AppHost.idle()
        // Choosing a request must leave a dialog open, which the callers then answer with its
        // positive or negative button.
        assertNotNull(ShadowDialog.getLatestDialog())
    }


    private fun recycler(activity: Activity): RecyclerView = activity.window.decorView.find()

    /**
     * The first view of type T found depth-first under this view; it throws when there is none.
     */
    private inline fun <reified T : View> View.find(): T = findAll(this, T::class.java).first()

    /**
     * Searches depth-first and stops at a matching view without descending into it. For a
     * LinearLayout holding a Button and a FrameLayout with a second Button, asking for Button
     * gives both, in that order.
     */
    private fun <T : View> findAll(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { findAll(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Reads each adapter item's toString, so a row's text is whatever the chat's items print, for
     * example "我: [图片]".
     */
    private fun shown(list: ListView): List<String> = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

}
