/*
 * Finishes the receive toggle started by the presenter's refreshData. It hides the loading dialog
 * and toasts the alert on failure. On success it flips the stored board's receive flag locally and
 * asks the view to redraw the header row.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveCallback implements ResultCallback<PromotionDetailModel> {

    final InexpensivePresenter presenter;

    ReceiveCallback(InexpensivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> apiRequestResponse2) {
        presenter.view.hideLoading();
        if (apiRequestResponse2.hasError()) {
            ToastUtil.getInstance(presenter.view.getContext()).show(apiRequestResponse2.getAlert());
        } else {
            // presenter.starInfo is non-null here, because refreshData returns before sending when
            // it is null.
            presenter.starInfo.setReceive(!presenter.starInfo.isIsReceive());
            presenter.view.refresh();
        }
    }
}
