/*
 * Reports a pay request's outcome to the presenter's view. Loading is hidden first in both cases.
 * The result is then shown as failed with the response alert, or as succeeded.
 */
package com.lansator.bst.biz.product.vip;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class PayCallback implements ResultCallback<String> {
    /**
     * Passed back unchanged to showPayResult; VipAreaPresenter fills it with the product id.
     */
    final String key;
    final VipAreaPresenter presenter;

    PayCallback(VipAreaPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        presenter.view.hideLoading();
        if (response.hasError()) {
            presenter.view.showPayResult(key, false, response.getAlert());
        } else {
            presenter.view.showPayResult(key, true, "");
        }
    }
}
