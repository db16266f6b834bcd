/*
 * A debounced click listener that hands each accepted tap to LoginActivity.onClick for dispatch by
 * view id.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActivityClickListener2 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginActivityClickListener2(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
        this.binding = binding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class checks repeat taps first; only accepted taps reach onClick here.
        this.activity.onClick(view);
    }
}
