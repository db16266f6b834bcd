/*
 * Handles the reply to a request made from the analysis fragment. On finish and on success it
 * closes the loading dialog. It parses the body as a status and message model, shows the content
 * and refreshes the adapter only when the status is 1, and toasts the message in every case.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.util.ToastUtil;

class ActuaryActionHttpListener extends AbStringHttpResponseListener {
    final ActuaryAnalysisFragment fragment;

    ActuaryActionHttpListener(ActuaryAnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        this.fragment.loadingDialog.dismiss();

        ABaseModel abModel = JsonHelper.fromJsonLenient(content, ABaseModel.class);
        // Status 1 counts as success; any other status still reaches the toast below.
        if (abModel.getStatus() == 1) {
            this.fragment.pageHelper.showContent();
            this.fragment.adapter.notifyDataSetChanged();
        }
        ToastUtil.getInstance(this.fragment.getActivity()).show(abModel.getMsg());
    }
}
