/*
 * Passes clicks on bound splash views through ButterKnife's debouncing base class to
 * SplashActivity.onClick, dropping rapid repeat taps.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplashClickListener extends DebouncingOnClickListener {
    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashClickListener(SplashActivity_ViewBinding binding, SplashActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
