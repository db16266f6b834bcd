/*
 * Passes list scroll events on to the pull view and toggles the back-to-top button from the first
 * visible row.
 */
package com.lansator.sportsapp.biz;

import android.view.View;
import android.widget.AbsListView;

class BaseListScrollListener implements AbsListView.OnScrollListener {
    private BaseListActivity activity;

    BaseListScrollListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Passed on first so the pull view still sees each scroll event.
        activity.mPullView.onScroll(view, firstVisibleItem, visibleItemCount,
                totalItemCount);
        // Row 0 hides the button and rows past 1 show it; at row 1 the state is left as it was, so
        // small scrolls near the top do not toggle it back and forth.
        if (firstVisibleItem == 0) {
            activity.btnTop.setVisibility(View.GONE);
        } else if (firstVisibleItem > 1) {
            activity.btnTop.setVisibility(View.VISIBLE);
        }
    }

}
