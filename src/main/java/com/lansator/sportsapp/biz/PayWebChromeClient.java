/*
 * Mirrors the pay page's loading progress in the activity's progress bar and reveals the web view
 * once loading completes. It writes directly into the activity's mProgressBar and mWebView fields.
 */
package com.lansator.sportsapp.biz;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PayWebChromeClient extends WebChromeClient {

    final PayWebViewActivity activity;

    PayWebChromeClient(PayWebViewActivity payWebViewActivity) {
        this.activity = payWebViewActivity;
    }

    /**
     * 支付页面的加载状态
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.activity.mProgressBar.setProgress(newProgress);
        // At 100 the page has loaded, so the web view is shown and the bar hidden; if 100 is
        // reported again, the same calls simply repeat.
        if (newProgress == 100) {
            this.activity.mWebView.setVisibility(View.VISIBLE);
            this.activity.mProgressBar.setVisibility(View.GONE);
        }
    }


}
