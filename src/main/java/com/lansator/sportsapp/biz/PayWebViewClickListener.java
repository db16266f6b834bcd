/*
 * Debounced click forwarder for the pay web view screen: the ButterKnife base drops rapid repeat
 * clicks, and each accepted click is passed to activity.onViewClicked.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayWebViewClickListener extends DebouncingOnClickListener {
    private PayWebViewActivity_ViewBinding binding;
    private PayWebViewActivity activity;

    PayWebViewClickListener(PayWebViewActivity_ViewBinding binding, PayWebViewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
