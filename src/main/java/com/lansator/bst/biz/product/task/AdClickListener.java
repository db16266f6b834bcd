/*
 * Banner click handler for the chat task ad row: when the clicked ad item has a non-empty FURL, it
 * opens that URL in MyWebViewActivity using the owning adapter's context; an item without a URL
 * does nothing.
 */
package com.lansator.bst.biz.product.task;

import android.text.TextUtils;

import com.lansator.bst.biz.product.expert.AdvertiseBannerAdapter;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.model.AdvertiseItem;

class AdClickListener
        implements AdvertiseBannerAdapter.OnBannerClickListener {
    final ChatTaskADAdapter adapter;

    AdClickListener(ChatTaskADAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBannerClick(AdvertiseItem item) {
        if (!TextUtils.isEmpty(item.getFURL())) {
            adapter.context.startActivity(MyWebViewActivity.createIntentForUrl(adapter.context, item.getFURL()));
        }
    }
}
