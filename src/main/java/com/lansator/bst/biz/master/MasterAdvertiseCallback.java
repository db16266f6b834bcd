/*
 * Delivers the banner result of an advertise request to the presenter's view, and turns any error
 * into an empty list so the view still receives a list.
 */
package com.lansator.bst.biz.master;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.Collections;
import java.util.List;

class MasterAdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {

    final MasterIndexPresenter presenter;

    MasterAdvertiseCallback(MasterIndexPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> result) {
        // The data is not read on error. An immutable empty list is passed in its place.
        if (result.hasError()) {
            presenter.view.onBannersLoaded(Collections.<AdvertiseItem>emptyList());
        } else {
            presenter.view.onBannersLoaded(result.getData());
        }
    }
}
