/*
 * Finishes the release flow. It always hides the empty state and passes the raw response to the
 * view, then restarts the free-info request only when the response has no error.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class PayCallback implements ResultCallback<String> {

    final FreePresenter presenter;

    PayCallback(FreePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.hideEmpty();
        presenter.view.onResult(response);
        if (!response.hasError()) {
            presenter.start();
        }
    }
}
