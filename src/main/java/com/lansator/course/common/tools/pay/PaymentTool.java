/*
 * Starts Alipay and WeChat payments from a FragmentActivity and turns their results into toasts
 * and listener callbacks. Alipay's payV2 runs inside an Observable, and the status it returns is
 * mapped to success or failure. WeChat sends a PayReq and reports back when a broadcast with
 * action "action_wx_pay" arrives. A result Intent carrying a "pay_result" extra is handled in
 * onActivityResult, and successes on that path and on Alipay also send PAY_BROADCAST_ACTION. The
 * constructor registers the tool as a lifecycle observer so that the receiver and the Alipay
 * subscription are released at the activity's ON_DESTROY.
 */
package com.lansator.course.common.tools.pay;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.ab.util.AbStrUtil;
import com.alipay.sdk.app.PayTask;
import com.lansator.course.common.tools.pay.alipay.PayResult;
import com.lansator.course.common.tools.pay.task.PayOrderTask;
import com.lansator.course.utils.NumberUtils;
import com.lansator.course.utils.ToastHelper;
import com.lansator.rx.RxSchedulers;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Map;

/**
 * 支付工具类 payWithAlipay:支付宝支付 sendWxRequest:微信支付
 */
public class PaymentTool implements LifecycleObserver{



	private final IWXAPI wxApi;

	private PaymentResultListener listener;

	public interface PaymentResultListener {
		/**
		 * 支付成功的回调
		 * @param code
		 */
		void onSuccess2(int code);

		/**
		 * 支付失败的回调
		 * @param code
		 */
		void onFailure2(int code);
	}

	/**
	 * Registers both the receiver and the lifecycle observer here, so build one instance per
	 * activity; onDestroy undoes both.
	 */
	public PaymentTool(FragmentActivity activity) {
		this.activity = activity;
		wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WX_APP_ID");
		IntentFilter filter = new IntentFilter("action_wx_pay");
		this.activity.registerReceiver(payReceiver, filter);
		this.activity.getLifecycle().addObserver(this);
	}

	private io.reactivex.disposables.Disposable disposable;

