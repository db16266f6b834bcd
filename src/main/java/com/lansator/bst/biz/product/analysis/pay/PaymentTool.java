/*
 * Runs payments for one FragmentActivity and reports outcomes to a PayResultListener. The
 * constructor creates the WeChat SDK API with AppConfig.WX_APP_ID, registers PayReturnReceiver for
 * "action_wx_pay" and observes the activity lifecycle. onDestroy unregisters the receiver and
 * disposes the latest order query. Payments start through startPayTask, requestPermissionsThenPay
 * or sendWxRequest. handleActivityResult maps returned results to the onPay methods, and the
 * receiver and Rx consumers are given this tool to call back into. Success reports also send
 * ACTION_PAY_BROADCAST.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;

import com.ab.util.AbStrUtil;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.rx.RxSchedulers;
import com.lansator.lib.permission.PermissionRequest;
import com.lansator.sportsapp.biz.payment.dialog.PaymentFragment;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.util.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 支付工具
 */

public class PaymentTool implements LifecycleObserver {
    /**
     * Pay type codes passed to PayResultListener and returned by pickPayType.
     */
    public static final int PAY_TYPE_WECHAT = 17;
    public static final int PAY_TYPE_ALIPAY = 18;
    public static final int PAY_TYPE_OTHER = 19;

    /**
     * Used to register and unregister the receiver, send broadcasts, show toasts and request
     * permissions.
     */
    FragmentActivity activity;

    /**
     * Set to null once unregistered, so onDestroy unregisters it no more than once.
     */
    private BroadcastReceiver resultReceiver = new PayReturnReceiver(this);

    private final IWXAPI wxApi;

    public static final String ACTION_PAY_BROADCAST = "com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST";

    private PayResultListener payListener;

    /**
     * Holds only the latest queryOrder subscription; onDestroy disposes that one.
     */
    private io.reactivex.disposables.Disposable subscription;

    public PaymentTool(FragmentActivity activity) {
        this.activity = activity;
        wxApi = WXAPIFactory.createWXAPI(activity.getApplicationContext(), AppConfig.WX_APP_ID);

        IntentFilter intentFilter = new IntentFilter("action_wx_pay");
        activity.registerReceiver(resultReceiver, intentFilter);
        activity.getLifecycle().addObserver(this);

        this.activity.getLifecycle().addObserver(this);
    }

    /**
     * Final report for the WECHAT type, sent after the pay broadcast.
     */
    final void onPayAccepted() {
        sendPayBroadcast();
        if (payListener != null) {
            payListener.onPayResultReported(PAY_TYPE_WECHAT);
        }
    }

    /**
     * Status update for the WECHAT type, with no broadcast.
     */
    final void onPayWaiting() {
        if (payListener != null) {
            payListener.onPayStatusUpdated(PAY_TYPE_WECHAT);
        }
    }

    private static final String RESULT_SUCCESS = "success";
    private static final String RESULT_FAIL = "fail";
    private static final String RESULT_CANCEL = "cancel";

    /**
     * Success from handleActivityResult is reported as PAY_TYPE_OTHER after the broadcast.
     */
    private void onPaySucceeded() {
        sendPayBroadcast();
        if (payListener != null) {
            payListener.onPayResultReported(PAY_TYPE_OTHER);
        }
    }

    /**
     * Failure and cancellation both end here as a status update with PAY_TYPE_OTHER, so the
     * listener cannot tell them apart; only the toasts differ.
     */
    private void onPayFailed() {
        if (payListener != null) {
            payListener.onPayStatusUpdated(PAY_TYPE_OTHER);
        }
    }

    private void onPayCancelled() {
        onPayFailed();
    }

    /**
     * Final report for the ALIPAY type, sent without the pay broadcast.
     */
    final void onPayPending() {
        if (payListener != null) {
            payListener.onPayResultReported(PAY_TYPE_ALIPAY);
        }
    }

