/*
 * Retry handler for the fragment's state view; it reloads only the tab list, not the red page,
 * show config or expert data.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.lansator.sportsapp.util.StateViewHelper;

class RetryListener implements StateViewHelper.StateViewListener {
    final RecommendFragment fragment;

    RetryListener(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadTabs();
    }
}
