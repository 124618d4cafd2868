/*
 * Receives WeChat SDK callbacks for the sign-in authorization flow and relays the result inside
 * the app as a broadcast. Both the launch intent and later intents go to the IWXAPI handler, which
 * calls onResp. That method packs a success flag, error text and the auth code into extras keyed
 * by the constants below, then closes the activity.
 */
package com.cyvoria.gym.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	private IWXAPI api;
	public static final String ACTION_WX_CALLBACK = "com.my.squirrel.wx.callback";
	public static final String EXTRA_WX_STATE = "extra_wx_state";
	public static final String EXTRA_WX_MSG = "extra_wx_msg";
	public static final String EXTRA_WX_CODE = "extra_wx_code";
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent() calls see this newer intent instead of
		// the one that launched the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}
	
	@Override
	public void onReq(BaseReq req) {
	}
	
	@Override
	public void onResp(BaseResp resp) {
		//获取用户信息
		if(resp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
			Intent intent = new Intent();
			intent.setAction(ACTION_WX_CALLBACK);
			intent.setPackage(getPackageName());
			if (resp.errCode == 0) {
				intent.putExtra(EXTRA_WX_STATE, true);
				intent.putExtra(EXTRA_WX_MSG, "");
				// The cast holds because the type check above admits only SendAuth responses.
				intent.putExtra(EXTRA_WX_CODE, ((SendAuth.Resp)resp).code);
				sendBroadcast(intent);
			}else{
				intent.putExtra(EXTRA_WX_STATE, false);
				intent.putExtra(EXTRA_WX_MSG, resp.errStr);
				sendBroadcast(intent);
			}
		}
		// Runs for every response type, so the activity closes even when no broadcast is sent.
		finish();
	}
}
