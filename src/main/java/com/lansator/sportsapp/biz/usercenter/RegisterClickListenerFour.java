/*
 * Debounced Butter Knife listener that hands the clicked view to RegisterActivity.onClick, so a
 * fast double tap results in a single call.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListenerFour extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity activity;

    RegisterClickListenerFour(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity .onClick(view);
    }
}
