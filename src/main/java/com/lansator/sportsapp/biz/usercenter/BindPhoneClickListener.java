/*
 * Butter Knife click listener that hands each accepted click to BindPhoneActivity.onClick. The
 * debouncing base class ignores further clicks until the main thread re-enables them, so a quick
 * double tap fires once.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {
    final BindPhoneActivity_ViewBinding binding;
    final BindPhoneActivity activity;

    BindPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity .onClick(view);
    }
}
