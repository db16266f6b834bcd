/*
 * Debounced listener for AboutActivity's row that opens the feedback screen; it forwards accepted
 * clicks to the activity's shared onClick.
 */
package com.lansator.sportsapp.biz.homemenupage.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutLeaveMsgClickListener extends DebouncingOnClickListener {
    final AboutActivity_ViewBinding binding;
    final AboutActivity activity;

    AboutLeaveMsgClickListener(AboutActivity_ViewBinding aboutActivity_ViewBinding, AboutActivity aboutActivity) {
        this.binding = aboutActivity_ViewBinding;
        this.activity = aboutActivity;
    }

    @Override
    public void doClick(View view) {
        // The view's id lets onClick pick the feedback branch.
        this.activity.onClick(view);
    }
}
