/*
 * Passes every board load result to the view, errors included. The board is stored in the
 * presenter only on success, so a failed reload keeps the previous board for the toggle requests.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.star.ProductStarInfo;

class StarBoardCallback implements ResultCallback<ProductStarInfo> {

    final InexpensivePresenter presenter;

    StarBoardCallback(InexpensivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductStarInfo> apiRequestResponse2) {
        presenter.view.showData(apiRequestResponse2);
        if (!apiRequestResponse2.hasError()) {
            presenter.starInfo = apiRequestResponse2.getData();
        }
    }

}
