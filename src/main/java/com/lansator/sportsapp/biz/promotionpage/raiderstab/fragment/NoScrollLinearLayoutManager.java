/*
 * LinearLayoutManager, vertical by default, whose canScrollVertically always returns false;
 * RecommendBkFragment uses it for its top red list and its match list.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可以禁止滚动的纵向线性布局
 *
 */
class NoScrollLinearLayoutManager extends LinearLayoutManager {

    NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
