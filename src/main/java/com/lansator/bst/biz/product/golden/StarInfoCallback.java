/*
 * Stores a successful info load in the presenter, then passes every response, error or not, on to
 * the view.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.star.ProductStarInfo;

class StarInfoCallback implements ResultCallback<ProductStarInfo> {

    final GoldenTopPresenter presenter;

    StarInfoCallback(GoldenTopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductStarInfo> response) {
        if (!response.hasError()) {
            presenter.starInfo = response.getData();
        }
        // The view gets error responses as well, so it can stop refreshing and show the error
        // state.
        presenter.view.showStarInfo(response);
    }
}
