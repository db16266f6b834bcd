/*
 * Handles the reply to the analysis-type follow toggle: it hides loading, flips the cached
 * expert's attention flag on success and reports the result with the response alert.
 */
package com.lansator.bst.biz.product.buyCenter;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.StatusDefaultParser;

class ExpertAttentionCallback implements ResultCallback<StatusDefaultParser.StatusResult> {
    final boolean attention;
    final ProductBuyCenterPresenter presenter;

    ExpertAttentionCallback(ProductBuyCenterPresenter presenter, boolean attention) {
        this.presenter = presenter;
        this.attention = attention;
    }

    @Override
    public void onResult(ApiRequestResponse2<StatusDefaultParser.StatusResult> response) {
        presenter.view.hideLoading();
        if (!response.hasError()) {
            presenter.tjDetail.getExpert().setAttention(!attention);
        }
        // Success here depends only on hasError, with no body code check.
        presenter.view.onAttentionChanged(!response.hasError(), response.getAlert());
    }
}
