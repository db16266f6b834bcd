/*
 * Adapter for the looping product list: it reports zero items when it holds none and otherwise
 * reports Integer.MAX_VALUE, and it passes the load-more flag and callback on to MultiTypeAdapter.
 */
package com.lansator.bst.biz.lotteryStore.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class ScrollProductAdapter extends MultiTypeAdapter {
    final ScrollProductID.ScrollTJVH holder;

    ScrollProductAdapter(ScrollProductID.ScrollTJVH holder, boolean loadMoreEnable, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMoreEnable, loadMoreCallback);
        this.holder = holder;
    }

    // A huge count lets the looping list scroll endlessly over its items
    @Override
    public int getItemCount() {
        int superItemCount = super.getItemCount();
        // An empty source stays empty; only a non-empty one gets the stretched count.
        if (superItemCount == 0) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }
}
