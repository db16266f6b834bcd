/*
 * Receives the advertisement list result and, only when the response carries no error, hands its
 * data straight to the presenter's view; an error response is dropped without showing any message.
 */
package com.lansator.bst.biz.product.free;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {

    final FreePresenter presenter;

    AdvertiseCallback(FreePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError()) {
            presenter.view.showAdvertise(response.getData());
        }
    }
}
