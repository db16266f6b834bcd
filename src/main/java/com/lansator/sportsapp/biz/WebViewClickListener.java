package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends clicks from a bound web-view control to MyWebViewActivity.onViewClicked. Its debouncing
 * base ignores taps that arrive before the previous click has been processed, so a burst of taps
 * produces one call.
 */
class WebViewClickListener extends DebouncingOnClickListener {
    final MyWebViewActivity_ViewBinding binding;
    final MyWebViewActivity activity;

    WebViewClickListener(MyWebViewActivity_ViewBinding myWebViewActivity_ViewBinding, MyWebViewActivity myWebViewActivity) {
        this.binding = myWebViewActivity_ViewBinding;
        this.activity = myWebViewActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
