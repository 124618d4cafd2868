/*
 * Turns incoming push or chat payloads into navigation calls. parseJson decodes JSON into a
 * DataMessage and hands it to parseMessage, which branches on the category: system friend requests
 * go to navigatorFriendVerify, notices have their body URL routed through parseNotifyUrl, and P2P
 * messages go to navigatorP2PChat. parseNotifyUrl splits the URL path into target, action and id
 * segments and calls the matching hook. The hooks are empty open methods that subclasses override,
 * and a payload or body that fails to decode leads to no navigation.
 */
package com.my.carey.cm.base

import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.my.carey.model.im.DataMessage
import com.my.carey.model.im.FriendRequestBody
import com.my.carey.model.im.NoticeBody
import com.my.carey.model.im.constant.MsgCategory
import com.my.carey.model.im.constant.SysMsgType
import com.my.carey.model.im.constant.VerifyType

abstract class INotificationNavigator {
    /**
     * One Gson instance serves both the outer message decoding and the body decoding in
     * parseMessage.
     */
    private val gson = Gson()

    companion object {
        // The trailing slash is trimmed so that a relative path such as "/team/detail/5" joins the
        // host without a double slash.
        val WWW_HOST = (System.getProperty("gym.www.host") ?: "https://www.fitapp.example").trimEnd('/')

        private const val PATH_TARGET_ARTICLE = "article"
        private const val PATH_TARGET_MALL = "mall"
        private const val PATH_TARGET_TEAM = "team"
        private const val PATH_TARGET_PRODUCT = "product"
        const val PATH_TARGET_USER = "user"

        private const val PATH_ARG_DID = "did"
        private const val PATH_ARG_VC = "vc"
        private const val PATH_DETAIL = "detail"
        const val PATH_REGISTER = "register"
        private const val PATH_LIST = "list"
        private const val PATH_ORDER = "order"
    }

    fun parseJson(json: String) {
        // Malformed JSON becomes null, which parseMessage ignores.
        val msg: DataMessage? = try {
            gson.fromJson<DataMessage>(json, DataMessage::class.java)
        } catch (e: Exception) {
            null
        }
        parseMessage(msg)
    }

    fun parseMessage(msg: DataMessage?) {
        if (msg != null) {
            if (msg.cate == MsgCategory.System.value) { //内置消息
                if (msg.type == SysMsgType.Friend.value) { //好友相关消息
                    val body: FriendRequestBody? = try {
                        gson.fromJson(msg.body, FriendRequestBody::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    // Only the Ask verify type navigates; other friend message types are dropped.
                    if (body != null && body.type == VerifyType.Ask.value) { //好友申请
                        navigatorFriendVerify(body.friendId)
                    }
                }
            } else if (msg.cate == MsgCategory.Notice.value) { //通知消息
                val noticeBody: NoticeBody? = try {
                    gson.fromJson(msg.body, NoticeBody::class.java)
                } catch (e: Exception) {
                    null
                }
                if (noticeBody != null) {
                    this.parseNotifyUrl(noticeBody.url)
                }
            } else if (msg.cate == MsgCategory.P2P.value) { //单聊消息
                // The body is not decoded for P2P messages; only the sender and receiver ids are
                // used.
                navigatorP2PChat(msg.from, msg.to)
            }
        }
    }

    fun parseNotifyUrl(notifyUrl: String?) {
        if (notifyUrl != null) {
            // relative paths are resolved against the site host
            val uri: Uri = if (notifyUrl.startsWith(WWW_HOST)) {
                Uri.parse(notifyUrl)
            } else {
                Uri.parse(WWW_HOST + notifyUrl)
            }
            val paths = uri.pathSegments
            val _pathSize = paths.size
            // For example, "/product/detail/42.html?did=7" gives target "product", act "detail"
            // and id "42"; missing segments become "", so the comparisons below just fail.
            val target = if (_pathSize > 0) paths[0].removeSuffix(".html") else ""
            val act = if (paths.size > 1) paths[1].removeSuffix(".html") else ""
            val id = if (paths.size > 2) paths[2].removeSuffix(".html") else ""

            if (target == PATH_TARGET_ARTICLE) {
                // The isEmpty check is needed because isDigitsOnly accepts an empty string, and
                // toLong would throw on it.
                if (act == PATH_DETAIL && !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    navigatorArticle(id.toLong(), notifyUrl)
                }
            } else if (target == PATH_TARGET_PRODUCT) {
                if (act == PATH_DETAIL && !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    // With "?did=7" on product 42, this calls navigatorDistProductDetail(42, 7); a
                    // missing or non-numeric did falls back to the plain product detail.
                    val did = uri.getQueryParameter(PATH_ARG_DID) ?: ""
                    if (!TextUtils.isEmpty(did) && TextUtils.isDigitsOnly(did)) {
                        navigatorDistProductDetail(id.toLong(), did.toLong())
                    } else {
                        navigatorProductDetail(id.toLong())
                    }
                }
            } else if (target == PATH_TARGET_TEAM) {
                if (act == PATH_DETAIL && !TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    navigatorTeamDetail(id.toLong())
                }
            } else if (target == PATH_TARGET_USER) {
                if (act == PATH_REGISTER) {
                    val vcStr = uri.getQueryParameter(PATH_ARG_VC)
                    // A missing or non-numeric vc is passed on as 0.
                    val vc = vcStr?.toLongOrNull() ?: 0L
                    navigatorRegister(vc)
                }
            } else if (target == PATH_TARGET_MALL) {
                // Order ids stay strings and have no digit check.
                if (act == PATH_ORDER && !TextUtils.isEmpty(id)) {
                    navigatorOrder(id)
                }
            } else {
                // Only unknown targets reach here; a known target whose act or id doesn't match
                // navigates nowhere.
                navigatorOther(notifyUrl)
            }
        }
    }


    /**
     * Every hook defaults to doing nothing; parseNotifyUrl never passes a noticeBody, so it stays
     * null.
     */
    open fun navigatorP2PChat(fromMemberId: Long, toMemberId: Long) {}

    open fun navigatorProductDetail(productId: Long, noticeBody: NoticeBody? = null) {}

    open fun navigatorDistProductDetail(productId: Long, distMemberId: Long, noticeBody: NoticeBody? = null) {}

    open fun navigatorTeamDetail(teamId: Long, noticeBody: NoticeBody? = null) {}

    open fun navigatorOrder(orderId: String, noticeBody: NoticeBody? = null) {}

    open fun navigatorRegister(vcCode: Long) {}

    open fun navigatorFriendVerify(friendId: Long) {}

    open fun navigatorArticle(articleId: Long, url: String) {}

    open fun navigatorOther(url: String) {}
}
