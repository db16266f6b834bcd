/*
 * Receives payment parameters for SelectPayDialog. A loading indicator spans the request.
 * onSuccess parses the reply and hands its data string to a pay routine chosen by payType: type
 * "23" goes to payInBackground, and every other type goes to startWechatPay.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class PayDataResponseListener extends AbStringHttpResponseListener {

    final SelectPayDialog dialog;
    final String payType;

    PayDataResponseListener(SelectPayDialog dialog, String payType) {
        this.dialog = dialog;
        this.payType = payType;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        dialog.dismissLoading3();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.showLoading3();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BaseModel model = JsonHelper.fromJsonLenient(content, BaseModel.class);
        if (model == null) {
            ToastUtil.with(dialog.getActivity()).show("加载失败，请稍候重试");
        } else {
            // This check runs only after a successful parse. If the activity is missing or
            // finishing, the reply is dropped and no payment routine is started.
            if (dialog.getActivity() == null || dialog.getActivity().isFinishing()) {
                return;
            }
            String param = model.getData();
            if (TextUtils.equals(payType, "23")) {
                dialog.payInBackground(param);
            } else {
                dialog.startWechatPay(param);
            }
        }
    }
}
