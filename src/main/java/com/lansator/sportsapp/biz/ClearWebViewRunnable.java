/*
 * Destroys the pay activity's WebView and clears the field, so later code finds no web view rather
 * than a destroyed one.
 */
package com.lansator.sportsapp.biz;

class ClearWebViewRunnable implements Runnable{
    private PayWebViewActivity activity;

    ClearWebViewRunnable(PayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mWebView.destroy();
        activity.mWebView = null;

    }

}
