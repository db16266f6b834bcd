/*
 * Delivers the VIP area load result to the presenter's view. An error response shows the error
 * state and a success shows the returned info. It never touches the loading indicator, which the
 * presenter uses only for pay.
 */
package com.lansator.bst.biz.product.vip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.VipAreaInfo;

class VipAreaCallback implements ResultCallback<VipAreaInfo> {
    final VipAreaPresenter presenter;

    VipAreaCallback(VipAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<VipAreaInfo> response) {
        if (response.hasError()) {
            presenter.view.showError();
        } else {
            presenter.view.showVipArea(response.getData());
        }

    }
}
