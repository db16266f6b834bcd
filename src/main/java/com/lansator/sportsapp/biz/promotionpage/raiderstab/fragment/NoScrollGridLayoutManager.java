/*
 * GridLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll its rows itself; RecommendBkFragment lays out three columns with it.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 可以禁止滚动的纵向{@link android.support.v7.widget.GridLayoutManager }
 *
 */
class NoScrollGridLayoutManager extends GridLayoutManager {

    NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
