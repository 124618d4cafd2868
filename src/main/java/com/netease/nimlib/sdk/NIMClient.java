package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.core.SDKRuntime;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * SDK entry: starts the runtime and hands out the service proxies of the project's own registry.
 */
public class NIMClient {

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        SDKRuntime.Companion.init(context, info, options);
    }

    public static <T> T getService(Class<T> service) {
        return SDKRuntime.Companion.getService(service);
    }
}
