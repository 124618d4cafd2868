package com.cyvoria.ws

import android.content.Intent
import android.os.Looper
import com.cyvoria.ws.api.ISignService
import com.cyvoria.ws.constant.LoginStatus
import com.cyvoria.ws.constant.WSAction
import com.cyvoria.ws.model.WSMessage
import com.google.gson.Gson
import com.my.carey.cm.data.ClientType
import com.my.carey.cm.data.CmCallback
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class WSServiceTest {

    private val server = MockWebServer()
    private val gson = Gson()

    /** Subscribe frames the server received, and what it answers to the n-th one. */
    private val subs = CopyOnWriteArrayList<WSMessage>()
    private var reSubCodes = listOf(200)

    private val serverSide = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = gson.fromJson(text, WSMessage::class.java)
            if (msg.action != WSAction.Sub.ordinal) return
            subs.add(msg)
            val code = reSubCodes[minOf(subs.size, reSubCodes.size) - 1]
            webSocket.send(gson.toJson(WSMessage(WSAction.ReSub.ordinal, code, null, null, null, null, null)))
            if (code == 200) {
                webSocket.send("pong")
                webSocket.send("not a frame")
                webSocket.send(gson.toJson(WSMessage(WSAction.Data.ordinal, null, null, null, null, null, "{\"id\":7}")))
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {}
    }

    @Before
    fun setUp() {
        repeat(3) { server.enqueue(MockResponse().withWebSocketUpgrade(serverSide)) }
        server.start()
        System.setProperty("gym.ws.url", server.url("/ws").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("gym.ws.url")
        server.shutdown()
    }

    private fun broadcasts(action: String): List<Intent> =
        shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
            .filter { it.action == action }

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun loginStatuses() = broadcasts(WSIntent.ACTION_RECEIVE_LOGIN_CHANGE)
        .map { it.getIntExtra(WSIntent.EXTRA_BROADCAST_LOGIN, -1) }

    @Test
    fun subscribesThenHandsOnDataFramesAndSkipsOthers() {
        val service = Robolectric.buildService(WSService::class.java).create().get()
        service.connect("tk", 42L, object : ISignService {
            override fun sign(token: String, callback: CmCallback<Void>) = error("no sign needed")
        }, "m9")

        awaitUntil { broadcasts(WSIntent.ACTION_RECEIVE_MSG).isNotEmpty() }

        val sub = subs.single()
        assertEquals(ClientType.Mobile.ordinal, sub.type)
        assertEquals(42L, sub.id)
        assertEquals("tk", sub.token)
        assertEquals("m9", sub.seq)
        assertTrue(loginStatuses().contains(LoginStatus.LOGGED.ordinal))
        val data = broadcasts(WSIntent.ACTION_RECEIVE_MSG).map { it.getStringExtra(WSIntent.EXTRA_BROADCAST_MSG) }
        assertEquals(listOf("{\"id\":7}"), data)
        service.disconnect()
    }

    @Test
    fun unauthorizedSignsAgainAndResubscribes() {
        reSubCodes = listOf(401, 200)
        val signed = CopyOnWriteArrayList<String>()
        val service = Robolectric.buildService(WSService::class.java).create().get()
        service.connect("old", 5L, object : ISignService {
            override fun sign(token: String, callback: CmCallback<Void>) {
                signed.add(token)
                callback.success(null)
            }
        })

        awaitUntil { loginStatuses().contains(LoginStatus.LOGGED.ordinal) }

        assertEquals(listOf("old"), signed)
        assertEquals(2, subs.size)
        assertTrue(loginStatuses().contains(LoginStatus.UNAUTHORIZED.ordinal))
        service.disconnect()
    }
}
