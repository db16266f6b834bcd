/*
 * Keeps navigation inside the activity's WebView by loading every link the page follows into that
 * same view.
 */
package com.lansator.sportsapp.biz.homemenupage.consumelist;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ConsumeWebViewClient extends WebViewClient {
    final ConsumeListActivity activity;

    ConsumeWebViewClient(ConsumeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 设置点击网页里面的链接还是在当前的webview里跳转
        activity.webView.loadUrl(url);
        // Returning true marks the URL as handled, so the WebView does not pass it to another app.
        return true;
    }
}
