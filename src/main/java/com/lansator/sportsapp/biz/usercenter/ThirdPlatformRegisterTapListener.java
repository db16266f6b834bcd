/*
 * Routes debounced taps on ThirdPlatformRegisterActivity's bound views into the activity's
 * onClick. Rapid repeat clicks are dropped by the butterknife base class. The binding field is
 * stored without being read here.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdPlatformRegisterTapListener extends DebouncingOnClickListener {
    final ThirdPlatformRegisterActivity_ViewBinding binding;
    final ThirdPlatformRegisterActivity activity;

    ThirdPlatformRegisterTapListener(ThirdPlatformRegisterActivity_ViewBinding binding, ThirdPlatformRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
