/*
 * Handles the advertisement request result: when the request succeeded and returned a non-empty
 * list, the whole list is inserted as one row at the top of the fragment's adapter.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.AdvertiseItem;

import java.util.List;

/**
 * Description：广告回调
 */
class AdvertiseCallback implements ResultCallback<List<AdvertiseItem>> {
    final NewbieHotFragment fragment;

    AdvertiseCallback(NewbieHotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
        if (!response.hasError()) {
            List<AdvertiseItem> adList = response.getData();
            if (!adList.isEmpty()) {
                // The cast to Object passes the list as a single item. Position 0 puts it above
                // the rows that showProductInfo has just set.
                fragment.adapter.addItem(0, (Object) adList);
            }
        }
    }
}
