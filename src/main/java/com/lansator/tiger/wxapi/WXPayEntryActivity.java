/*
 * Receives WeChat pay results. It creates its own IWXAPI for the app id, shows the pay_result
 * layout and passes each incoming intent to the API, which calls onResp. For pay responses it
 * shows a toast, and on success it sets AppState.isTraced and sends two broadcasts. Incoming
 * requests are ignored.
 */
package com.lansator.tiger.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	public static final String ACTION_WX_PAY = "action_wx_pay";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_result);

		api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID);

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
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			AppLog.logInfo("aaa", "微信支付回调结果" + String.valueOf(resp.errCode));
			// errCode is compared as text: 0 is success (per the comment below), -2 shows the
			// cancel toast, and any other value shows the failure toast.
			if ("0".equals(String.valueOf(resp.errCode))) {
				AppState.isTraced = true;
				// 当回调方法获得的参数为0时，表示success
				Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_LONG).show();
				// 发送支付成功广播
				Intent intent = new Intent("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
				sendBroadcast(intent);
				// A second broadcast with ACTION_WX_PAY notifies listeners registered for either
				// action.
				sendBroadcast(new Intent(ACTION_WX_PAY));
			} else if ("-2".equals(String.valueOf(resp.errCode))) {
				Toast.makeText(WXPayEntryActivity.this, "取消支付", Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_LONG).show();
			}
			// Only pay responses finish the activity; other response types leave it open.
			finish();
		}
	}
}
