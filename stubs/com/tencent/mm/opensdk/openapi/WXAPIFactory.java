// Stand-in for the WeChat SDK (com.tencent.mm.opensdk:wechat-sdk-android-without-mta), a billing and
// sign-in service:
// there is no WeChat here. A request is answered the way WeChat answers, by starting the app's
// <package>.wxapi.WXPayEntryActivity (payments) or .WXEntryActivity (sign-in) with the response,
// which handleIntent then hands to the activity: a payment answers unpaid (cancelled), a sign-in not
// signed in (denied). Only a test may make a payment answer otherwise, by setting payErrCode from
// src/test.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    /** The errCode a payment answers with; unpaid (cancelled) unless a test sets it. */
    static volatile int payErrCode = BaseResp.ERR_USER_CANCEL;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            String entry;
            if (req instanceof PayReq) {
                PayResp pay = new PayResp();
                pay.prepayId = ((PayReq) req).prepayId;
                pay.extData = ((PayReq) req).extData;
                pay.errCode = payErrCode;
                pay.errStr = pay.errCode == BaseResp.ERR_OK ? null : "WeChat is not available";
                resp = pay;
                entry = ".wxapi.WXPayEntryActivity";
            } else if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.state = ((SendAuth.Req) req).state;
                auth.errCode = BaseResp.ERR_AUTH_DENIED;
                auth.errStr = "WeChat is not available";
                resp = auth;
                entry = ".wxapi.WXEntryActivity";
            } else {
                return false;
            }
            resp.transaction = req.transaction;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            Intent intent = new Intent().setClassName(context, context.getPackageName() + entry)
                    .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle b = intent == null ? null : intent.getExtras();
            if (b == null || !b.containsKey("_wxapi_command_type")) return false;
            BaseResp resp;
            switch (b.getInt("_wxapi_command_type")) {
                case ConstantsAPI.COMMAND_PAY_BY_WX:
                    resp = new PayResp();
                    break;
                case ConstantsAPI.COMMAND_SENDAUTH:
                    resp = new SendAuth.Resp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(b);
            handler.onResp(resp);
            return true;
        }

        @Override
        public void detach() {
        }
    }
}
