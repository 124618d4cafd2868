// Stand-in for the WeChat SDK (com.tencent.mm.opensdk:wechat-sdk-android-without-mta), a billing and
// sign-in service:
// the kinds of request and response.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDAUTH = 1;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
