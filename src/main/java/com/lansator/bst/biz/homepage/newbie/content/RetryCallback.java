/*
 * Retry handler for the content list's loading state; it reloads only the list through the
 * fragment's presenter and leaves the header as it is.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import com.lansator.sportsapp.util.LoadingStateView;

class RetryCallback implements LoadingStateView.OnRetryListener {
    final NewbieParkContentFragment fragment;

    RetryCallback(NewbieParkContentFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onRetry() {
        fragment.presenter.loadList();
    }
}
