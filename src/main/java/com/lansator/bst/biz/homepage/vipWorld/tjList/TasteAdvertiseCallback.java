/*
 * Adds advertisement items to the taste fragment when they load. A failed or empty response is
 * ignored; otherwise the whole list goes into the adapter at position 0 as a single item.
 */
package com.lansator.bst.biz.homepage.vipWorld.tjList;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

class TasteAdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final VipWorldTasteFragment fragment;

    TasteAdvertiseCallback(VipWorldTasteFragment vipWorldTasteFragment) {
        this.fragment = vipWorldTasteFragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> apiRequestResponse2) {
        if (apiRequestResponse2.hasError() || apiRequestResponse2.getData().isEmpty()) {
            return;
        }
        // The list is passed as one Object, so every advertisement shares one row at the top of
        // the adapter.
        this.fragment.adapter.addItem(0, (Object) apiRequestResponse2.getData());
    }
}
