/*
 * Passes the refund-info response to RefundPresenterImpl's view. The loading indicator is hidden
 * in every case, then either the server alert is shown or the returned info is handed to the view
 * to display and keep.
 */
package com.lansator.bst.biz.refund;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.account.RefundInfo;

class RefundInfoCallback implements ResultCallback<RefundInfo> {
    final RefundPresenterImpl presenter;

    RefundInfoCallback(RefundPresenterImpl refundPresenterImpl) {
        this.presenter = refundPresenterImpl;
    }

    @Override
    public void onResult(ApiRequestResponse2<RefundInfo> apiRequestResponse2) {
        presenter.view.hideLoading();
        if (apiRequestResponse2.hasError()) {
            presenter.view.showMessage(apiRequestResponse2.getAlert());
        } else {
            presenter.view.showRefundInfo(apiRequestResponse2.getData());
        }
    }
}
