/*
 * Turns the raw payment result string into a PayResult and branches on its status. "9000" counts
 * as success: postPaySuccess(true, 1) plus onPaySuccess. Any other status calls
 * postPaySuccess(false, 1). Only statuses other than "8000" also call onPayFailed, so a pending
 * result gets just a toast.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.text.TextUtils;

import com.lansator.sportsapp.biz.pay.alipay.PayResult;

import io.reactivex.functions.Consumer;

class SelectPayResultConsumer implements Consumer<String> {
    final SelectPayDialog dialog;

    SelectPayResultConsumer(SelectPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(String result) throws Exception {
        // 支付返回的结果在这里判断
        PayResult payResult = new PayResult(result);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // TextUtils.equals accepts a null status, which then falls into the non-success branch.
        if (TextUtils.equals(resultStatus, "9000")) {
            dialog.showToast("支付成功");
            dialog.postPaySuccess(true, 1);
            if (dialog.callback != null) {
                dialog.callback.onPaySuccess();
            }
        } else {
            dialog.postPaySuccess(false, 1);
            // 判断resultStatus 为非 "9000" 则代表可能支付失败
            // "8000" 代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
                dialog.showToast("支付结果确认中");

            } else {
                // 其他值判断为支付失败
                dialog.showToast("支付失败");
                if (dialog.callback != null) {
                    dialog.callback.onPayFailed();
                }
            }
        }
    }
}
