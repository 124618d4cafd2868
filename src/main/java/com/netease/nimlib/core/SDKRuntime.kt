/*
 * Holds the process-wide SDK state and links it to a bound WebSocket service. init builds the
 * single instance and the main and work handlers, and it binds the service when it is given valid
 * login info. Every companion accessor goes through getInstance, which throws until init has run.
 * bindService stores the login, opens the per-account database, and then either reconnects the
 * service that is already bound or binds it. Broadcasts from the service update SDKStatus, notify
 * ObserverMgr and pass parsed messages to MessageReceive on the work thread.
 */
package com.netease.nimlib.core

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.DataSyncHelper
import com.netease.nimlib.SDKStatus
import com.netease.nimlib.core.app.AppForegroundObserver
import com.netease.nimlib.core.db.DBManager
import com.netease.nimlib.core.msg.MessageHelper
import com.netease.nimlib.core.msg.MessageReceive
import com.netease.nimlib.core.service.ReceiveMessage
import com.netease.nimlib.core.util.storage.ExternalStorage
import com.netease.nimlib.core.util.store.StorePathUtil
import com.netease.nimlib.core.util.store.StoreType
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.cyvoria.ws.WSService
import com.cyvoria.ws.api.ISignService
import com.cyvoria.ws.constant.ConnStatus
import com.cyvoria.ws.constant.LoginStatus

class SDKRuntime private constructor() {

    companion object {

        val gson = Gson()
        /**
         * Order matters here. instance must be assigned before InvocationMgr.init, getInstance and
         * bindService run, and both handlers must exist before bindService, because broadcasts
         * later post to workHandler. Handler() with no argument takes the calling thread's looper,
         * so init needs a thread that has one. Binding only happens when the account is positive
         * and the token is non-empty; otherwise bindService must be called later.
         */
        fun init(context: Context, loginInfo: LoginInfo?, sdkOptions: SDKOptions) {
            ExternalStorage.getInstance().init(context, sdkOptions.sdkStorageRootPath)
            instance = SDKRuntime().also {
                it.proxyInvocation = ProxyInvocation()
                it.context = context
                it.sdkOptions = sdkOptions
            }
            InvocationMgr.init(context)
            getInstance().mainHandler = Handler()
            val workThread = HandlerThread("workHandler")
            workThread.start()
            getInstance().workHandler = Handler(workThread.looper)
            if (loginInfo != null && loginInfo.account > 0 && loginInfo.token.isNotEmpty()) {
                getInstance().bindService(loginInfo)
            }

            OkGo.getInstance().init(context as Application?)
            AppForegroundObserver.registerActivityLifecycleCallBacks(context)
            // Keeps SDKStatus.isForeground in step as the app moves between foreground and
            // background.
            AppForegroundObserver.addAppForegroundObserver(object : AppForegroundObserver.ForegroundObserver{
                override fun observerOnForeground() {
                    SDKStatus.isForeground = true
                }

                override fun observerOnBackground() {
                    SDKStatus.isForeground = false
                }
            })
        }

        private var instance:SDKRuntime? = null

        /**
         * 获取Service调用代理
         */
        fun <T: Any?> getService(service: Class<T>): T {
            // A null proxy means this instance was not filled by init; getInstance itself already
            // throws while instance is unset.
            if (getInstance().proxyInvocation == null) {
                throw java.lang.IllegalStateException("SDK not initialized or invoked in wrong process!")
            }
            return getInstance().proxyInvocation!!.getService(service)
        }

        fun getInstance():SDKRuntime
            = instance ?: throw IllegalStateException("SDK not initialized, call NimClient.init() first!")


        fun getContext() : Context {
            return getInstance().context!!
        }

        /**
         * 获取登录账号信息
         */
        fun getAccount(): Long {
            // Throws instead of returning a default, so storage paths and database setup that
            // depend on the account fail at once when no login is stored; getToken returns null
            // instead.
            if (getInstance().loginInfo == null) {
                throw java.lang.IllegalStateException("SDK not initialized or invoked in wrong process!")
            }
            return getInstance().loginInfo!!.account
        }

        /**
         * 获取登录 token 信息
         */
        fun getToken(): String? {
            return getInstance().loginInfo?.token
        }


        /**
         * 获取缩略图根目录
         */
        fun getThumbStorePath(): String {
            return StorePathUtil.getPath(getInstance().context!!, StoreType.THUMB, getAccount().toString())
        }

    /**
     * Maps a message type value to its storage folder under the logged-in account. Any value other
     * than video, image, audio or file falls into OTHER. It throws through getAccount when no
     * login is stored.
     */
    fun getFileStorePath(msgType: Int) : String{
        val account = getAccount().toString()
        return when(msgType){
            MsgTypeEnum.video.value -> StorePathUtil.getPath(getContext(), StoreType.VIDEO, account )
            MsgTypeEnum.image.value -> StorePathUtil.getPath(getContext(), StoreType.IMAGE, account )
            MsgTypeEnum.audio.value -> StorePathUtil.getPath(getContext(), StoreType.AUDIO, account )
            MsgTypeEnum.file.value -> StorePathUtil.getPath(getContext(), StoreType.FILE, account )
            else -> StorePathUtil.getPath(getContext(), StoreType.OTHER, account )
        }
    }
    }


