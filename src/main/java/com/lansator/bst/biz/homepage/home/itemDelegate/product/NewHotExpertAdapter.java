package com.lansator.bst.biz.homepage.home.itemDelegate.product;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

/**
 * List adapter for the hot expert holder. A single expert stays at a count of 1, so it is shown
 * once.
 */
class NewHotExpertAdapter extends MultiTypeAdapter {
    final NewHotExpertItemDelegate.HotExpertVH holder;

    NewHotExpertAdapter(NewHotExpertItemDelegate.HotExpertVH holder, boolean loadMoreEnable, LoadMoreDelegate.LoadMoreCallback callback) {
        super(loadMoreEnable, callback);
        this.holder = holder;
    }


    // More than one item reports an effectively endless count so the list loops; a single item does not
    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        // For example, 0 items give 0, 1 gives 1, and 3 give Integer.MAX_VALUE.
        return itemCount == 0 ? 0 : itemCount > 1 ? Integer.MAX_VALUE : 1;
    }
}
