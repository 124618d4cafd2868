/*
 * Holds the signed-in session for the whole process and wires the chat, band and video SDKs at
 * start-up. onCreate publishes the instance and calls super, which runs the Dagger injection set
 * up in applicationInjector. It then restores the session from SharedPreferences, wraps the
 * injected services into ApiHolder and BandApiHolder, and starts the NIM client with the saved
 * login if there is one. Assigning loginToken persists the token and member id and re-initialises
 * the band manager. isLogin, checkLogin and isJoinGym read that state.
 */
package com.cyvoria.gym.base

import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import com.cyvoria.gym.api.ChatService
import com.cyvoria.gym.api.FriendService
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.api.MessageService
import com.cyvoria.gym.api.ResourceService
import com.cyvoria.gym.api.SSDBService
import com.cyvoria.gym.chat.api.ChatServiceImpl
import com.cyvoria.gym.chat.api.FriendServiceImpl
import com.cyvoria.gym.chat.api.MemberServiceImpl
import com.cyvoria.gym.chat.api.MessageServiceImpl
import com.cyvoria.gym.chat.api.UploadServiceImpl
import com.cyvoria.gym.config.C
import com.cyvoria.gym.di.DaggerAppComponent
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.auth.login.LoginActivity
import com.cyvoria.gym.ui.splash.SplashActivity
import com.cyvoria.gym.ui.device.api.SSDBServiceImpl
import com.danikula.videocache.HttpProxyCacheServer
import com.lanlalio.oscvpush.util.RomUtils
import com.my.carey.band.BandApiHolder
import com.my.carey.band.SquirrelBandManager
import com.my.carey.cm.base.BaseApp
import com.my.carey.cm.data.MobileType
import com.my.carey.cm.utils.SpUtils
import com.my.carey.model.TokenModel
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.auth.LoginInfo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

class App : BaseApp() {

    companion object {
        /**
         * Without the rename, the property getter and the explicit getInstance below would both
         * compile to getInstance() and clash for Java callers.
         */
        @get:JvmName("instance")
        lateinit var instance: App
            /**
             * Only onCreate assigns it. Reading it before onCreate throws
             * UninitializedPropertyAccessException.
             */
            private set

        @JvmStatic
        fun getInstance(): App = instance

        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    }

    /**
     * Read in onCreate after super.onCreate has injected it. The loginToken setter writes through
     * it.
     */
    @Inject
    lateinit var sp: SharedPreferences

    @Inject
    internal lateinit var messageService: MessageService

    @Inject
    internal lateinit var friendService: FriendService

    @Inject
    internal lateinit var chatService: ChatService

    @Inject
    internal lateinit var resourceService: ResourceService

    @Inject
    internal lateinit var memberService: MemberService

    @Inject
    internal lateinit var ssdbService: SSDBService

    /**
     * An empty token together with memberId 0 is the signed-out state that isLogin checks.
     */
    var token: String = ""
    var memberId: Long = 0L
    /**
     * isJoinGym treats this default team as not having joined a gym.
     */
    var teamId: Long = C.DEFAULT_TEAM_ID
    var roleId: Long = 0L
    var sysRoleId: Long = 0L

    /** 推送注册 id */
    var registerId: String = ""

    /**
     * Returns an enum ordinal, not the enum itself: the Xiaomi ordinal on Xiaomi ROMs and the
     * Unknown ordinal everywhere else.
     */
    val mobileType: Int
        get() = if (RomUtils.isXiaomi()) MobileType.Xiaomi.ordinal else MobileType.Unknown.ordinal

    /**
     * Both parts are required. For example, memberId 42 with an empty token still counts as signed
     * out.
     */
    val isLogin: Boolean
        get() = memberId > 0 && token.isNotEmpty()

    /** 登录成功：保存身份 token */
    var loginToken: TokenModel? = null
        set(value) {
            field = value
            // A null value clears the session: token becomes "" and memberId becomes 0, and both
            // are persisted, so isLogin stays false after a restart too.
            token = value?.token ?: ""
            memberId = value?.id ?: 0L
            // These keys must match the ones read back in onCreate.
            SpUtils.putString(sp, "sp_token", token)
            SpUtils.putLong(sp, "sp_member_id", memberId)
            // The band manager is re-initialised with the new member id, which is 0 after logout.
            SquirrelBandManager.getInstance().init(this, memberId)
        }

    /**
     * Created on first access, and registered with WX_APP_ID only at that time.
     */
    val wxapi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, WX_APP_ID).apply { registerApp(WX_APP_ID) } }

    /** 视频边下边播的缓存代理 */
    val proxy: HttpProxyCacheServer by lazy { HttpProxyCacheServer(this) }

    /**
     * DaggerApplication calls this to build the component that injects this App and its Android
     * injectors.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

    override fun onCreate() {
        // Assigned before super.onCreate so that anything super triggers can already reach
        // App.instance without it throwing.
        instance = this
        super.onCreate()
        // Must follow super.onCreate because sp is injected there. The elvis turns a null return
        // into the empty signed-out token.
        token = SpUtils.getString(sp, "sp_token", "") ?: ""
        memberId = SpUtils.getLong(sp, "sp_member_id", 0L)
        teamId = SpUtils.getLong(sp, "sp_team_id", C.DEFAULT_TEAM_ID)
        roleId = SpUtils.getLong(sp, "sp_role_id", 0L)

        // The adapters wrap the injected services, so they can only be built after injection has
        // run.
        ApiHolder.chatService = ChatServiceImpl(chatService)
        ApiHolder.messageService = MessageServiceImpl(messageService)
        ApiHolder.friendService = FriendServiceImpl(friendService)
        ApiHolder.memberService = MemberServiceImpl(memberService)
        ApiHolder.uploadService = UploadServiceImpl(resourceService)
        BandApiHolder.SSDB = SSDBServiceImpl(ssdbService)
        // Uses the restored id, which is 0 when no one is signed in.
        SquirrelBandManager.getInstance().init(this, memberId)

        val options = SDKOptions()
        // getExternalFilesDir returns null when external storage is unavailable. In that case the
        // SDK data goes to the internal files directory instead.
        options.sdkStorageRootPath = getExternalFilesDir(null)?.absolutePath ?: filesDir.absolutePath
        // 通知栏消息点开后由闪屏页分发
        options.statusBarNotificationConfig = StatusBarNotificationConfig().apply {
            notificationEntrance = SplashActivity::class.java
            notificationSmallIconId = R.mipmap.ra_icon
        }
        // Saved credentials are passed only when both token and member id are present; otherwise
        // null is passed.
        NIMClient.init(this, if (isLogin) LoginInfo(memberId, token) else null, options)
        // The UI kit is initialised after NIMClient.init, since it builds on the client.
        NimUIKit.init(this)
    }

    /**
     * 已登录返回 true；未登录时打开登录页并返回 false
     */
    fun checkLogin(): Boolean {
        if (isLogin) {
            return true
        }
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK on
        // Android. Without the flag this call throws.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return false
    }

    /** 是否已加入健身房（默认球队之外的球队） */
    fun isJoinGym(): Boolean = teamId != C.DEFAULT_TEAM_ID

    /**
     * Uses the application context, so these toasts can be shown from code that has no activity.
     */
    fun showShortToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }
}
