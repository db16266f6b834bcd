/*
 * Handles a purchase result for PayHelper. It always closes the loading dialog first, and on a
 * transport error it toasts the alert text. Otherwise any errMsg is toasted, and the code picks
 * the next step: 0 finishes as a success, 30002 retries through payDirect with type "14", and any
 * other code toasts a failure message.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class PurchaseCallbackRetry14 implements ResultCallback<ABaseModel> {

    final FragmentActivity activity;
    final String keyOne;
    final String keyTwo;
    final PayHelper presenter;

    PurchaseCallbackRetry14(PayHelper presenter, FragmentActivity activity, String keyOne, String keyTwo){
        this.presenter = presenter;
        this.activity = activity;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
    }
    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        presenter.loadingDialog.dismiss();
        if (response.hasError()) {
            ToastUtil.with(presenter.context).show(response.getAlert());
        } else {
            ABaseModel model = response.getData();
            int code = model.getCode();
            // This toast does not depend on the code, so a failing code can show both errMsg and
            // the failure toast.
            if (!TextUtils.isEmpty(model.getErrMsg())) {
                ToastUtil.with(presenter.context).show(model.getErrMsg());
            }
            if (code == 0) {
                presenter.onPayFinish(true);
            } else if (code == 30002) {
                presenter.payDirect(activity,keyOne,keyTwo,"14");
            } else {
                ToastUtil.with(presenter.context).show("购买失败");
            }
        }
    }
}
