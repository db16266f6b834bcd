/*
 * Reports an item count of Integer.MAX_VALUE once the underlying list holds more than one item, so
 * the hot match row can scroll far past its real items; an empty list gives 0 and a single item
 * gives 1.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class HotMatchAdapter extends MultiTypeAdapter {
    final HotMatchItemDelegate.HotMatchVH holder;

    HotMatchAdapter(HotMatchItemDelegate.HotMatchVH hotMatchVH, boolean loadMore, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMore, loadMoreCallback);
        this.holder = hotMatchVH;
    }

    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (itemCount == 0) {
            return 0;
        }
        return itemCount > 1 ? Integer.MAX_VALUE : itemCount;
    }
}
