/*
 * Keeps navigation for the expert page inside its own WebView and gives the WebView focus after
 * each page finishes loading.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ComingToExpertWebViewClient extends WebViewClient {

    final ComingToExpertActivity activity;

    ComingToExpertWebViewClient(ComingToExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Loading the link in this same view and returning true keeps the navigation in the
        // WebView rather than letting the system handle the link.
        view.loadUrl(url);

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Requesting focus after each finished page lets the loaded content take input.
        activity.webView.requestFocus();
        activity.webView.getHeight();
        activity.webView.getContentHeight();
    }
}
