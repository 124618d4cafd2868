package com.netease.nimlib.log;

import android.util.Log;

/**
 * Log of the SDK.
 */
public final class SdkLog {

    /** info */
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** error, with its cause */
    public static void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
