/*
 * Builds and posts Android status-bar notifications for inbound chat messages and for user
 * notification attachments. Each chat message becomes a title, which is the sender's nick or else
 * the account, and a text that carries the unread count. Each attachment becomes its own title and
 * text. Both paths then call showNotification, which makes sure the channel exists and posts under
 * one shared tag. Chat notification ids come from a contact list held by the single lazily created
 * instance. clearAllNotification cancels everything and empties that list, so ids start again from
 * 0.
 */
package com.netease.nimlib.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.msg.MessageImpl
import com.netease.nimlib.core.user.UserHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.UserNotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class NotificationMgr private constructor() {
    private val notificationSessions: MutableList<RecentContact> = mutableListOf()

    /**
     * A null list does nothing. Outbound messages and messages with no recent contact are skipped,
     * and every other message posts or replaces its contact's notification.
     */
    fun handleReceiveIMMessage(context: Context, message: List<MessageImpl>?) {
        message?.let {
            it.forEach { message ->
                if (message.direct == MsgDirectionEnum.Out) {
                    return@forEach
                }
                val recentContact: RecentContact? = NIMClient.getService(MsgService::class.java).queryRecentContact(message.sessionId, message.sessionType)
                if (recentContact == null) {
                    return@forEach
                }

                var contentStr = "你收到一条新消息"

                val unreadCount = recentContact.unreadCount
                // With an unreadCount of 3 the text gets a "[3条]" prefix, while a count of 0 or 1
                // leaves the fixed text as it is.
                if (unreadCount > 1) {
                    contentStr = "[${unreadCount}条]$contentStr"
                }

                // a new peer's profile may not be stored yet (MessageReceive fetches it): show the account then
                val nick = UserHelper.getUserInfo(message.sessionId)?.name ?: message.sessionId.toString()

                // The target activity comes from the SDK options, and the !! operators throw if
                // the options or the status-bar config are null.
                val intent = Intent(context, SDKRuntime.getInstance().sdkOptions!!.statusBarNotificationConfig!!.notificationEntrance)
                // The message is passed as a one-element ArrayList under the notify-content extra
                // for the target activity to read.
                intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(message))
                // The request code matches the notification id, so each contact keeps its own
                // PendingIntent, and FLAG_UPDATE_CURRENT swaps in the latest message's extras.
                val pendingIntent = PendingIntent.getActivity(context, getNotificationId(recentContact), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                // The same contact always gets the same id, so a newer message replaces that
                // contact's earlier notification.
                showNotification(
                    context, getNotificationId(recentContact), nick, contentStr, pendingIntent
                )
            }
        }
    }

    /**
     * A null attachment posts nothing.
     */
    fun handleReceiveNotifyMessage(context: Context, message: UserNotificationAttachment?) {
        if (message == null) {
            return
        }

        val msg = message.msg
        val url = message.url
        val title = message.title

        val intent = Intent(context, SDKRuntime.getInstance().sdkOptions!!.statusBarNotificationConfig!!.notificationEntrance)
        // Only the url reaches the target activity; the title and msg appear only in the
        // notification.
        intent.putExtra("com.netease.nim.EXTRA.EXTRA_USER_NOTIFY", url)

        // Every attachment shares SYSTEM_NOTIFY_ID, so the latest one replaces both the earlier
        // PendingIntent extras and the earlier notification.
        val pendingIntent = PendingIntent.getActivity(context, SYSTEM_NOTIFY_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        showNotification(
            context, SYSTEM_NOTIFY_ID, title, msg, pendingIntent
        )
    }

    fun clearAllNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.cancelAll()
        // Emptying the list restarts id assignment, so the next contact to message gets id 0
        // again.
        notificationSessions.clear()
    }

    private fun showNotification(context: Context, id: Int, contentTitle: String?, contentText: String?, intent: PendingIntent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later the channel must exist before notify, and creating it again
            // with the same id keeps the user's existing channel settings.
            val channel = NotificationChannel(NOTIFICATION_TAG, "squirrel chat message", NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.lightColor = Color.GREEN
            channel.setShowBadge(true)

            notificationManager.createNotificationChannel(channel)
        }

        // The tag constant also serves as the channel id, which ties this builder to the channel
        // created above.
        val builder = NotificationCompat.Builder(context, NOTIFICATION_TAG)
            .setSmallIcon(SDKRuntime.getInstance().sdkOptions!!.statusBarNotificationConfig!!.notificationSmallIconId)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
        }
        builder.setContentIntent(intent)
        builder.setContentTitle(contentTitle)
        builder.setContentText(contentText)

        // A post replaces an existing notification only when both the tag and the id match.
        notificationManager.notify(NOTIFICATION_TAG, id, builder.build())
    }

    // The contact's position in the session list serves as its notification id
    private fun getNotificationId(recentContact: RecentContact): Int {
        // Contacts are added once and keep their position, so if A arrives, then B, then A again,
        // the ids are 0, 1 and 0.
        if (!notificationSessions.contains(recentContact)) {
            notificationSessions.add(recentContact)
        }

        return notificationSessions.indexOf(recentContact)
    }

    companion object {
        private const val NOTIFICATION_TAG = "squirrel_notification"
        private const val SYSTEM_NOTIFY_ID = 99999

        /**
         * One shared instance holds the contact list, so ids stay stable across calls until
         * clearAllNotification runs.
         */
        val instance: NotificationMgr by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NotificationMgr() }
    }
}
