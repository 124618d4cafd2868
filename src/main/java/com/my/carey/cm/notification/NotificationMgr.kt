/*
 * Turns pushed notices into system notifications, one per session string. Each session gets a
 * stable small integer id from an in-memory list, and that id serves both as the notification id
 * and as the PendingIntent request code. handleReceiveNotifyMessage builds the tap intent toward
 * the configured entrance activity, then showNotification ensures the channel and posts under a
 * fixed tag. NotificationConfig's entrance class and small icon must be set before a notice
 * arrives.
 */
package com.my.carey.cm.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.my.carey.model.im.NoticeBody

import kotlin.LazyThreadSafetyMode

class NotificationMgr private constructor() {
    companion object {
        private const val NOTIFICATION_TAG = "squirrel_notification"
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NotificationMgr()
        }
    }

    /**
     * A session's index in this list is its notification id; ids are only handed out by appending,
     * so they stay stable until clearAllNotification empties the list.
     */
    private val notificationSessions = ArrayList<String>()

    /**
     * Example: sessions "a" then "b" get 0 and 1; asking for "a" again returns 0 without adding a
     * duplicate.
     */
    private fun getNotificationId(session: String):Int {
        if (!notificationSessions.contains(session)) {
            notificationSessions.add(session)
        }
        return notificationSessions.indexOf(session)
    }

    /**
     * Clear Notification
     */
    fun clearAllNotification(context: Context){
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        // The list is reset together with cancelAll, so ids restart at 0 only once no old
        // notification is left under them.
        notificationSessions.clear()
    }

    /**
     * 显示通知栏消息
     *
     * @param title   消息标题
     * @param content 消息内容
     */
    private fun showNotification(context: Context,notificationId:Int,title:String,content:String,pendingIntent: PendingIntent) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelId = "push_channel"
        val channelName = "squirrel push message"
        // Channels are needed from Android O on; this runs on every post, and creating the same
        // channel id again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            //指挥通道的指示灯颜色
            notificationChannel.lightColor = Color.RED
            // 设置是否显示此频道通知的角标
            notificationChannel.setShowBadge(true)
            //将频道传递给manager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(NotificationConfig.notificationSmallIconId)//设置小图标
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            builder.priority = NotificationCompat.PRIORITY_MAX
        } else {
            builder.priority = NotificationCompat.PRIORITY_MAX
        }
        builder.setContentIntent(pendingIntent)
        builder.setContentTitle(title)
        builder.setContentText(content)

        notificationManager.notify(NOTIFICATION_TAG, notificationId, builder.build())
    }

    /**
     * 处理接收到的服务器推送通知
     */
    fun handleReceiveNotifyMessage(context: Context,notice: NoticeBody?){
        notice?:return
        val content = notice.msg
        val session = notice.url
        val title = notice.title
        val intent = Intent(context, NotificationConfig.notificationEntrance)
        intent.putExtra(NotificationConfig.NOTIFICATION_EXTRA,session)
        // The session's id as request code keeps one PendingIntent per session, and
        // FLAG_UPDATE_CURRENT refreshes its extra.
        val pendingIntent = PendingIntent.getActivity(context, getNotificationId(session), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        showNotification(context,getNotificationId(session),title,content,pendingIntent)
    }
}
