package com.netease.nimlib.sdk;

import android.app.Activity;

/**
 * What a status bar notification of the SDK opens and shows.
 */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;

    public int notificationSmallIconId;
}
