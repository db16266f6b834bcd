/*
 * Multi-type adapter owned by one HomePageExpertRollItemDelegate.ExpertInfoHolder, altering only
 * the item count so its rolling list can loop.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class RollAdapter extends MultiTypeAdapter {
    final HomePageExpertRollItemDelegate.ExpertInfoHolder holder;

    RollAdapter(HomePageExpertRollItemDelegate.ExpertInfoHolder holder, boolean loadMoreEnable, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMoreEnable, loadMoreCallback);
        this.holder = holder;
    }

    // Any non-empty list reports an effectively endless count so it can loop
    @Override
    public int getItemCount() {
        // The parent adapter gives the real count; an empty list keeps 0 and shows nothing, while
        // 1 or 8 entries both report Integer.MAX_VALUE.
        int itemCount = super.getItemCount();
        return itemCount == 0 ? 0 : Integer.MAX_VALUE;
    }
}
