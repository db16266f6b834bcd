/*
 * Handles the result of a purchase request started through PayHelper. The loading dialog is always
 * closed first. Then a request error, a success code, the code -6 and any other code each lead to
 * their own reaction.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentActivity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastHelper2;

class PurchaseCallback implements ResultCallback<ABaseModel> {
    final PayHelper payHelper;
    final FragmentActivity activity;
    final String first;
    final String second;

    PurchaseCallback(PayHelper payHelper, FragmentActivity activity, String first, String second) {
        this.payHelper = payHelper;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> resp) {
        // Dismissed before any branch, so the spinner closes on every outcome.
        payHelper.loadingDialog.dismiss();
        if (resp.hasError()) {
            ToastHelper2.getInstance(payHelper.context).show("购买失败，请稍候重试");
        } else {
            ABaseModel model = resp.getData();
            // On code 0, a success toast is shown and PayHelper is told to auto-load.
            if (model.getCode() == 0) {
                ToastHelper2.getInstance(payHelper.context).show("购买成功");
                payHelper.setAutoLoad(true);
            } else if (model.getCode() == -6){
                // The same first and second strings are passed on to payDirect, with a fixed "13".
                payHelper.payDirect(activity, first, second, "13");
            }else {
                // For any other code, the server's error message is shown as the toast.
                ToastHelper2.getInstance(payHelper.context).show(model.getErrMsg());
            }
        }
    }
}
