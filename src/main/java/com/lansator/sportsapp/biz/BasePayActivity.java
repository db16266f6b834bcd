/*
 * Base activity that starts payments and reacts to their outcome. startPay runs an AlipayPayThread
 * with the pay info, and mHandler is built from this activity; submitPayOrder instead hands the
 * info to a PaymentFragment. onActivityResult reads a pay_result extra and, ignoring case, maps
 * success, fail and cancel to a toast plus onPaySuccess, onPayFail or registerMuteReceiver, hooks
 * that subclasses may override.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.os.Handler;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.biz.payment.dialog.PaymentFragment;

public class BasePayActivity extends AbstractActivity {

	/**
	 * Action of the broadcast sent by onPaySuccess and by showInvalidOperationDialog.
	 */
	public static final String PAY_BROADCAST_ACTION = "com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST";

	private static final String RESULT_SUCCESS = "success";
	private static final String RESULT_FAIL = "fail";
	private static final String RESULT_CANCEL = "cancel";

	Handler mHandler = new AlipayResultHandler(this);

	private void sendPayBroadcast() {
		sendBroadcast(new Intent(PAY_BROADCAST_ACTION));
	}

	public void initViews() {
		
	}

	public void onPaySuccess() {
		
		sendPayBroadcast();
	}

	public void onPayFail() {
		
	}
	
	public void registerMuteReceiver() {
		
	}

	public void startPay(String payInfo) {
		new AlipayPayThread(this, payInfo).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) {
			return;
		}

		// A missing extra, an empty value or any other result string leaves the screen unchanged.
		if (data.getExtras() != null && data.getExtras().containsKey("pay_result")) {
			String pay_result = data.getExtras().getString("pay_result");
			if (!AbStrUtil.isEmpty(pay_result)) {
				if (pay_result.equalsIgnoreCase(RESULT_SUCCESS)) {
					this.showToast(" 支付成功! ");
					onPaySuccess();
				} else if (pay_result.equalsIgnoreCase(RESULT_FAIL)) {
					this.showToast(" 支付失败! ");
					onPayFail();
				} else if (pay_result.equalsIgnoreCase(RESULT_CANCEL)) {
					this.showToast(" 你已取消了本次订单的支付! ");
					registerMuteReceiver();
				}
			}
		}
	}

	public void submitPayOrder(String payInfo) {
		PaymentFragment paymentFragment = new PaymentFragment(this);
		paymentFragment.execute(payInfo);
	}
	
	public void showInvalidOperationDialog() {
		
		sendPayBroadcast();
	}
}
