/*
 * Handles the reply to a follow or unfollow request sent through bindGuess: it hides the loading
 * state, updates the cached expert on success and tells the presenter's view the outcome.
 */
package com.lansator.bst.biz.product.buyCenter;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ABaseModel;

class AttentionResultCallback implements ResultCallback<ABaseModel> {
    final boolean attention;
    final ProductBuyCenterPresenter presenter;

    AttentionResultCallback(ProductBuyCenterPresenter presenter, boolean attention) {
        this.presenter = presenter;
        this.attention = attention;
    }

    @Override
    public void onResult(ApiRequestResponse2<ABaseModel> response) {
        presenter.view.hideLoading();
        if (response.hasError()) {
            presenter.view.onAttentionChanged(false, response.getAlert());
        } else {
            ABaseModel result = response.getData();
            // A reply without a transport error still fails unless the body code is 0. Only then
            // is the cached expert's flag flipped, so attention true becomes false.
            if (result.getCode() == 0) {
                presenter.tjDetail.getExpert().setAttention(!attention);
                presenter.view.onAttentionChanged(true, attention ? "" : "");
            } else {
                presenter.view.onAttentionChanged(false, result.getErrMsg());
            }
        }
    }
}