	/**
	 * Any broadcast with the action "action_wx_pay" counts as a WeChat return; the intent's
	 * contents are never read.
	 */
	private BroadcastReceiver payReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			onWechatPayReturn();
		}
	};
	private FragmentActivity activity;

	public void setListener(PaymentResultListener listener) {
		this.listener = listener;
	}

	/**
	 * Executes PayOrderTask with the order id; its outcome does not flow back through this class.
	 */
	public void startOrderTask(final String orderId) {
		PayOrderTask payOrderTask = new PayOrderTask(activity);
		payOrderTask.execute(orderId);
	}

	public void payWithAlipay(final String orderInfo) {
		// payV2 runs inside subscribe, on whatever thread RxSchedulers.applySchedulers chooses;
		// the subscription is kept in disposable so onDestroy can stop delivery.
		disposable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
			@Override
			public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
				PayTask alipay = new PayTask(activity);
				// 得到返回结果
				Map<String, String> result = alipay.payV2(
					orderInfo, true
				);
				emitter.onNext(result);
			}
		}).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<Map<String, String>>() {


			@Override
			public void accept(Map<String, String> stringStringMap) throws Exception {
				PayResult result = new PayResult(stringStringMap);
				String resultInfo = result.getResult();
				String resultStatus = result.getResultStatus();
				// Only status "9000" counts as success; every other value, including null, which
				// TextUtils.equals accepts, goes to the failure branch.
				if (TextUtils.equals(resultStatus, "9000")) {
					showToast("支付成功");
					onPaySuccess();
				} else {
					showToast("支付失败");
					onPayFailure();
				}
			}
		}, new Consumer<Throwable>() {
			// An exception thrown by payV2 or by PayResult ends up here and is reported the same
			// way as a declined payment.
			@Override
			public void accept(Throwable throwable) throws Exception {
				showToast("支付失败");
				onPayFailure();
			}
		});
	}

	/**
	 * 微信支付sendWxRequest
	 */
	public void sendWxRequest(PayReq req){
		wxApi.sendReq(req);

	}

	private static final String PAY_RESULT_SUCCESS = "success";
	private static final String PAY_RESULT_FAIL = "fail";
	private static final String PAY_RESULT_CANCEL = "cancel";


	/**
	 * requestCode and resultCode are ignored; only the "pay_result" extra decides the outcome,
	 * compared case-insensitively, so "SUCCESS" also matches, and any other non-empty value gives
	 * neither a toast nor a callback.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if (data == null) {
			return;
		}


		// 基础支付
		if (data.getExtras() != null && data.getExtras().containsKey("pay_result")) {
			String basePayResult = data.getExtras().getString("pay_result");
			if (!AbStrUtil.isEmpty(basePayResult)) {
				// 支付成功
				if (basePayResult.equalsIgnoreCase(PAY_RESULT_SUCCESS)) {
					showToast(" 支付成功! ");
					onBasePaySuccess();
				} else if (basePayResult.equalsIgnoreCase(PAY_RESULT_FAIL)) {
					// 支付失败
					showToast(" 支付失败! ");
					onBasePayFailed();
				} else if (basePayResult.equalsIgnoreCase(PAY_RESULT_CANCEL)) {
					// 支付取消
					showToast(" 你已取消了本次订单的支付! ");
					onBasePayCancelled();
				}
			}
		}
	}

	public static final String PAY_BROADCAST_ACTION = "com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST";

	private void onBasePaySuccess() {
		sendBasePayBroadcast();
		if(listener != null) {
			listener.onSuccess2(PAY_CODE_BASE_PAY);
		}
	}

	private void onBasePayFailed() {
		if(listener != null) {
			listener.onFailure2(PAY_CODE_BASE_PAY);
		}
	}

	/**
	 * Cancellation goes through onFailure2 with the same code as a failure, so a listener cannot
	 * tell the two apart.
	 */
	private void onBasePayCancelled() {
		if(listener != null) {
			listener.onFailure2(PAY_CODE_BASE_PAY);
		}
	}

	private void onPaySuccess() {
		sendBasePayBroadcast();
		if(listener != null) {
			listener.onSuccess2(PAY_CODE_SUCCESS);
		}
	}

	/**
	 * Passes PAY_CODE_SUCCESS, the same code the success path uses, so listeners tell the Alipay
	 * outcome by which method fires.
	 */
	private void onPayFailure() {
		if(listener != null) {
			listener.onFailure2(PAY_CODE_SUCCESS);
		}
	}

	/**
	 * Always reports onSuccess2 with PAY_CODE_WECHAT, whatever the broadcast carried.
	 */
	private void onWechatPayReturn() {
		if(listener != null) {
			listener.onSuccess2(PAY_CODE_WECHAT);
		}
	}

	private void sendBasePayBroadcast() {
		Intent broadcast = new Intent(
				PAY_BROADCAST_ACTION
		);
		activity.sendBroadcast(broadcast);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void onDestroy(){
		// payReceiver is nulled after unregistering so that a repeated ON_DESTROY does not
		// unregister it a second time.
		if(payReceiver != null) {
			activity.unregisterReceiver(payReceiver);
			payReceiver = null;
		}
		if(disposable != null){
			disposable.dispose();
		}

	}

	// 支付回调的状态码
	public static final int PAY_CODE_SUCCESS = 17;
	public static final int PAY_CODE_WECHAT = 18;

	// 用于管理基础支付的回调
	public static final int PAY_CODE_BASE_PAY = 19;

	/**
	 * 支付方式类型
	 */
	public static final String PAY_TYPE_ONE = "23";
	public static final String PAY_TYPE_TWO = "25";

	/**
	 * 解析返回的code
	 */
	public static int resolvePayCode(String code) {
		// Only the last decimal digit matters: "23" gives 3 and PAY_CODE_SUCCESS, "25" gives 5 and
		// PAY_CODE_WECHAT, "19" gives 9 and PAY_CODE_BASE_PAY; a negative value such as -13 gives
		// -3 and also falls to the default.
		int numCode = NumberUtils.toInt(code) % 10;
		int resultCode;
		switch (numCode) {
			case 3:
				resultCode = PAY_CODE_SUCCESS;
				break;
			case 5:
				resultCode = PAY_CODE_WECHAT;
				break;
			default:
				resultCode = PAY_CODE_BASE_PAY;
		}
		return resultCode;
	}

	private void showToast(String msg){
		ToastHelper.getInstance(activity).show(msg);
	}


}
