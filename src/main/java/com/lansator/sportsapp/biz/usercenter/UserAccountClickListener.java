/*
 * Debounced click listener that sends each accepted click to UserAccountActivity.onClick. The view
 * binding it stores plays no part in doClick.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAccountClickListener extends DebouncingOnClickListener {
    final UserAccountActivity_ViewBinding binding;
    final UserAccountActivity activity;

    UserAccountClickListener(UserAccountActivity_ViewBinding binding, UserAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
