/*
 * Handles the receive-toggle result for GoldenTopPresenter. It hides the loading dialog, toasts
 * the server alert on error, and on success flips the local receive flag without reloading, then
 * asks the view to redraw the icon.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveCallback implements ResultCallback<PromotionDetailModel> {
    final GoldenTopPresenter presenter;

    ReceiveCallback(GoldenTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> response) {
        presenter.view.hideLoading();
        if (response.hasError()){
            ToastUtil.getInstance(presenter.view.getContext()).show(response.getAlert());
        }else {
            // starInfo is non-null here because onRefresh returns before sending when it is null.
            presenter.starInfo.setReceive(!presenter.starInfo.isIsReceive());
            presenter.view.refreshReceiveState();
        }
    }
}
