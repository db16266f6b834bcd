/*
 * A LinearLayoutManager built with an explicit orientation and reverse-layout flag whose
 * canScrollVertically returns false. A RecyclerView using it is never scrolled vertically by it.
 * With HORIZONTAL orientation, horizontal scrolling is still left to the superclass.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout that never scrolls vertically.
 */
class NonScrollLinearLayoutManager extends LinearLayoutManager {

    final RecommendStrategyFragment fragment;

    NonScrollLinearLayoutManager(RecommendStrategyFragment recommendStrategyFragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
