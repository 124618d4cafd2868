package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.core.SDKRuntime;

/**
 * The SDK's context and logged-in account, for code that stores per-account files.
 */
public final class SdkContext {

    /** the application context the SDK was started with */
    public static Context context() {
        return SDKRuntime.Companion.getContext();
    }

    /** the logged-in account, as the name of its folder */
    public static String account() {
        return String.valueOf(SDKRuntime.Companion.getAccount());
    }
}
