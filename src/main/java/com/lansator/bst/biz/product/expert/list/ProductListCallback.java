/*
 * Delivers a product-type list response to the view of ProductListPresenterImpl, showing the alert
 * on error and the data otherwise; it matches ExpertProductListCallback but is bound to the other
 * presenter class.
 */
package com.lansator.bst.biz.product.expert.list;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListTypeModel;

 class ProductListCallback implements ResultCallback<ProductListTypeModel> {

    final ProductListPresenterImpl presenter;

     ProductListCallback(ProductListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListTypeModel> response) {
        if (response.hasError()) {
            presenter.view.showError(response.getAlert());
        } else {
            presenter.view.showList(response.getData());
        }
    }
}
