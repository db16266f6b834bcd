/*
 * Endless-scroll listener for the dynamic fragment's list. When EndlessScrollListener asks for the
 * next page, it loads that page only if the adapter still allows loading more.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class DynamicLoadMoreListener extends EndlessScrollListener {
    final dynamicFragment fragment;

    DynamicLoadMoreListener(dynamicFragment dynamic_fragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = dynamic_fragment;
    }

    @Override
    public void onLoadMore(int nextPage) {
        if (this.fragment.adapter.getLoadMoreEnabled()) {
            this.fragment.loadPage(nextPage);
        }
    }
}
