/*
 * Bound Android service that keeps one OkHttp WebSocket open, authenticates over it, sends
 * heartbeats and reports data messages plus connection and login status as broadcasts limited to
 * this app. Clients bind, get the instance through the binder, then call connect, which stores the
 * credentials and opens the socket. Socket callbacks feed two atomic status fields through
 * onConnectionChanged and onLoginStatusChanged. Each handler ignores repeats, broadcasts the new
 * status and chains: CONNECTED sends the auth message, a 200 reply starts the heartbeat, and 401
 * drops the socket and re-signs before reconnecting. DISCONNECTED, unless kicked out, waits and
 * reconnects, and disconnect clears needReConnect to stop that loop.
 */
package com.cyvoria.ws

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder

import com.google.gson.Gson
import com.my.carey.cm.data.ClientType
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.utils.LogUtil
import com.cyvoria.ws.api.ISignService
import com.cyvoria.ws.constant.ConnStatus
import com.cyvoria.ws.constant.LoginStatus
import com.cyvoria.ws.constant.WSAction
import com.cyvoria.ws.constant.WSCloseType
import com.cyvoria.ws.model.WSMessage

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.logging.HttpLoggingInterceptor

/**
 * WebSocket Service
 */
class WSService : Service() {

    /**
     * The single Gson instance is shared by every service instance to parse incoming frames and to
     * serialise the auth message.
     */
    companion object {
        const val WS_URL = "wss://api.chatserver.example/ws"
        val gson = Gson()

        /**
         * 15 * 1000 = 15000 ms between the "ping" frames that heartBeatRunnable posts.
         */
        private const val HEART_BEAT_RATE: Long = 15 * 1000 //心跳频率
        /**
         * reconnect blocks its calling thread for 10000 ms with Thread.sleep before opening a new
         * socket.
         */
        private const val RECONNECT_DELAY: Long = 10 * 1000 //重连延迟
        /**
         * After a sign failure other than 401, the next sign attempt is posted 5000 ms later.
         */
        private const val SIGN_DELAY: Long = 5 * 1000 //签名延迟
    }

    private var mWebSocket: WebSocket? = null

    private val mBinder = IMClientBinder()

