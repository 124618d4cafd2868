package com.my.carey.cm.notification

import android.app.Activity

import androidx.annotation.DrawableRes

object NotificationConfig {
    const val NOTIFICATION_EXTRA = "notification_extra"

    /**
     * Notification Main Entrance Activity Class
     */
    var notificationEntrance:Class<out Activity>? = null

    /**
     * Notification Small Icon
     */
    @DrawableRes
    var notificationSmallIconId:Int = 0
}
