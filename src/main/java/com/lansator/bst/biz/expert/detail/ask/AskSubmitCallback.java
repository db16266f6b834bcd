/*
 * Receives the save-question response. It hides the loading dialog first in every case, then
 * toasts the server alert on error. On success it toasts the returned message, notifies the submit
 * listener and clears both the inline field and any open popup.
 */
package com.lansator.bst.biz.expert.detail.ask;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.util.ToastUtil;

class AskSubmitCallback implements ResultCallback<String> {

    final AskInputView askView;

    AskSubmitCallback(AskInputView askView) {
        this.askView = askView;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        askView.hideLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(askView.context).show(response.getAlert());
        } else {
            String alert = response.getData();
            // An empty success payload falls back to a default success message.
            if (TextUtils.isEmpty(alert)) {
                alert = "提问成功";
            }
            ToastUtil.getInstance(askView.context).show(alert);
            if (askView.submitListener != null) {
                askView.submitListener.onAskSubmitted();
            }
            askView.inputTv.setText("");
            // The popup's own text is cleared before dismissing; otherwise its dismiss listener
            // would copy the old question back into the inline field.
            if (askView.askDialog != null && askView.askDialog.isShowing()) {
                askView.askDialog.setInputText("");
                askView.askDialog.dismiss();
            }
        }
    }
}
