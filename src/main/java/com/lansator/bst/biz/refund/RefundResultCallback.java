/*
 * Passes the refund-submit response to RefundPresenterImpl's view, always hiding loading first. An
 * error passes false with the server alert, and any other response passes true with a fixed
 * success message; the response data is not read.
 */
package com.lansator.bst.biz.refund;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.RefundResult;

class RefundResultCallback implements ResultCallback<RefundResult> {
    final RefundPresenterImpl presenter;

    RefundResultCallback(RefundPresenterImpl refundPresenterImpl) {
        this.presenter = refundPresenterImpl;
    }

    @Override
    public void onResult(ApiRequestResponse2<RefundResult> apiRequestResponse2) {
        presenter.view.hideLoading();
        if (apiRequestResponse2.hasError()) {
            presenter.view.showSubmitResult(false, apiRequestResponse2.getAlert());
        } else {
            presenter.view.showSubmitResult(true, "提交成功");
        }
    }
}
