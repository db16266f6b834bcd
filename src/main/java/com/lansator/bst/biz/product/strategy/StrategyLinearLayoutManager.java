/*
 * Linear layout manager with caller-chosen orientation and reverse flag that always refuses
 * vertical scrolling, so a RecyclerView using it never scrolls vertically on its own.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class StrategyLinearLayoutManager extends LinearLayoutManager {
    final StrategyFragment fragment;

    StrategyLinearLayoutManager(StrategyFragment fragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;

    }
}
