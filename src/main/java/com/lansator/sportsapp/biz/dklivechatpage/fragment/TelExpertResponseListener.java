/*
 * Reports the outcome of TelExpertFragment's submit request with a toast, 提交成功 on success or 提交失败
 * on failure, without reading the reply body. onFinish then dismisses the fragment, so it closes
 * whether or not the request succeeded.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.util.ToastUtil;

class TelExpertResponseListener extends AbStringHttpResponseListener {
    final TelExpertFragment fragment;

    TelExpertResponseListener(TelExpertFragment telExpertFragment) {
        this.fragment = telExpertFragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ToastUtil.getInstance(this.fragment.getContext()).showToast("提交失败");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ToastUtil.getInstance(this.fragment.getContext()).showToast("提交成功");
    }
}
