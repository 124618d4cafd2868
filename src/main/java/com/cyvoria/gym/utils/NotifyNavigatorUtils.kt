/*
 * Turns incoming message payloads and notification links into screen navigation. parseJson reads a
 * JSON payload as a ReceiveMessage and branches on session type: friend requests open contacts,
 * user notifications pass their url to parseNotifyUrl, and one-to-one messages open a chat.
 * parseNotifyUrl maps a url's first three path segments to product, gym or registration screens
 * and returns whether it navigated.
 */
package com.cyvoria.gym.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.netease.nimlib.core.service.ReceiveMessage
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.msg.attachment.FriendAttachment
import com.netease.nimlib.sdk.msg.attachment.UserNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.constant.SystemMessageType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.msg.model.SystemNotification
import com.cyvoria.gym.base.App
import com.cyvoria.gym.chat.main.activity.ContactListActivity
import com.cyvoria.gym.chat.session.SessionHelper
import com.cyvoria.gym.coach.main.CoachMainActivity
import com.cyvoria.gym.config.C
import com.cyvoria.gym.ui.auth.register.RegisterActivity
import com.cyvoria.gym.ui.dist.product.DistProductDetailActivity
import com.cyvoria.gym.ui.gym.GymDetailActivity
import com.cyvoria.gym.ui.mall.product.detail.ProductDetailActivity

/**
 * 消息跳转
 */
object NotifyNavigatorUtils {
    val gson = Gson()

    fun parseJson(json: String?, activity: Activity) {
        // Gson returns null for null or empty input, which the check below turns into a silent
        // return.
        val message = gson.fromJson(json, ReceiveMessage::class.java)
        if (message == null) {
            return
        }
        if (message.sessionType == SessionTypeEnum.System.value) {
            // 系统消息
            val systemMessage = SystemMessage()
            // A fresh SystemMessage gets the payload's msgType and body; only a FriendAttachment
            // with verify type Ask leads anywhere.
            systemMessage.type = SystemMessageType.typeOfValue(message.msgType)
            systemMessage.attach = message.body
            // 好友请求直接跳转到通讯录
            val attachment = systemMessage.attachment
            if (attachment is FriendAttachment) {
                if (attachment.verifyType == VerifyType.Ask.value) {
                    // CoachMainActivity switches through its own navigatorAddressBook; any other
                    // activity starts ContactListActivity.
                    if (activity is CoachMainActivity) {
                        activity.navigatorAddressBook()
                    } else {
                        ContactListActivity.start(activity)
                    }
                }
            }
        } else if (message.sessionType == SessionTypeEnum.Notice.value) {
            // 通知消息
            val notification = SystemNotification()
            // Only the User notification type is acted on; every other type does nothing.
            notification.notificationType = NotificationType.typeOfValue(message.msgType)
            notification.attach = message.body
            when (notification.notificationType) {
                NotificationType.User -> {
                    val attachment = notification.attachment
                    if (attachment is UserNotificationAttachment) {
                        parseNotifyUrl(attachment.url, activity)
                    }
                }
                else -> {
                }
            }
        } else if (message.sessionType == SessionTypeEnum.P2P.value) {
            // 对方对应的id
            val otherId = if (message.from == App.instance.memberId) {
                message.to
            } else {
                message.from
            }
            // The other party is the recipient when the current member sent the message, otherwise
            // the sender; non-positive ids open no session.
            if (otherId > 0) {
                SessionHelper.startP2PSession(activity, otherId)
            }
        }
    }

    /**
     * 云信通知栏消息经闪屏页转交的参数：单聊消息打开会话，用户通知打开其链接
     */
    fun parseNotifyIntent(intent: Intent, activity: Activity) {
        val message = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? IMMessage
        if (message != null && message.sessionType == SessionTypeEnum.P2P && message.sessionId > 0) {
            SessionHelper.startP2PSession(activity, message.sessionId)
        }
        parseNotifyUrl(intent.getStringExtra("com.netease.nim.EXTRA.EXTRA_USER_NOTIFY"), activity)
    }

    /**
     * 跳转到具体的url跳转目标
     * @param notifyUrl 通知打开的跳转链接
     * @param activity 跳转页面
     * @param result 是否要结果返回，
     */
    fun parseNotifyUrl(notifyUrl: String?, activity: Activity, result: Boolean = false): Boolean {
        notifyUrl?.let {
            // Urls under C.WWW_HOST are parsed as given; anything else is appended as a path to
            // C.API_HOST with its trailing slashes trimmed.
            var uri = if (notifyUrl.startsWith(C.WWW_HOST)) {
                Uri.parse(notifyUrl)
            } else {
                Uri.parse(C.API_HOST.trimEnd('/') + notifyUrl)
            }

            val pathSegments = uri.pathSegments

            val pathSize = pathSegments.size
            // Missing segments become empty strings and a trailing .html is dropped, so
            // "/product/detail/12.html" gives "product", "detail", "12".
            val p0 = if (pathSize > 0) pathSegments[0].removeSuffix(".html") else ""
            val p1 = if (pathSegments.size > 1) pathSegments[1].removeSuffix(".html") else ""
            val p2 = if (pathSegments.size > 2) pathSegments[2].removeSuffix(".html") else ""

            when (p0) {
                "product" -> {
                    when (p1) {
                        "detail" -> {
                            // 跳转到商品详情
                            if (!TextUtils.isEmpty(p2) && TextUtils.isDigitsOnly(p2)) {
                                // An all-digit did parameter opens the distribution detail screen
                                // for that channel; otherwise the plain product screen opens.
                                val channelId = uri.getQueryParameter("did") ?: ""
                                if (!TextUtils.isEmpty(channelId)
                                    && TextUtils.isDigitsOnly(channelId)
                                ) {
                                    DistProductDetailActivity.start(activity, p2.toLong(), channelId.toLong())
                                } else {
                                    ProductDetailActivity.start(activity, p2.toLong())
                                }
                                return true
                            }
                        }
                    }
                }
                "team" -> {
                    when (p1) {
                        "detail" -> {
                            // 跳转到健身房详情
                            if (!TextUtils.isEmpty(p2) && TextUtils.isDigitsOnly(p2)) {
                                GymDetailActivity.startForResult(activity, p2.toLong())
                                return true
                            }
                        }
                    }
                }
                "user" -> {
                    when (p1) {
                        "register" -> {
                            // 注册页面
                            val code = uri.getQueryParameter("vc")
                            // Missing, non-numeric or non-positive vc values count as no invite,
                            // e.g. vc=abc gives 0.
                            val invite = code?.toLongOrNull() ?: 0L
                            if (invite > 0) {
                                // With result true the invite code is returned under
                                // arg_invite_code and the activity finishes instead of opening
                                // registration.
                                if (result) {
                                    val intent = Intent()
                                    intent.putExtra("arg_invite_code", invite)
                                    activity.setResult(Activity.RESULT_OK, intent)
                                    activity.finish()
                                } else {
                                    RegisterActivity.startForResult(activity, invite)
                                }
                            } else {
                                RegisterActivity.startForResult(activity)
                            }
                            return true
                        }
                    }
                }
            }
        }
        // Reached for a null url, an unknown path, or a product or gym link whose id is not all
        // digits.
        return false
    }
}
