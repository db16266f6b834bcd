/*
 * Lays items out in a grid of spanCount columns, but reports that it cannot scroll vertically.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 特别说明：解决禁止滚动
 */
class NoScrollGridLayoutManager extends GridLayoutManager {
    final RecommendStrategyFragment fragment;

    NoScrollGridLayoutManager(RecommendStrategyFragment rec, Context goodsFragment, int spanCount) {
        super(goodsFragment, spanCount);
        this.fragment = rec;
    }

    @Override
    public boolean canScrollVertically() {
        // False makes the RecyclerView ignore vertical drags for this grid.
        return false;
    }
}
