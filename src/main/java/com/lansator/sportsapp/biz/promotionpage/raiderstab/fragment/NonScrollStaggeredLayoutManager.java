package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid that never scrolls vertically. i is the span count and i2 the orientation.
 */
class NonScrollStaggeredLayoutManager extends StaggeredGridLayoutManager {

    final RecommendStrategyFragment fragment;

    NonScrollStaggeredLayoutManager(RecommendStrategyFragment recommendStrategyFragment, int i, int i2) {
        super(i, i2);
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
