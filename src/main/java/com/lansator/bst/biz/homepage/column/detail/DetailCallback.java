/*
 * Handles the detail load: on error the view shows a failure state. On success the view gets the
 * detail, the presenter keeps it, and the expert list and products are requested.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.column.ColumnDetailInfo;

class DetailCallback implements ResultCallback<ColumnDetailInfo> {

    final ColumnDetailPresenter presenter;

    DetailCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnDetailInfo> response) {
        if (response.hasError()) {
            presenter.view.onLoadFailed();
        } else {
            presenter.view.onDetailLoaded(response.getData());
            // Must be stored before reloadAnalysis, which skips its request while detailInfo is
            // null.
            presenter.detailInfo = response.getData();
            presenter.reloadAnalysis();
            presenter.loadProduct(presenter.detailInfo.getExpertid());
        }
    }
}
