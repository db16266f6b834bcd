/*
 * Reacts to the send-code response for a PayPointFragment and always hides the progress indicator
 * first. On an error it dismisses the fragment and shows a request-error toast; otherwise it tells
 * the user the code was sent.
 */
package com.lansator.bst.biz.product.win;

import android.widget.Toast;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.Update;

class SendCodeCallback implements ResultCallback<Update> {
    final PayPointFragment fragment;

    SendCodeCallback(PayPointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<Update> apiRequestResponse2) {
        fragment.hideProgress();
        if (apiRequestResponse2.hasError()) {
            fragment.dismiss();
            ToastUtil.show(fragment.getActivity(), "请求错误", Toast.LENGTH_SHORT);
        }else {
            ToastUtil.show(fragment.getActivity(), "已发送验证码请注意查收", Toast.LENGTH_SHORT);
        }
    }
}
