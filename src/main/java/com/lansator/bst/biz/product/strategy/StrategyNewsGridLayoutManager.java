/*
 * Grid layout manager that keeps the span count it is given and answers false to
 * canScrollVertically, so its RecyclerView never scrolls up or down by itself.
 */
package com.lansator.bst.biz.product.strategy;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class StrategyNewsGridLayoutManager extends GridLayoutManager {
    final StrategyFragment fragment;

    StrategyNewsGridLayoutManager(StrategyFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;

    }
}
