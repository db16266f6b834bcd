/*
 * On a retry from the loading-state view, reloads the page through buildPageUrl unless that URL is
 * empty.
 */
package com.lansator.sportsapp.biz;

import android.text.TextUtils;

import com.lansator.sportsapp.util.LoadingStateView;

class UrlReloadListener implements LoadingStateView.OnRetryListener {

    final MyWebViewActivity activity;

    UrlReloadListener(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        if (!TextUtils.isEmpty(activity.buildPageUrl())) {
            activity.mWebView.loadUrl(activity.buildPageUrl());
        }
    }
}
