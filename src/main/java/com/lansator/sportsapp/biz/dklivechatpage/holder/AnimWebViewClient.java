/*
 * After a page finishes loading, posts a task to the holder's handler that scrolls the animation
 * WebView down a fixed distance.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AnimWebViewClient extends WebViewClient {
    final VideoPlayerHolder outerHolder;

    AnimWebViewClient(VideoPlayerHolder holder) {
        outerHolder = holder;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        outerHolder.handler.post(new WebScrollTask(this));
    }
}
