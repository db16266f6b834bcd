/*
 * Forwards debounced clicks on splash views to SplashActivity.onClick. The ButterKnife base class
 * filters out rapid repeat taps before they reach the activity.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashBindingClickListener extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashBindingClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
