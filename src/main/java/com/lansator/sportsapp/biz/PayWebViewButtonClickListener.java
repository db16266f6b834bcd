/*
 * Debounced click forwarder for a button on the pay web view screen: clicks that come too close
 * together are dropped, and accepted ones go to activity.onViewClicked with the view.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWebViewButtonClickListener extends DebouncingOnClickListener {
    private PayWebViewActivity_ViewBinding binding;
    private PayWebViewActivity activity;

    PayWebViewButtonClickListener(PayWebViewActivity_ViewBinding binding, PayWebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
