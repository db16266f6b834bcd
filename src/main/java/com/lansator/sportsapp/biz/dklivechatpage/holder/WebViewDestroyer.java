package com.lansator.sportsapp.biz.dklivechatpage.holder;

/**
 * Destroys the holder's animation web view and clears the field so later code finds no web view.
 */
class WebViewDestroyer implements Runnable {
    final VideoPlayerHolder holder;

    WebViewDestroyer(VideoPlayerHolder videoPlayerHolder) {
        this.holder = videoPlayerHolder;
    }

    @Override
    public void run() {
        holder.mAnimWebView.destroy();
        holder.mAnimWebView = null;
    }
}
