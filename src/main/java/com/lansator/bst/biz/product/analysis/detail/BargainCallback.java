/*
 * Handles the bargain result: a successful response makes the presenter call refresh, which
 * reloads the detail with the current params, while an error response leads to no further action
 * here.
 */
package com.lansator.bst.biz.product.analysis.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.pin.ProductBarginResultInfo;

class BargainCallback implements ResultCallback<ProductBarginResultInfo> {
    final DetailPresenterImpl presenter;

    BargainCallback(DetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductBarginResultInfo> response) {
        if (!response.hasError()) {
            presenter.refresh();
        }
    }
}
