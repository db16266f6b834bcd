/*
 * Parses the raw Alipay result string with AlipayResult and maps its status to a toast and a
 * PaymentTool call.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.text.TextUtils;

import com.lansator.sportsapp.biz.pay.alipay.AlipayResult;

import io.reactivex.functions.Consumer;

/**
 * 支付结果消费者
 */
class PayResultConsumer implements Consumer<String> {

    final PaymentTool paymentTool;

    PayResultConsumer(PaymentTool paymentTool) {
        this.paymentTool = paymentTool;
    }

    @Override
    public void accept(String result) throws Exception {
        AlipayResult payResult = new AlipayResult(result);
        payResult.parse();
        String resultStatus = payResult.getResultStatus();

        // Only "9000" leads to onPayAccepted. "8000" gets the 支付结果确认中 toast. Anything else,
        // including a null status, gets the failure toast. Both non-success branches call
        // onPayWaiting, so they differ only in the message.
        if (TextUtils.equals(resultStatus, "9000")) {
            paymentTool.showToast("支付成功");
            paymentTool.onPayAccepted();
        } else if (TextUtils.equals(resultStatus, "8000")) {
            paymentTool.showToast("支付结果确认中");
            paymentTool.onPayWaiting();
        } else {
            paymentTool.showToast("支付失败");
            paymentTool.onPayWaiting();
        }
    }
}
