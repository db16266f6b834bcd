/*
 * Click listener for one banner page that passes the bound ad to the host adapter's
 * AdClickListener.
 */
package com.lansator.bst.biz.homepage.news;

import android.view.View;

import com.lansator.sportsapp.model.AdItem;

class AdClickHandler implements View.OnClickListener {
    final AdBannerAdapter host;

    final AdItem item;

    AdClickHandler(AdBannerAdapter host, AdItem item) {
        this.host = host;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so when it is null the tap is ignored.
        if (host.listener != null) {
            host.listener.onAdClick(item);
        }
    }
}
