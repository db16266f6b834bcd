/*
 * Records that the Tj list request has finished, even on error, and stores its list only on
 * success. It then lets ChatPresenter publish the header data.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class TjListCallback implements ResultCallback<List<TjListItem>> {
    final ChatPresenter presenter;

    TjListCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<TjListItem>> response) {

        presenter.tjListLoaded = true;

        if (!response.hasError()) {
            presenter.tjListItems = response.getData();
        }
        presenter.publishIfReady();
    }
}
