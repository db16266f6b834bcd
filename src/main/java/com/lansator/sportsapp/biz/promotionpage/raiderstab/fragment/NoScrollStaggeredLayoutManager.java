/*
 * StaggeredGridLayoutManager whose canScrollVertically always returns false, so the owning
 * RecyclerView does not scroll vertically; RecommendBkFragment builds it with two vertical spans
 * for its feature list.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 可以禁止滚动的纵向 {@link android.support.v7.widget.StaggeredGridLayoutManager}
 *
 */
class NoScrollStaggeredLayoutManager extends StaggeredGridLayoutManager {
    NoScrollStaggeredLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
