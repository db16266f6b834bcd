/*
 * Handles the live chat-room response by converting the rooms into list items and inserting them
 * at the top of the fragment's adapter, ahead of the column items already added; errors are
 * ignored.
 */
package com.lansator.bst.biz.message.dk.online;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dklive.DkOnline;

import java.util.List;

class DkOnlineCallback implements ResultCallback<List<DkOnline>> {
    final DkOnlineFragment2 fragment;

    DkOnlineCallback(DkOnlineFragment2 f) {
        fragment = f;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<DkOnline>> response) {
        if (!response.hasError()) {
            fragment.loadingView.showContent();
            List<DkOnline> data = response.getData();

            List<Object> items = fragment.buildOnlineItems(data);
            fragment.adapter.addItems(0, items);
        }
    }
}
