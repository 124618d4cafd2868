package com.netease.nimlib.k;

import android.util.Log;

/**
 * Log of the SDK.
 */
public final class b {

    /** info */
    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }

    /** error, with its cause */
    public static void d(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
