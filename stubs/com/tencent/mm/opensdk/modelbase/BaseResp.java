// Stand-in for the WeChat SDK (com.tencent.mm.opensdk:wechat-sdk-android-without-mta), a billing and
// sign-in service:
// WeChat's answer to a request: errCode 0 is success.
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    /**
     * Unlike here, the WeChat SDK defines these codes in the nested interface BaseResp.ErrCode,
     * and it adds -3, -5 and -6.
     */
    public static final int ERR_OK = 0;
    public static final int ERR_COMM = -1;
    public static final int ERR_USER_CANCEL = -2;
    public static final int ERR_AUTH_DENIED = -4;

    public int errCode;
    public String errStr;
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle b) {
        b.putInt("_wxapi_command_type", getType());
        b.putInt("_wxapi_baseresp_errcode", errCode);
        b.putString("_wxapi_baseresp_errstr", errStr);
        b.putString("_wxapi_baseresp_transaction", transaction);
    }

    public void fromBundle(Bundle b) {
        errCode = b.getInt("_wxapi_baseresp_errcode");
        errStr = b.getString("_wxapi_baseresp_errstr");
        transaction = b.getString("_wxapi_baseresp_transaction");
    }
}
