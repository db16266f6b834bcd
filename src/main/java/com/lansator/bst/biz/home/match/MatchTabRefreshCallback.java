/*
 * Retry handler for a state view: it reloads the match list through the fragment's presenter,
 * using the query parameters current at retry time.
 */
package com.lansator.bst.biz.home.match;

import com.lansator.sportsapp.util.StateViewHelper;

class MatchTabRefreshCallback implements StateViewHelper.OnRetryListener {
    final MatchTabFragment mFragment;

    MatchTabRefreshCallback(MatchTabFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public void onRetry() {
        mFragment.presenter.refreshList(mFragment.queryParams);
    }
}
