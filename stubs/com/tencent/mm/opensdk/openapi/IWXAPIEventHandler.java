// Stand-in for the WeChat SDK (com.tencent.mm.opensdk:wechat-sdk-android-without-mta), a billing and
// sign-in service:
// the app's handler of WeChat's requests and answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
