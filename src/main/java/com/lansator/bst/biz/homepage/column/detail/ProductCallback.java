/*
 * Delivers loaded product info to the view only when the request succeeds. An error is dropped
 * without telling the view, so the view keeps whatever it already showed.
 */
package com.lansator.bst.biz.homepage.column.detail;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;

class ProductCallback implements ResultCallback<ColumnDetailProductInfo> {

    final ColumnDetailPresenter presenter;

    ProductCallback(ColumnDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ColumnDetailProductInfo> response) {
        if (!response.hasError()) {
            presenter.view.onProductsLoaded(response.getData());
        }
    }
}
