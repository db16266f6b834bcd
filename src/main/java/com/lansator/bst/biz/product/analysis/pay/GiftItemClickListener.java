/*
 * Click listener for one gift cell that passes its holder to the adapter's clickCallback, read at
 * click time so a callback set after binding still applies; a null callback is ignored.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.view.View;

class GiftItemClickListener implements View.OnClickListener {
    final GiftAdapter adapter;
    final GiftAdapter.GiftViewHolder holder;

    GiftItemClickListener(GiftAdapter giftAdapter, GiftAdapter.GiftViewHolder giftViewHolder) {
        this.adapter = giftAdapter;
        this.holder = giftViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.clickCallback != null) {
            this.adapter.clickCallback.onGiftClick(this.holder);
        }
    }
}
