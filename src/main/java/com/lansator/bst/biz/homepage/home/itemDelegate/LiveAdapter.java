/*
 * For the live row, any list of two or more items is reported as Integer.MAX_VALUE positions, for
 * example 3 items give 2147483647, while 0 items give 0 and 1 item gives 1.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class LiveAdapter extends MultiTypeAdapter {
    final LiveItemDelegate.LiveVH holder;

    LiveAdapter(LiveItemDelegate.LiveVH liveVH, boolean loadMore, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(loadMore, loadMoreCallback);
        this.holder = liveVH;
    }

    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (itemCount == 0) {
            return 0;
        }
        return itemCount > 1 ? Integer.MAX_VALUE : itemCount;
    }
}