    /**
     * A no-argument Handler uses the looper of the thread that constructs the service, so the
     * heartbeat and sign retries run there.
     */
    internal val mHandler = Handler()
    private val mOkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HttpLoggingInterceptor())
        .build()
    /**
     * The request is built once and reused for every reconnect; its URL comes from a system
     * property and falls back to WS_URL.
     */
    private val mRequest = Request.Builder()
        .get()
        .url(System.getProperty("gym.ws.url", WS_URL))
        .build()
    /**
     * Login and connection status are kept as enum ordinals in atomics because socket callbacks
     * and handler tasks both read and write them.
     */
    private val mLoginStatus =
        AtomicInteger(LoginStatus.UN_LOGIN.ordinal)
    private val mConnStatus =
        AtomicInteger(ConnStatus.DISCONNECTED.ordinal)
    /**
     * disconnect sets this to false and connect sets it back to true; reconnect, sign and the sign
     * callback check it before acting.
     */
    @Volatile
    private var needReConnect = true

    var token: String = ""
    var memberId: Long = 0
    var lastMsgId: String? = null
    var signService: ISignService? = null
    /**
     * This is set true just before the code cancels the socket itself, so the onFailure caused by
     * that cancel does not report a second disconnect. onClosed and onFailure clear it.
     */
    var activeClose: AtomicBoolean = AtomicBoolean()


    inner class IMClientBinder : Binder() {
        fun getService(): WSService {
            return this@WSService
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * disconnect runs first so that no reconnect is started; then every pending heartbeat and sign
     * retry is removed from the handler.
     */
    override fun onDestroy() {
        disconnect()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * needReConnect is reset here, so calling connect again after disconnect turns retries back
     * on.
     */
    fun connect(token: String, memberId: Long, signService: ISignService, lastMsgId: String? = null) {
        LogUtil.e("connect")
        this.token = token
        this.memberId = memberId
        this.signService = signService
        this.lastMsgId = lastMsgId
        needReConnect = true
        initConnect()
    }

    private fun reconnect() {
        if (needReConnect) {
            try {
                Thread.sleep(RECONNECT_DELAY)
            } catch (e: Exception) {
            }
            // needReConnect is checked again because disconnect may run while this thread sleeps.
            if (needReConnect) initConnect()
        }
    }

    internal fun initConnect() {
        // Only a CONNECTED socket stops this early; in any other status a new socket is opened and
        // replaces the stored reference.
        if (mWebSocket != null && mConnStatus.get() == ConnStatus.CONNECTED.ordinal) {
            return
        }

        LogUtil.e("initConnect")
        onConnectionChanged(ConnStatus.CONNECTING)
        mWebSocket = mOkHttpClient.newWebSocket(mRequest, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                onConnectionChanged(ConnStatus.CONNECTED)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                LogUtil.e("onMessage $text")
                // Heartbeat replies are dropped before JSON parsing; a parse error on any other
                // frame falls to the catch and is only logged.
                if (text == "pong") return

                try {
                    val wsMessage = gson.fromJson(text, WSMessage::class.java)
                    when (wsMessage.action) {
                        WSAction.Data.ordinal -> {
                            val intent = Intent(WSIntent.ACTION_RECEIVE_MSG)
                            intent.putExtra(WSIntent.EXTRA_BROADCAST_MSG, wsMessage.data)
                            intent.setPackage(packageName)
                            sendBroadcast(intent)
                        }

                        WSAction.ReSub.ordinal -> {
                            when (wsMessage.code) {
                                200 -> { //服务器校验成功
                                    //发送心跳
                                    mHandler.post(heartBeatRunnable)
                                    onLoginStatusChanged(LoginStatus.LOGGED);
                                }
                                401 -> { //未授权
                                    onLoginStatusChanged(LoginStatus.UNAUTHORIZED);
                                }
                                else -> { //其他错误
                                    // Any code other than 200 or 401 resends the auth message,
                                    // which first sets the login status to LOGGING.
                                    sendAuthToken()
                                }
                            }
                        }

                        WSAction.Close.ordinal -> {
                            when (wsMessage.type) {
                                WSCloseType.Normal.ordinal -> onConnectionChanged(ConnStatus.DISCONNECTED) //关闭事件: 正常关闭
                                WSCloseType.Other.ordinal -> onLoginStatusChanged(LoginStatus.KICK_OUT) //关闭事件: 被踢下线
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("接收消息异常:${e.message}")
                }
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                LogUtil.e("onClosed")
                onConnectionChanged(ConnStatus.DISCONNECTED)
                activeClose.set(false)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                LogUtil.e("onFailure ${t.message}")
                // When activeClose is set, the code that cancelled the socket has already handled
                // the state change, so this failure is not broadcast.
                if (!activeClose.get()) {
                    onConnectionChanged(ConnStatus.DISCONNECTED)
                }
                activeClose.set(false)
            }
        })
    }

    /**
     * Repeated statuses are ignored. On DISCONNECTED this cancels the socket, stops the heartbeat
     * and, unless kicked out, resets login to UN_LOGIN. It then broadcasts the status ordinal and,
     * on DISCONNECTED unless kicked out, reconnects.
     */
    private fun onConnectionChanged(connStatus: ConnStatus) {
        //如果当前连接状态等于回调回来的状态则不往下执行
        if (mConnStatus.get() == connStatus.ordinal) {
            return
        }
        LogUtil.e("onConnectionChanged $connStatus")
        // The status is stored before any side effect, so nested calls see it. For example,
        // disconnect's own DISCONNECTED call returns early when the status is already
        // DISCONNECTED.
        mConnStatus.set(connStatus.ordinal) // 保存当前连接状态

        when (connStatus) {
            ConnStatus.CONNECTED -> {
                // Auth is sent only when the login status is UN_LOGIN, which the DISCONNECTED path
                // and a successful sign both restore.
                if (mLoginStatus.get() ==
                    LoginStatus.UN_LOGIN.ordinal) this.sendAuthToken() //连接成功即发送校验数据
            }
            ConnStatus.DISCONNECTED -> {
                activeClose.set(true)
                mWebSocket?.cancel()
                mWebSocket = null
                mHandler.removeCallbacks(heartBeatRunnable); // 断开连接后停止发送心跳
                if (mLoginStatus.get() != LoginStatus.KICK_OUT.ordinal) {
                    //如果没有被踢下线则断开时修改登录状态为未登录并尝试重连
                    onLoginStatusChanged(LoginStatus.UN_LOGIN);
                }
            }
            else -> {
            }
        }

        val intent = Intent(WSIntent.ACTION_RECEIVE_CONNECTION_CHANGE)
        intent.putExtra(WSIntent.EXTRA_BROADCAST_CONN, connStatus.ordinal)
        intent.setPackage(packageName)
        sendBroadcast(intent)
        // With needReConnect false, as after disconnect, reconnect returns at once.
        if (connStatus == ConnStatus.DISCONNECTED &&
            mLoginStatus.get() != LoginStatus.KICK_OUT.ordinal) {
            reconnect() //尝试重连
        }
    }

    /**
     * UNAUTHORIZED drops the socket without changing the connection status, then re-signs.
     * KICK_OUT is stored before disconnect runs, so the resulting DISCONNECTED neither resets
     * login nor reconnects.
     */
    internal fun onLoginStatusChanged(loginStatus: LoginStatus) {
        if (mLoginStatus.get() == loginStatus.ordinal) {
            return
        }
        mLoginStatus.set(loginStatus.ordinal)
        LogUtil.e("onLoginStatusChanged $loginStatus")
        when (loginStatus) {
            LoginStatus.UNAUTHORIZED -> {
                activeClose.set(true)
                mWebSocket?.cancel()
                mWebSocket = null
                sign() // 更新签名
            }
            LoginStatus.KICK_OUT -> { // 被踢下线
                disconnect() //自动断开连接
            }
            else -> {
            }
        }
        val intent = Intent(WSIntent.ACTION_RECEIVE_LOGIN_CHANGE)
        intent.putExtra(WSIntent.EXTRA_BROADCAST_LOGIN, loginStatus.ordinal)
        intent.setPackage(packageName)
        sendBroadcast(intent) //发送广播
    }

    /**
     * The socket must be set here, because !! throws otherwise. The Sub message carries the Mobile
     * client type, memberId, token and lastMsgId.
     */
    private fun sendAuthToken() {
        onLoginStatusChanged(LoginStatus.LOGGING)
        val authMsg = WSMessage(WSAction.Sub.ordinal, null, ClientType.Mobile.ordinal, memberId, token, lastMsgId, null)
        val text = gson.toJson(authMsg)
        LogUtil.e("sendAuthToken $text")
        mWebSocket!!.send(text)
    }

    /**
     * The runnable stops rescheduling itself once mWebSocket is null, and the DISCONNECTED path
     * also removes it from the handler.
     */
    private val heartBeatRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mWebSocket != null) {
                mWebSocket?.send("ping")
                LogUtil.e("send ping")
                mHandler.postDelayed(this, HEART_BEAT_RATE)
            }
        }
    }

    /**
     * needReConnect is cleared before the DISCONNECTED handling so that no reconnect or sign retry
     * follows. The cancel below covers the case where the status was already DISCONNECTED and
     * onConnectionChanged returned early.
     */
    fun disconnect() {
        LogUtil.e("disconnect")
        needReConnect = false
        onConnectionChanged(ConnStatus.DISCONNECTED)
        mWebSocket?.cancel()
        mWebSocket = null
    }

    /**
     * signService must have been set by connect; a null value makes !! throw.
     */
    private fun sign() {
        LogUtil.e("sign")
        if (!needReConnect) return
        signService!!.sign(token, object : CmCallback<Void>() {
            override fun success(data: Void?) {
                LogUtil.e("sign success")
                if (!needReConnect) return
                // Resetting to UN_LOGIN makes the next CONNECTED send the auth token again, and
                // initConnect opens a new socket because the UNAUTHORIZED path set mWebSocket to
                // null.
                onLoginStatusChanged(LoginStatus.UN_LOGIN) //签名成功需要重新连接
                initConnect()
            }

            override fun fail(code: Int, msg: String?) {
                LogUtil.e("sign fail code = $code")
                if (401 == code) {
                    onLoginStatusChanged(LoginStatus.KICK_OUT) //401返回 踢掉登录
                } else {
                    //延迟几秒再重新签名
                    mHandler.postDelayed(object : Runnable {
                        override fun run() {
                            sign() //仍处于未授权状态, 重新签名
                        }
                    }, SIGN_DELAY)
                }
            }
        })
    }
}
