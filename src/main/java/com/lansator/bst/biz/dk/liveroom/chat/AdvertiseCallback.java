/*
 * Records that the advertisement request has finished, even on error, and stores its list only on
 * success. It then lets ChatPresenter publish the header data.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final ChatPresenter presenter;

    AdvertiseCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        presenter.advertiseLoaded = true;

        if (!response.hasError()) {
            presenter.advertiseItems = response.getData();
        }
        presenter.publishIfReady();
    }
}
