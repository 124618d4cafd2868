// Stand-in for the WeChat SDK (com.tencent.mm.opensdk:wechat-sdk-android-without-mta), a billing and
// sign-in service:
// the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    void detach();
}
