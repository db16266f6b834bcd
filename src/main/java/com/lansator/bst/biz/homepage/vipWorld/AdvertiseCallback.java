/*
 * Receives the advertisement list result and passes the list to the presenter's view only when
 * there is no error and the list is not empty. Errors and empty lists change nothing on screen.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final VipWorldPresenter presenter;

     AdvertiseCallback(VipWorldPresenter p) {
        presenter = p;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError()) {
            List<AdvertiseItem> list = response.getData();
            // On success getData must not be null, since isEmpty is called on it directly.
            if (!list.isEmpty()) {
                presenter.view.showAdvertises(list);
            }
        }
    }
}
