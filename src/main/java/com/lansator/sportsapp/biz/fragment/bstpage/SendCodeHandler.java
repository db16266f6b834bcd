/*
 * Shows the progress dialog while the verification-code request runs, closes it in onFinish, and
 * reports the outcome as a toast.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Update;

class SendCodeHandler extends AbStringHttpResponseListener {
    final BstReferralSetFragment fragment;

    SendCodeHandler(BstReferralSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ToastUtil.showToast(fragment.getActivity(), "获取失败", Toast.LENGTH_SHORT);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog opened here is closed in onFinish.
        fragment.progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        Update code = JsonHelper.fromJsonLenient(content, Update.class);
        // Here success is code 1, unlike the bind reply, and it shows a fixed sent notice. A null
        // parse shows the same failure text as onFailure, and any other code shows the server
        // message.
        if (code == null) {
            ToastUtil.showToast(fragment.getActivity(), "获取失败", Toast.LENGTH_SHORT);
        } else if (code.getCode() == 1) {
            ToastUtil.showToast(fragment.getActivity(), "已发送验证码请注意查收", Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToast(fragment.getActivity(), code.getMessage(), Toast.LENGTH_SHORT);
        }
    }
}
