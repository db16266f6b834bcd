/*
 * Passes the adverts from a successful reply to the presenter's view, ignoring failed replies and
 * empty lists.
 */
package com.lansator.bst.biz.discovery.activity;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final WorldCupActivityPresenterImpl presenter;

    AdvertiseCallback(WorldCupActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        // Unlike ActivityInfoCallback, this makes no staleness check against presenter.latest.
        if (!response.hasError()) {
            List<AdvertiseItem> items = response.getData();
            if(items.size()>0){
                presenter.view.showAdvertise(items);
            }
        }
    }
}
