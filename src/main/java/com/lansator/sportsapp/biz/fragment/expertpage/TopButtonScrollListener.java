/*
 * Shows ExpertLiveinfoActivity's back-to-top image when a scroll state change finds the list can't
 * scroll further down, and hides it otherwise. onScrolled only calls the base class.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class TopButtonScrollListener extends RecyclerView.OnScrollListener {

    final ExpertLiveinfoActivity activity;

    TopButtonScrollListener(ExpertLiveinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Direction 1 checks downward scrolling, so false means the list is at its bottom or is
        // too short to scroll.
        if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
            //在底部了...
            activity.imag_top.setVisibility(View.VISIBLE);
        } else {
            activity.imag_top.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
