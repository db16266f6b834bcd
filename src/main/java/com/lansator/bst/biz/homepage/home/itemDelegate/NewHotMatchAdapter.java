/*
 * Makes the new hot match row look endless: with more than one item the reported count becomes
 * Integer.MAX_VALUE, while an empty list stays 0 and a lone item stays a single position.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class NewHotMatchAdapter extends MultiTypeAdapter {
    final NewHotMatchItemDelegate.HotMatchVH holder;

    NewHotMatchAdapter(NewHotMatchItemDelegate.HotMatchVH hotMatchVH, boolean loadMore, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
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
