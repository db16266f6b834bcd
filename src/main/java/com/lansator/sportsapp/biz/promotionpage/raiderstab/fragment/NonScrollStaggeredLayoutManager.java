/*
 * A StaggeredGridLayoutManager built with the given span count and orientation whose
 * canScrollVertically returns false, so RecyclerView does not scroll it vertically. With
 * HORIZONTAL orientation, horizontal scrolling still follows the superclass.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid that never scrolls vertically.
 */
class NonScrollStaggeredLayoutManager extends StaggeredGridLayoutManager {

    final RecommendStrategyFragment fragment;

    NonScrollStaggeredLayoutManager(RecommendStrategyFragment recommendStrategyFragment, int spanCount, int orientation) {
        super(spanCount, orientation);
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
