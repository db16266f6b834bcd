/*
 * Adapter of ScrollTJItemDelegate's inner list: any non-empty list reports Integer.MAX_VALUE
 * items, even a single item, so the auto-scroll has a next position to move to; an empty list
 * reports 0.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class ScrollTJAdapter extends MultiTypeAdapter {
    final ScrollTJItemDelegate.ScrollTJVH holder;

    ScrollTJAdapter(ScrollTJItemDelegate.ScrollTJVH scrollTJVH, boolean loadMore, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMore, loadMoreCallback);
        this.holder = scrollTJVH;
    }

    public int getItemCount() {
        return super.getItemCount() != 0 ? Integer.MAX_VALUE : 0;
    }
}
