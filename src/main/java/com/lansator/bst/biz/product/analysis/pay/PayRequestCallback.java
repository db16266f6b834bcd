/*
 * Handles the reply to a payment submission for the pay way it was built with. A request error or
 * an empty data string ends in view.onPayFailed, with the response alert or the model's message;
 * otherwise the data string and pay way go to presenter.handlePayData.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.BaseModel;

class PayRequestCallback implements ResultCallback<BaseModel> {
    final DiscountPayPresenter presenter;
    final String payType;

    PayRequestCallback(DiscountPayPresenter discountPayPresenter, String payType) {
        this.presenter = discountPayPresenter;
        this.payType = payType;
    }

    @Override
    public void onResult(ApiRequestResponse2<BaseModel> rsp) {
        if (rsp.hasError()) {
            presenter.view.onPayFailed(rsp.getAlert());
        } else {
            BaseModel model = rsp.getData();
            String data = model.getData();
            if (TextUtils.isEmpty(data)) {
                presenter.view.onPayFailed(model.getMsg());
            } else {
                presenter.handlePayData(payType, data);
            }
        }
    }
}
