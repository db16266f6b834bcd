/*
 * Watches page-load progress in the expert page's WebView and ends the pull-to-refresh animation
 * once loading reports completion.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ComingToExpertChromeClient extends WebChromeClient {

    final ComingToExpertActivity activity;

    ComingToExpertChromeClient(ComingToExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // Progress runs from 0 to 100, so only the final report stops the refresh spinner.
        if (newProgress == 100) {
            activity.pullView.stopRefresh();
        }

    }
}
