/*
 * Handles the discovery index response for DiscoveryPresenter. An error shows the alert text with
 * an empty list. On success the rows are built and shown first, and only then are advertisements
 * requested, so the ad row lands in a list that is already filled.
 */
package com.lansator.discovery.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;

import java.util.Collections;

class DiscoveryIndexCallback implements ResultCallback<DiscoveryIndexInfo> {

    final DiscoveryPresenter presenter;

    DiscoveryIndexCallback(DiscoveryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<DiscoveryIndexInfo> response) {
        if (response.hasError()) {
            presenter.view.showIndex(false, response.getAlert(), Collections.emptyList());
        } else {
            DiscoveryIndexInfo data = response.getData();
            presenter.view.showIndex(true, "", presenter.buildItems(data));
            presenter.loadAdvertise();
        }
    }
}
