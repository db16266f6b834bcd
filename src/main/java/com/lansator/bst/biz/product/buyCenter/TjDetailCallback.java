/*
 * Passes the detail load result to the view and, only on success, caches the data on the presenter
 * for later follow toggles.
 */
package com.lansator.bst.biz.product.buyCenter;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;

class TjDetailCallback implements ResultCallback<TjDetailInfo> {
    final ProductBuyCenterPresenter presenter;

    TjDetailCallback(ProductBuyCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<TjDetailInfo> response) {
        // The view gets the response even on error so it can show the failure; a failed reload
        // keeps the previously cached detail.
        presenter.view.showDetail(response);
        if (!response.hasError()) {
            presenter.tjDetail = response.getData();
        }
    }
}
