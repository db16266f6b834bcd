/*
 * Scrolls the holder's animation WebView down to 100 dp, converted to pixels with the activity,
 * and skips the scroll if the view is null.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.webkit.WebView;

import com.ab.util.AbViewUtil;

class WebScrollTask implements Runnable {
    final AnimWebViewClient webHolder;
    WebScrollTask(AnimWebViewClient client) {
        webHolder = client;
    }

    @Override
    public void run() {
        WebView webView = webHolder.outerHolder.mAnimWebView;
        if (webView != null) {
            webView.scrollTo(0, AbViewUtil.dip2px(webHolder.outerHolder.activity, 100));
        }
    }
}
