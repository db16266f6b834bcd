/*
 * Receives the advertisement list result and passes it to the presenter's view only when there is
 * no error and the list is non-empty. Otherwise nothing happens.
 */
package com.lansator.discovery.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {

    final DiscoveryPresenter presenter;

    AdvertiseCallback(DiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError() && !response.getData().isEmpty()) {
            presenter.view.showAdvertise(response.getData());
        }
    }
}
