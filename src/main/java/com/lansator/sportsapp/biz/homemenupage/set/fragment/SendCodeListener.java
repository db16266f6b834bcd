/*
 * Handles the reply to a request for an SMS verification code. The fragment's loading dialog is
 * shown in onStart and dismissed in onFinish, so it covers the whole request whatever the outcome.
 * A network failure and a null parse both show the same "获取失败" toast.
 */
package com.lansator.sportsapp.biz.homemenupage.set.fragment;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Update;

class SendCodeListener extends AbStringHttpResponseListener {

    final BstSettingMessageFragment fragment;

    SendCodeListener(BstSettingMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.show(fragment.getActivity(), "获取失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        Update update = JsonHelper.fromJsonLenient(content, Update.class);
        if (update == null) {
            ToastUtil.show(fragment.getActivity(), "获取失败", Toast.LENGTH_SHORT);
            return;
        }
        // Here code 1 means the code was sent, whereas BindPhoneListener treats code 0 as success;
        // any other code shows the server's message.
        if (update.getCode() == 1) {
            ToastUtil.show(fragment.getActivity(), "已发送验证码请注意查收", Toast.LENGTH_SHORT);
        } else {
            ToastUtil.show(fragment.getActivity(), update.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
