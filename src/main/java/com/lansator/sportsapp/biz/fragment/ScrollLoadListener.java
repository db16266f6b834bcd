/*
 * Endless-scroll listener for BasePtrRecycViewFM. When the parent class asks for a page, it calls
 * requestPage only while the fragment's adapter reports getLoading() as true, and otherwise does
 * nothing.
 */
package com.lansator.sportsapp.biz.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.lansator.sportsapp.pull.EndlessScrollListener;

class ScrollLoadListener extends EndlessScrollListener {

    final BasePtrRecycViewFM fragment;

    ScrollLoadListener(BasePtrRecycViewFM fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadPage(int page) {
        if (fragment.adapter.getLoading()) {
            fragment.requestPage(page);
        }
    }
}
