/*
 * Passes loaded advertisements to the carefree view when the request succeeded and returned at
 * least one item; errors and empty lists are ignored.
 */
package com.lansator.bst.biz.product.carefree;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final CarefreePresenterImpl presenter;

    AdvertiseCallback(CarefreePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError()) {
            List<AdvertiseItem> list = response.getData();
            // Empty lists never reach showAdvertises, so the view adds nothing for them.
            if (list.size() > 0) {
                presenter.view.showAdvertises(list);
            }
        }
    }
}
