/*
 * Forwards an advertisement result to the presenter's view. On error the view gets an empty list
 * instead, so setAdvertise returns early and the banner keeps whatever it showed before.
 */
package com.lansator.bst.biz.homepage.home.composite;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.Collections;
import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final HomeCompositePresenter presenter;

    AdvertiseCallback(HomeCompositePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> data) {
        if (data.hasError()) {
            presenter.view.onAdvertiseLoaded(Collections.<AdvertiseItem>emptyList());
        } else {
            presenter.view.onAdvertiseLoaded(data.getData());
        }
    }
}
