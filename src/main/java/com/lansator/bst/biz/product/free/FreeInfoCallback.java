/*
 * Handles the free-product info response: an error shows the response's alert through the
 * presenter's view, while success builds the list through showInfo and only after that starts the
 * advertisement request.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductFreeInfo;

class FreeInfoCallback implements ResultCallback<ProductFreeInfo> {

    final FreePresenter presenter;

    FreeInfoCallback(FreePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductFreeInfo> response) {
        if (response.hasError()) {
            presenter.view.showMessage(response.getAlert());
        } else {
            presenter.showInfo(response.getData());

            presenter.loadAdvertise();
        }
    }
}