    /**
     * Account that DBManager was last opened for, where 0 means none; bindService compares it with
     * the new login to decide whether to close the database.
     */
    var loginAccount : Long =0L
    var loginInfo: LoginInfo? = null
    /**
     * Backed by the HandlerThread started in init; incoming messages and the delayed data sync run
     * on it.
     */
    lateinit var workHandler:Handler
    lateinit var mainHandler:Handler
    private var proxyInvocation : ProxyInvocation? = null
    var context: Context? = null
    var sdkOptions: SDKOptions? = null
    /**
     * Set between onServiceConnected and logout or a lost service; whether it is null also shows
     * whether broadcastReceiver is registered.
     */
    var wsService : WSService? = null

    val instance: SDKRuntime by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SDKRuntime() }

    private val connection = object : ServiceConnection {

        override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
            wsService = (binder as WSService.IMClientBinder).getService()
            //注册广播监听
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.cyvoria.ws.ACTION_RECEIVE_CONNECTION_CHANGE")
            intentFilter.addAction("com.cyvoria.ws.ACTION_RECEIVE_LOGIN_CHANGE")
            intentFilter.addAction("com.cyvoria.ws.ACTION_RECEIVE_MSG")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context!!.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                // Below Android 13 the permission, held by this app alone, keeps other apps' broadcasts out
                context!!.registerReceiver(broadcastReceiver, intentFilter, "com.cyvoria.gym.permission.APP_BROADCAST", null)
            }
            // Relies on loginInfo, which bindService sets before binding. Token signing is
            // forwarded to chatService, and the id from MessageHelper.getLastMessageId is passed
            // along.
            wsService!!.connect(loginInfo!!.token,
                    loginInfo!!.account,
                object : ISignService {
                    override fun sign(token: String, callback: CmCallback<Void>) {
                        ApiHolder.chatService.sign(token, callback)
                    }
                },
                MessageHelper.getLastMessageId()
            )
            SDKStatus.isServerRunning = true
        }

        // Android calls this when the bound service's process is lost, not on unbindService. The
        // receiver is only unregistered while wsService is still set, because logout has already
        // unregistered it and cleared wsService. A login that is still stored means the drop was
        // not a logout, so the service is bound again.
        override fun onServiceDisconnected(componentName: ComponentName) {
            SDKStatus.isServerRunning = false
            // 解注册广播（登出时已解注册）
            if (wsService != null) context!!.unregisterReceiver(broadcastReceiver)
            wsService = null
            if (getInstance().loginInfo != null){
                bindService(getInstance().loginInfo!!)
            }
        }
    }



    /**
     * Returns false and changes nothing when the account is not positive or the token is empty.
     * Example: with account 5 active, a call for 7 finds loginAccount 5 differing from 7, so the
     * database is closed and reopened for 7, and a connected service is disconnected and
     * reconnected as 7. A repeat call for 5 keeps both the database and the connection, even with
     * a new token.
     */
    fun bindService(loginInfo: LoginInfo ) : Boolean{
        if (loginInfo.account > 0 && loginInfo.token.isNotEmpty()) {
            val previousAccount = this.loginInfo?.account
            this.loginInfo = loginInfo
            // getAccount reads the loginInfo of getInstance(), replaced just above, so the
            // comparison is against the new account.
            if (loginAccount > 0 && getAccount() != loginAccount) {
                DBManager.instance.close()
                loginAccount = 0
            }
            if (!DBManager.instance.isReady() ) {
                //是否已初始化数据库
                loginAccount = loginInfo.account
                DBManager.instance.init(getContext(),loginAccount)
            }
            // An already connected service is reused and true is returned without binding again.
            wsService?.apply {
                if (previousAccount != loginInfo.account) {
                    disconnect()
                    connect(loginInfo.token,
                        loginInfo.account,
                        object : ISignService {
                            override fun sign(token: String, callback: CmCallback<Void>) {
                                ApiHolder.chatService.sign(token, callback)
                            }
                        },
                        MessageHelper.getLastMessageId()
                    )
                }
                return true
            }
            // Returns the result of Context.bindService; the connect itself happens later in
            // onServiceConnected.
            return context!!.bindService(Intent(context, WSService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
        return false
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    "com.cyvoria.ws.ACTION_RECEIVE_MSG" -> {
                        // Malformed JSON is dropped silently. A parsed message goes to
                        // MessageReceive as a one-element list on the work thread, off the main
                        // thread where onReceive runs.
                        val msgStr = intent.getStringExtra("com.cyvoria.ws.EXTRA_BROADCAST_MSG")
                        if (msgStr != null) {
                            val msgContainer = try {
                                gson.fromJson(msgStr, ReceiveMessage::class.java)
                            } catch (e: Exception) {
                                // ignored
                                null
                            }
                            msgContainer?.let {
                                workHandler.post {
                                    MessageReceive.receiveMessage(listOf(it))
                                }
                            }
                        }
                    }
                    "com.cyvoria.ws.ACTION_RECEIVE_CONNECTION_CHANGE" -> {
                        // A missing extra counts as DISCONNECTED. Only CONNECTING changes the
                        // status, so every other connection value leaves SDKStatus as it was.
                        val conn = intent.getIntExtra(
                            "com.cyvoria.ws.EXTRA_BROADCAST_CONN",
                            ConnStatus.DISCONNECTED.ordinal
                        )
                        if (conn == ConnStatus.CONNECTING.ordinal){
                            SDKStatus.status = StatusCode.CONNECTING
                            ObserverMgr.observeOnlineStatus(SDKStatus.status)
                        }

                    }
                    "com.cyvoria.ws.ACTION_RECEIVE_LOGIN_CHANGE" -> {
                        // A missing extra counts as UN_LOGIN. KICK_OUT maps to KICKOUT, LOGGED to
                        // LOGINED, UN_LOGIN to UNLOGIN, and any other code to LOGINING; observers
                        // hear the new status in every case.
                        val code = intent.getIntExtra("com.cyvoria.ws.EXTRA_BROADCAST_LOGIN",LoginStatus.UN_LOGIN.ordinal)
                        SDKStatus.status = if (code==LoginStatus.KICK_OUT.ordinal){
                            StatusCode.KICKOUT
                        }else if (code==LoginStatus.LOGGED.ordinal){
                            // After login, data sync is queued on the work thread three seconds
                            // later instead of running inside the receiver.
                            workHandler.postDelayed({ DataSyncHelper.syncData() },3000)
                            StatusCode.LOGINED
                        }else{
                            if (code==LoginStatus.UN_LOGIN.ordinal) StatusCode.UNLOGIN else StatusCode.LOGINING
                        }
                        ObserverMgr.observeOnlineStatus(SDKStatus.status)
                    }
                }
            }
        }
    }


    /**
     * loginInfo is cleared first so that a later onServiceDisconnected does not rebind. The
     * receiver is unregistered only while wsService is set, since onServiceConnected registers it.
     * Clearing wsService then keeps onServiceDisconnected from unregistering it a second time.
     */
    fun logout() {
        Log.e("Runtime","unbind Service")
        loginInfo = null
        wsService?.disconnect()
        if (wsService != null) {
            context!!.unregisterReceiver(broadcastReceiver)
        }
        wsService = null
        context!!.unbindService(connection)
    }

}
