/*
 * Click listener for the footer's error view that forwards each tap to the footer's retry
 * listener, if one is set.
 */
package com.lansator.adapterDelegate.widget;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final LoadMoreFooterView footerView;

    RetryClickListener(LoadMoreFooterView footerView) {
        this.footerView = footerView;
    }

    @Override
    public void onClick(View v) {
        if (null != footerView.retryListener) {
            footerView.retryListener.onRetry(footerView);
        }
    }
}
