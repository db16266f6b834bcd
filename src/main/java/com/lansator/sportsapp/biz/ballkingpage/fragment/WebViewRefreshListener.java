/*
 * Retry hook for the loading-state view: each retry reloads WebViewFragment's page by calling
 * loadPageUrl again.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.lansator.sportsapp.util.LoadingStateView;

class WebViewRefreshListener implements LoadingStateView.OnRetryListener {
    final WebViewFragment fragment;

    WebViewRefreshListener(WebViewFragment webviewfragment) {
        fragment = webviewfragment;
    }

    @Override
    public void onRetry() {
        fragment.loadPageUrl();
    }
}
