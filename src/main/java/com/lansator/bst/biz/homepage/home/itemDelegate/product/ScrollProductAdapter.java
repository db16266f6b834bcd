/*
 * Multi-type adapter owned by one ScrollProductItemDelegate.ScrollTJVH, changing only the item
 * count so the recommended product list can loop.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class ScrollProductAdapter extends MultiTypeAdapter {
    final ScrollProductItemDelegate.ScrollTJVH holder;

    ScrollProductAdapter(ScrollProductItemDelegate.ScrollTJVH holder, boolean loadMoreEnable, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMoreEnable, loadMoreCallback);
        this.holder = holder;
    }

    // Any non-empty list reports an effectively endless count so it can loop
    @Override
    public int getItemCount() {
        // The parent adapter supplies the real count; zero products keep 0 and draw nothing, while
        // 1 or 6 products both report Integer.MAX_VALUE.
        int itemCount = super.getItemCount();
        return itemCount == 0 ? 0 : Integer.MAX_VALUE;
    }
}
