/*
 * Debounced click listener that passes each accepted click straight to
 * ThirdPlatformRegisterActivity.onClick. The activity then decides by view what to do. The held
 * binding is not consulted in doClick.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdPlatformRegisterClickListener extends DebouncingOnClickListener {
    final ThirdPlatformRegisterActivity_ViewBinding binding;
    final ThirdPlatformRegisterActivity activity;

    ThirdPlatformRegisterClickListener(ThirdPlatformRegisterActivity_ViewBinding binding, ThirdPlatformRegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
