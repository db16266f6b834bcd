/*
 * Result callback for the strategy request that routes the response to the presenter's view: an
 * error response calls showError, and any other response passes its data to showStrategy.
 */
package com.lansator.bst.biz.product.strategy;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.StrategyInfo;

class StrategyInfoCallback implements ResultCallback<StrategyInfo> {
    final StrategyPresenter presenter;

    StrategyInfoCallback(StrategyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<StrategyInfo> response) {
        if (response.hasError()) {
            presenter.view.showError();
        } else {
            presenter.view.showStrategy(response.getData());
        }
    }
}
