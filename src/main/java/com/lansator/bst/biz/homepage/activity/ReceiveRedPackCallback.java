/*
 * Handles the red-pack claim response for NewYearActFragment. It closes the progress dialog, then
 * shows a toast with either the error alert or the returned message.
 */
package com.lansator.bst.biz.homepage.activity;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.redPack.ReceiveRedPackInfo;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveRedPackCallback implements ResultCallback<ReceiveRedPackInfo> {

    final NewYearActFragment fragment;

    ReceiveRedPackCallback(NewYearActFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ReceiveRedPackInfo> response) {
        // Dismissed before either branch, so the dialog closes on success and on failure alike.
        fragment.dismissProgress();
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            ReceiveRedPackInfo info = response.getData();
            // Falls back to a fixed success text when the returned message is null or empty.
            String alert = !TextUtils.isEmpty(info.getMsg()) ? info.getMsg() : "领取成功";
            ToastUtil.getInstance(fragment.getContext()).show(alert);
        }
    }
}
