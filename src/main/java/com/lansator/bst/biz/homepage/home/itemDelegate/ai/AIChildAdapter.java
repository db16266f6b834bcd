/*
 * Backs the paged child list inside the AI recommendation card, keeping a reference to the holder
 * that created it.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.ai;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;

class AIChildAdapter extends MultiTypeAdapter {
    final HomeAITJItemDelegate.AIHolder holder;

    AIChildAdapter(HomeAITJItemDelegate.AIHolder holder, boolean pullMode, LoadMoreDelegate.LoadMoreCallback loadMoreCallback) {
        super(pullMode, loadMoreCallback);
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        int itemCount = super.getItemCount();
        if (itemCount == 0) {
            return 0;
        } else if (itemCount > 1) {
            // Two or more pages report Integer.MAX_VALUE so the horizontal list can keep scrolling
            // past them; zero or one page report the real count.
            return Integer.MAX_VALUE;
        } else {
            return itemCount;
        }
    }
}
