/*
 * Tells the observers registered through the SDK's observer interfaces (MsgServiceObserve,
 * AuthServiceObserver, FriendServiceObserve, SystemMessageObserver, UserServiceObserve) of an
 * event: each event goes to InvocationMgr under the name "<interface>/<method>" that ObserverTask
 * registered the observers under, and reaches them on the main handler.
 */
package com.netease.nimlib.core

import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.SystemMessageObserver
import com.netease.nimlib.sdk.msg.model.AttachmentProgress
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.uinfo.UserServiceObserve
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * Holds no state. Each public method only picks an observer interface and a method name, then
 * hands one event object on.
 */
object ObserverMgr {

    /**
     * The name is the interface's simple name, a slash and the method, for example
     * MsgServiceObserve/observeReceiveMessage. A string here that differs from the registered name
     * means its observers hear nothing.
     */
    private fun notify(observe: Class<*>, method: String, event: Any?) {
        InvocationMgr.notifyObserver(observe.simpleName + "/" + method, event)
    }

    fun observeReceiveMessage(messages: List<IMMessage>) =
        notify(MsgServiceObserve::class.java, "observeReceiveMessage", messages)

    /**
     * A single contact is wrapped in a one-element list, so observers of observeRecentContact
     * always get a List. A null contact sends nothing.
     */
    fun observeRecentContact(recentContact: RecentContact?) {
        if (recentContact != null) {
            observeRecentContact(listOf(recentContact))
        }
    }

    fun observeRecentContact(recentContacts: List<RecentContact>) =
        notify(MsgServiceObserve::class.java, "observeRecentContact", recentContacts)

    /**
     * null: all recent contacts were deleted
     */
    fun observeRecentContactDeleted(recentContact: RecentContact?) =
        notify(MsgServiceObserve::class.java, "observeRecentContactDeleted", recentContact)

    /**
     * Sent one message per event, unlike received messages, which go as a list.
     */
    fun observeMsgStatus(message: IMMessage) =
        notify(MsgServiceObserve::class.java, "observeMsgStatus", message)

    /**
     * The three values are packed into one AttachmentProgress, because each event carries a single
     * object.
     */
    fun observeAttachmentProgress(uuid: String, transferred: Long, total: Long) =
        notify(MsgServiceObserve::class.java, "observeAttachmentProgress", AttachmentProgress(uuid, transferred, total))

    fun observeRevokeMessage(notification: RevokeMsgNotification) =
        notify(MsgServiceObserve::class.java, "observeRevokeMessage", notification)

    /**
     * OnlineStatusObserverHandler answers newly registered observers of this same name with the
     * current status, so late observers still learn it.
     */
    fun observeOnlineStatus(status: StatusCode) =
        notify(AuthServiceObserver::class.java, "observeOnlineStatus", status)

    fun observeLoginSyncDataStatus(status: LoginSyncStatus) =
        notify(AuthServiceObserver::class.java, "observeLoginSyncDataStatus", status)

    fun observeFriendChangedNotify(event: FriendChangedNotify) =
        notify(FriendServiceObserve::class.java, "observeFriendChangedNotify", event)

    fun observeBlackListChangedNotify(event: BlackListChangedNotify) =
        notify(FriendServiceObserve::class.java, "observeBlackListChangedNotify", event)

    fun observeReceiveSystemMsg(message: SystemMessage) =
        notify(SystemMessageObserver::class.java, "observeReceiveSystemMsg", message)

    fun observeUnreadCountChange(unreadCount: Int) =
        notify(SystemMessageObserver::class.java, "observeUnreadCountChange", unreadCount)

    /**
     * Users go as one list per event, and an empty list is passed on as it is.
     */
    fun observeUserInfoUpdate(users: List<NimUserInfo>) =
        notify(UserServiceObserve::class.java, "observeUserInfoUpdate", users)
}
