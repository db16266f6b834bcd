/*
 * Sends the address list's pull-to-refresh and load-more gestures to a full reload of the member's
 * addresses.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.view.listener.AbOnListViewListener;

class AddressListRefreshListener implements AbOnListViewListener {
    final GoodsShoppingAddressActivity activity;

    AddressListRefreshListener(GoodsShoppingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // There is no paging here: load-more fetches the whole list again, though the screen turns
        // load-more off anyway.
        activity.loadAddresses();
    }

    @Override
    public void onRefresh() {
        activity.loadAddresses();
    }
}
