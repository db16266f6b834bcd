/*
 * A GridLayoutManager built with the given span count whose canScrollVertically returns false.
 * RecyclerView therefore does not scroll this grid vertically on drags or flings. The fragment
 * reference is only stored.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NonScrollGridLayoutManagerAlt extends GridLayoutManager {

    final RecommendStrategyFragment fragment;

    NonScrollGridLayoutManagerAlt(RecommendStrategyFragment recommendStrategyFragment, Context context, int i) {
        super(context, i);
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
