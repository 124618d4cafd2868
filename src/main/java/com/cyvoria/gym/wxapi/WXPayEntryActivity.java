/*
 * Receives WeChat SDK payment results and relays them within the app as a broadcast carrying a
 * boolean state and a message. Both the first intent and any later intents pass through one IWXAPI
 * handler, and onResp finishes the activity after handling any response.
 */
package com.cyvoria.gym.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private IWXAPI api;
	public static final String ACTION_WX_PAYMENT_CALLBACK = "com.cyvoria.gym.wx.pament.callback";
	public static final String EXTRA_WX_PAYMENT_STATE = "extra_wx_payment_state";
	public static final String EXTRA_WX_PAYMENT_MSG = "extra_wx_payment_msg";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		//执行支付
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			Intent intent = new Intent();
			intent.setAction(ACTION_WX_PAYMENT_CALLBACK);
			// Targets only receivers in this app's own package.
			intent.setPackage(getPackageName());
			if (resp.errCode == 0) {
				intent.putExtra(EXTRA_WX_PAYMENT_STATE, true);
				intent.putExtra(EXTRA_WX_PAYMENT_MSG, "");
			}else if(resp.errCode == -1){
				intent.putExtra(EXTRA_WX_PAYMENT_STATE, false);
				intent.putExtra(EXTRA_WX_PAYMENT_MSG, resp.errStr);
			}else{
				// Every remaining code, not only a user cancel, reports failure with a fixed
				// cancel-payment message instead of errStr.
				intent.putExtra(EXTRA_WX_PAYMENT_STATE, false);
				intent.putExtra(EXTRA_WX_PAYMENT_MSG, "取消支付");
			}
			sendBroadcast(intent);
		}
		finish();
	}
}
