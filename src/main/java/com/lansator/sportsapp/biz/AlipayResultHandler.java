/*
 * Turns a payment result message into a toast: msg.obj must be the SDK's result String, PayResult
 * parses it, and the parsed status picks the text.
 */
package com.lansator.sportsapp.biz;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lansator.sportsapp.biz.pay.alipay.PayResult;

class AlipayResultHandler extends Handler {
    private BasePayActivity activity;

    AlipayResultHandler(BasePayActivity activity) {
        this.activity = activity;
    }

    /**
     * msg.what is not checked, so any message reaching this handler is read as a payment result.
     */
    @Override
    public void handleMessage(Message msg) {
        PayResult payResult = new PayResult((String) msg.obj);
        // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
        if (TextUtils.equals(resultStatus, "9000")) {
            activity.showToast("支付成功");

        } else if (TextUtils.equals(resultStatus, "8000")) {
            activity.showToast("支付结果确认中");

        } else {
            activity.showToast("支付失败");
        }
    }

}
