/*
 * Receives the advertisement list requested by ExpertPresenter.loadAdvertise and hands it to the
 * presenter's view only when the response has no error. A failed response shows nothing and
 * reports nothing.
 */
package com.lansator.bst.biz.product.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final ExpertPresenter presenter;

    AdvertiseCallback(ExpertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError()) {
            presenter.view.showAdvertises(response.getData());
        }
    }
}
