/*
 * Completes loadData's type-code request by restarting the free-info request on success; on error
 * it does nothing, leaving the view unchanged.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class RetryCallback implements ResultCallback<String> {

    final FreePresenter presenter;

    RetryCallback(FreePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        if (!response.hasError()) {
            presenter.start();
        }
    }
}
