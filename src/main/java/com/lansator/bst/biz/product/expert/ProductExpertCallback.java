/*
 * Receives the expert list response for ExpertPresenter and routes it to the view, either as an
 * error alert or as the loaded data.
 */
package com.lansator.bst.biz.product.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.ProductExpertModel;

class ProductExpertCallback implements ResultCallback<ProductExpertModel> {
    final ExpertPresenter presenter;

    ProductExpertCallback(ExpertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductExpertModel> response) {
        if (response.hasError())
            presenter.view.showError(response.getAlert());
        else
            presenter.view.showExperts(response.getData());
        // Runs after either branch, so the refresh indicator stops on success and on failure
        // alike.
        presenter.view.hideRefresh();
    }
}
