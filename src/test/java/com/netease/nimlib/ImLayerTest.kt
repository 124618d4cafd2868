package com.netease.nimlib

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.api.IFriendService
import com.netease.nimlib.core.api.IMemberService
import com.netease.nimlib.core.api.IMessageService
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.msg.MessageImpl
import com.netease.nimlib.core.msg.MessageReceive
import com.netease.nimlib.core.msg.RecentContactImpl
import com.netease.nimlib.core.service.ReceiveMessage
import com.netease.nimlib.core.user.UserInfoImpl
import com.netease.nimlib.lucene.index.LuceneIndexMsgManager
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.AddFriendNotify
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.SystemMessageService
import com.netease.nimlib.sdk.msg.attachment.TextAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IM layer as it joins itself: services reached through NIMClient's registry, the Room
 * database, the observers and the message index. The app's server is answered by the test.
 */
@RunWith(RobolectricTestRunner::class)
class ImLayerTest {

    private val me = 1001L
    private val peer = 2002L
    private val sentTexts = CopyOnWriteArrayList<String>()

    private val msgService get() = NIMClient.getService(MsgService::class.java)
    private val msgObserve get() = NIMClient.getService(MsgServiceObserve::class.java)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as Application
        NIMClient.init(app, null, SDKOptions())
        SDKRuntime.getInstance().loginInfo = LoginInfo(me, "token")
        DBManager.instance.init(app, me)
        ApiHolder.messageService = server(IMessageService::class.java) { name, args ->
            if (name == "sendText") {
                sentTexts.add(args[1] as String)
                callback<String>(args).success("srv-" + args[2])
            }
        }
        ApiHolder.friendService = server(IFriendService::class.java) { name, args ->
            if (name == "agree") callback<Void>(args).success(null)
        }
        ApiHolder.memberService = server(IMemberService::class.java) { name, args ->
            if (name == "multiUserInfo") {
                val users = (args[0] as List<*>).map { id -> UserInfoImpl().also { it.account = id as Long; it.name = "user$id" } }
                callback<List<UserInfoImpl>>(args).success(users)
            }
        }
    }

    @After
    fun tearDown() {
        LuceneIndexMsgManager.destroy()
        DBManager.instance.close()
        SDKStatus.chattingAccount = 0
    }

    @Test
    fun savedMessagesShowInTheirRecentContactWithTheUnreadCount() {
        val received = observe<List<IMMessage>> { msgObserve.observeReceiveMessage(it, true) }
        val recents = observe<List<RecentContact>> { msgObserve.observeRecentContact(it, true) }

        msgService.saveMessageToLocal(incoming("hi", 1000), true)
        msgService.saveMessageToLocal(incoming("are you there", 2000), true)
        idle()

        val contact = msgService.queryRecentContact(peer, SessionTypeEnum.P2P) as RecentContactImpl
        assertEquals(2, contact.unreadCount)
        assertEquals("are you there", contact.content)
        assertEquals(2, msgService.totalUnreadCount)
        assertEquals(2, received.size)
        assertEquals(listOf(1, 2), recents.map { it.single().unreadCount })

        // the session being chatted in has nothing unread, and its new messages are read at once
        msgService.setChattingAccount(peer, SessionTypeEnum.P2P)
        msgService.saveMessageToLocal(incoming("now chatting", 3000), false)
        assertEquals(0, msgService.queryRecentContact(peer, SessionTypeEnum.P2P).unreadCount)
        assertEquals(0, msgService.totalUnreadCount)
    }

    @Test
    fun aMessageListIsQueriedFromItsAnchorInBothDirections() {
        val messages = (1..5).map { incoming("m$it", it * 1000L) }
        messages.forEach { msgService.saveMessageToLocal(it, false) }
        val anchor = msgService.queryMessageListByUuidBlock(listOf(messages[2].uuid)).single()

        assertEquals(listOf(1000L, 2000L, 3000L), query(anchor, QueryDirectionEnum.QUERY_OLD, true).map { it.time })
        assertEquals(listOf(3000L, 2000L, 1000L), query(anchor, QueryDirectionEnum.QUERY_OLD, false).map { it.time })
        assertEquals(listOf(3000L, 4000L, 5000L), query(anchor, QueryDirectionEnum.QUERY_NEW, true).map { it.time })
    }

    @Test
    fun acceptingAFriendRequestAddsTheFriendAndSendsTheGreeting() {
        val friend = 3003L
        val changes = observe<FriendChangedNotify> { NIMClient.getService(FriendServiceObserve::class.java).observeFriendChangedNotify(it, true) }
        val statuses = observe<IMMessage> { msgObserve.observeMsgStatus(it, true) }
        val friendService = NIMClient.getService(FriendService::class.java)
        var accepted = false

        friendService.ackAddFriendRequest(friend, true).setCallback(callback { accepted = true })
        waitUntil { statuses.any { it.status == MsgStatusEnum.success } }

        assertTrue(accepted)
        assertTrue(friendService.isMyFriend(friend))
        assertFalse(friendService.isMyFriend(peer))
        assertEquals(listOf(friend), friendService.friendAccounts)
        assertEquals(friend, changes.single().addedOrUpdatedFriend.account)
        val contact = msgService.queryRecentContact(friend, SessionTypeEnum.P2P) as RecentContactImpl
        assertEquals(MsgStatusEnum.success, contact.msgStatus)
        assertEquals(sentTexts.single(), contact.content)
        assertEquals(0, contact.unreadCount)
    }

    @Test
    fun aFetchedUserIsSavedReadBackAndTold() {
        val updates = observe<List<NimUserInfo>> { NIMClient.getService(UserServiceObserve::class.java).observeUserInfoUpdate(it, true) }
        val userService = NIMClient.getService(UserService::class.java)

        userService.fetchUserInfo(listOf(4004L))
        waitUntil { updates.isNotEmpty() }

        assertEquals("user4004", userService.getUserInfo(4004L).name)
        assertEquals(listOf(4004L), userService.getUserInfoList(listOf(4004L, 4005L)).map { it.account })
    }

    @Test
    fun aReceivedFriendRequestIsASystemMessageWhoseStatusChanges() {
        val sysObserve = NIMClient.getService(SystemMessageObserver::class.java)
        val received = observe<SystemMessage> { sysObserve.observeReceiveSystemMsg(it, true) }
        val unread = observe<Int> { sysObserve.observeUnreadCountChange(it, true) }
        val sysService = NIMClient.getService(SystemMessageService::class.java)
        val request = ReceiveMessage("sys-1", SessionTypeEnum.System.value, 1000, 5005, me, SystemMessageType.friend.value,
            "{\"id\":5005,\"type\":2,\"msg\":\"let us train\"}", "c-1")

        MessageReceive.receiveMessage(listOf(request, request))
        idle()

        val message = sysService.querySystemMessagesBlock(0, 10).single()
        assertEquals(5005L, message.fromAccount)
        assertEquals(SystemMessageStatus.init, message.status)
        assertEquals(AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST, (message.attachObject as AddFriendNotify).event)
        assertEquals(1, received.size)
        assertEquals(listOf(1), unread)

        sysService.setSystemMessageStatus(message.messageId, SystemMessageStatus.passed)
        sysService.resetSystemMessageUnreadCount()
        idle()
        assertEquals(SystemMessageStatus.passed, sysService.querySystemMessagesBlock(0, 10).single().status)
        assertEquals(0, sysService.querySystemMessageUnreadCountBlock())
        assertEquals(listOf(1, 0), unread)
    }

    @Test
    fun anIndexedMessageIsFoundBySearch() {
        msgService.saveMessageToLocal(incoming("lunch at noon", 1000), false)
        msgService.saveMessageToLocal(incoming("Gym tomorrow at 8", 2000), false)
        val index = LuceneIndexMsgManager.getInstance()

        index.scheduleSync()
        waitUntil { index.search("gym", 10).isNotEmpty() }

        val hit = index.search("gym", 10).single()
        assertEquals("Gym tomorrow at 8", hit.content)
        assertEquals(2, index.countSession("at", SessionTypeEnum.P2P, peer.toString()))
        assertEquals(0, index.countSession("at", SessionTypeEnum.P2P, "9999"))
        assertTrue(index.search("dinner", 10).isEmpty())
    }

    private fun incoming(text: String, time: Long) = MessageImpl().apply {
        uuid = UUID.randomUUID().toString()
        sessionId = peer
        setSessionType(SessionTypeEnum.P2P)
        setMsgType(MsgTypeEnum.text.value)
        setDirect(MsgDirectionEnum.In)
        setFromAccount(peer)
        this.time = time
        content = text
        status = MsgStatusEnum.success
        attachment = TextAttachment().also { it.content = text }
    }

    private fun query(anchor: IMMessage, direction: QueryDirectionEnum, asc: Boolean): List<IMMessage> {
        var result: List<IMMessage>? = null
        msgService.queryMessageListEx(anchor, direction, 10, asc).setCallback(callback { result = it })
        idle()
        return result!!
    }

    private fun <T> observe(register: (Observer<T>) -> Unit): MutableList<T> {
        val events = CopyOnWriteArrayList<T>()
        register(Observer { events.add(it) })
        idle()
        return events
    }

    private fun <T> callback(onSuccess: (T) -> Unit) = object : RequestCallback<T> {
        override fun onSuccess(param: T) = onSuccess(param)
        override fun onFailed(code: Int) = throw AssertionError("failed $code")
        override fun onException(exception: Throwable) = throw AssertionError(exception)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> callback(args: Array<Any?>) = args.last() as CmCallback<T>

    /** the app's server for one API: each call is answered by the handler, the rest ignored */
    private fun <T> server(api: Class<T>, answer: (String, Array<Any?>) -> Unit): T =
        api.cast(Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
            answer(method.name, args ?: arrayOf())
            null
        })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
