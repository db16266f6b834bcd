/*
 * Forwards debounced taps on UserAccountActivity's bound views to the activity's onClick. The
 * binding kept in a field is never read in doClick.
 */
package com.lansator.sportsapp.biz.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserAccountTapListener extends DebouncingOnClickListener {
    final UserAccountActivity_ViewBinding binding;
    final UserAccountActivity activity;

    UserAccountTapListener(UserAccountActivity_ViewBinding binding, UserAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
