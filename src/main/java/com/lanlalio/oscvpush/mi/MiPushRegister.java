/*
 * A lazy singleton that keeps only the application context and extracts a MiPushMessage from the
 * intent that opened the app.
 */
package com.lanlalio.oscvpush.mi;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageHelper;

/**
 * 小米推送
 */
public final class MiPushRegister {

    private static MiPushRegister instance;

    private final Context context;

    private MiPushRegister(Context context) {
        // Storing the application context keeps an Activity passed by the first caller from being
        // held; later callers' contexts are ignored.
        this.context = context.getApplicationContext();
    }

    public static synchronized MiPushRegister getInstance(Context context) {
        if (instance == null) {
            instance = new MiPushRegister(context);
        }
        return instance;
    }

    /**
     * 点击通知打开应用时，从 intent 中取出小米推送的消息
     *
     * @return 推送消息，intent 不是由小米推送打开时为 null
     */
    public MiPushMessage buildMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        Object message = intent.getSerializableExtra(PushMessageHelper.KEY_MESSAGE);
        // Null when the extra is missing or of another type.
        return message instanceof MiPushMessage ? (MiPushMessage) message : null;
    }
}
