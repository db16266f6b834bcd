package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout that never scrolls vertically. i is the orientation and z reverses the layout.
 */
class NonScrollLinearLayoutManagerD extends LinearLayoutManager {

    final RecommendStrategyFragment fragment;

    NonScrollLinearLayoutManagerD(RecommendStrategyFragment recommendStrategyFragment, Context context, int i, boolean z) {
        super(context, i, z);
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
