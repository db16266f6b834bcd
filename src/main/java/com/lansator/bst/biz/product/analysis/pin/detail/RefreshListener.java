/*
 * Retry listener for the loading-state view: a retry calls the fragment's loadWebInfo, not
 * loadData.
 */
package com.lansator.bst.biz.product.analysis.pin.detail;

import com.lansator.sportsapp.util.LoadingStateView;

class RefreshListener implements LoadingStateView.OnRetryListener {
    final GroupBuyTjDetailFragment fragment;

    RefreshListener(GroupBuyTjDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.loadWebInfo();
    }
}
