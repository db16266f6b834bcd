/*
 * Handles the reply to a receive toggle request: it always hides the loading dialog, shows the
 * server's alert as a toast on error, and otherwise inverts the local receive flag.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.sportsapp.util.ToastUtil;

class PromotionReceiveCallback implements ResultCallback<PromotionDetailModel> {
    final StarPresenterImpl presenter;

    PromotionReceiveCallback(StarPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PromotionDetailModel> apiRequestResponse2) {
        this.presenter.view.hideLoading();
        if (apiRequestResponse2.hasError()) {
            ToastUtil.with(this.presenter.view.getContext()).show(apiRequestResponse2.getAlert());
            return;
        }
        // Only the in-memory starInfo changes; the page is not reloaded, and notifyDataChanged
        // rebinds rows from that object.
        this.presenter.starInfo.setReceive(!this.presenter.starInfo.isIsReceive());
        this.presenter.view.notifyDataChanged();
    }
}
