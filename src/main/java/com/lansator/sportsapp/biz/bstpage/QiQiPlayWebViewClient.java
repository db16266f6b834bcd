package com.lansator.sportsapp.biz.bstpage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 *
 * web view 客户端
 */

class QiQiPlayWebViewClient extends WebViewClient {

    final QiQiPlayActivity activity;

    QiQiPlayWebViewClient(QiQiPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link loads inside this WebView. Returning true stops the system from handing the
        // link to another app.
        view.loadUrl(url);
        return true;
    }
}
