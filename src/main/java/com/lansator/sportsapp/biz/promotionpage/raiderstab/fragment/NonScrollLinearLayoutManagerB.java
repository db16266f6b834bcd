/*
 * Uses the single-argument LinearLayoutManager constructor, which lays items out vertically.
 * Because canScrollVertically returns false, RecyclerView does not scroll that vertical list
 * itself.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollLinearLayoutManagerB extends LinearLayoutManager {

    final RecommendStrategyFragment fragment;

    NonScrollLinearLayoutManagerB(RecommendStrategyFragment recommendStrategyFragment, Context context) {
        super(context);
        this.fragment = recommendStrategyFragment;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
