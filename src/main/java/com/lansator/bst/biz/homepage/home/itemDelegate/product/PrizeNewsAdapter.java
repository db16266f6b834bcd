/*
 * Multi-type adapter owned by one PrizeNewsItemDelegate.PrizeNewsViewHolder, changing only the
 * item count so the prize news list can loop.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class PrizeNewsAdapter extends MultiTypeAdapter {
    final PrizeNewsItemDelegate.PrizeNewsViewHolder holder;

    PrizeNewsAdapter(PrizeNewsItemDelegate.PrizeNewsViewHolder holder, boolean loadMoreEnable, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMoreEnable, loadMoreCallback);
        this.holder = holder;
    }

    // Any non-empty list reports an effectively endless count so it can loop
    @Override
    public int getItemCount() {
        // The parent adapter supplies the real count; 0 stays 0 so an empty list draws nothing,
        // while 1 or 12 strings both report Integer.MAX_VALUE.
        int itemCount = super.getItemCount();
        return itemCount == 0 ? 0 : Integer.MAX_VALUE;
    }
}
