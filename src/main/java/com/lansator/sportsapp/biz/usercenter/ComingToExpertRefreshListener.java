/*
 * Pull-to-refresh handler for the expert page that reloads the activity's stored url into its
 * WebView.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.ab.view.listener.AbOnRefreshListener;

class ComingToExpertRefreshListener implements AbOnRefreshListener {

    final ComingToExpertActivity activity;

    ComingToExpertRefreshListener(ComingToExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.loadUrl(activity.url);
    }
}
