/*
 * Receives the new-count result requested by ExpertPresenter.loadSingleNewCount. It passes the
 * data to the presenter's view through showNewCount only when the response has no error; failures
 * are dropped silently.
 */
package com.lansator.bst.biz.product.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.SingleNewCount;

class SingleNewCountCallback implements ResultCallback<SingleNewCount> {
    final ExpertPresenter presenter;

    SingleNewCountCallback(ExpertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<SingleNewCount> response) {
        if (!response.hasError()) {
            presenter.view.showNewCount(response.getData());
        }
    }
}