    /**
     * Sent only from onPayAccepted and onPaySucceeded, reaching receivers registered for
     * ACTION_PAY_BROADCAST.
     */
    private void sendPayBroadcast() {
        Intent intentpay = new Intent(ACTION_PAY_BROADCAST);
        activity.sendBroadcast(intentpay);
    }

    /**
     * Chooses by the last decimal digit of the number from NumberUtil.toInt: "20193" gives 3 and
     * WECHAT, "20195" gives 5 and ALIPAY, "20197" gives OTHER. A negative number keeps its sign
     * under %, so -3 also gives OTHER.
     */
    public static int pickPayType(String orderNo) {
        int orderCode = NumberUtil.toInt(orderNo);
        int type = orderCode % 10;
        switch (type) {
            case 3:
                return PAY_TYPE_WECHAT;
            case 5:
                return PAY_TYPE_ALIPAY;
            default:
                break;
        }
        return PAY_TYPE_OTHER;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (resultReceiver != null) {
            activity.unregisterReceiver(resultReceiver);
            resultReceiver = null;
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * 启动项（支付）
     */
    public void startPayTask(String orderInfo) {
        final PaymentFragment paymentFragment = new PaymentFragment(activity);
        // Each call builds a new PaymentFragment and runs it with the order info.
        paymentFragment.execute(orderInfo);
    }

    /**
     * 请求权限后开始支付
     */
    public void requestPermissionsThenPay(String orderInfo) {
        // Permissions come first; PaymentPermissionCallback receives orderInfo to continue the
        // payment.
        new PermissionRequest.Builder(activity)
                .deniedMessage("支付宝支付需要授予权限，请到设置页面打开所需权限")
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .onGranted(new PaymentPermissionCallback(this, orderInfo))
                .request();
    }


    public void setPayListener(PayResultListener payResultListener) {
        this.payListener = payResultListener;
    }

    public void sendWxRequest(PayReq request) {
        // The PayReq is sent as built by the caller.
        wxApi.sendReq(request);
    }

    /**
     * 处理支付结果
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Maps the pay_result extra, compared ignoring case, to a toast and a listener call:
        // "SUCCESS" takes the success path. Any other value, and an absent or empty extra, does
        // nothing.
        if (data == null) {
            return;
        }
        String str = "";
        if (data.getExtras() != null && data.getExtras().containsKey("pay_result")) {
            str = data.getExtras().getString("pay_result");

            if (!AbStrUtil.isEmpty(str)) {
                if (str.equalsIgnoreCase(RESULT_SUCCESS)) {
                    showToast(" 支付成功! ");
                    onPaySucceeded();
                } else if (str.equalsIgnoreCase(RESULT_FAIL)) {
                    showToast(" 支付失败! ");
                    onPayFailed();
                } else if (str.equalsIgnoreCase(RESULT_CANCEL)) {
                    showToast(" 你已取消了本次订单的支付! ");
                    onPayCancelled();
                }
            }
        }
    }

    final void showToast(String text) {
        ToastUtil.getInstance(activity).show(text);
    }

    final void queryOrder(String orderInfo) {
        // The AlipayObservable, PayResultConsumer and PayErrorConsumer each get this tool. Results
        // and errors come back through them, and the disposable is kept for onDestroy.
        subscription = io.reactivex.Observable.create(new AlipayObservable(PaymentTool.this, orderInfo))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new PayResultConsumer(PaymentTool.this), new PayErrorConsumer(PaymentTool.this));
    }

    /**
     * onPayStatusUpdated comes from onPayWaiting, onPayFailed and onPayCancelled;
     * onPayResultReported comes from onPayAccepted, onPaySucceeded and onPayPending.
     */
    public interface PayResultListener {
        /**
         * 支付状态上报
         *
         * @param payWay 支付方式 {@link PaymentTool#PAY_TYPE_ALIPAY}
         */
        void onPayStatusUpdated(int payWay);

        /**
         * 支付结果最终上报
         *
         * @param payWay 支付方式 {@link PaymentTool#PAY_TYPE_ALIPAY}
         */
        void onPayResultReported(int payWay);
    }
}
