/*
 * Click handler for one banner image: it holds its adapter and item and, when the adapter has an
 * OnBannerClickListener, passes the item to it.
 */
package com.lansator.bst.biz.product.expert;

import android.view.View;

import com.lansator.sportsapp.model.AdvertiseItem;

class AdvertiseClickListener implements android.view.View.OnClickListener {
    final AdvertiseBannerAdapter adapter;
    final AdvertiseItem item;

    AdvertiseClickListener(AdvertiseBannerAdapter adapter, AdvertiseItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null)
            adapter.listener.onBannerClick(item);
    }
}
