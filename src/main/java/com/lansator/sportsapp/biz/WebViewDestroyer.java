/*
 * Run after a delay from onDestroy; destroys the activity's WebView and drops the reference to it.
 */
package com.lansator.sportsapp.biz;

class WebViewDestroyer implements Runnable {

    final MyWebViewActivity activity;

    WebViewDestroyer(MyWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mWebView.destroy();
        activity.mWebView = null;
    }
}
