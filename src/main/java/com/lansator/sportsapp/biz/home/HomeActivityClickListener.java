/*
 * Forwards each debounced click from a HomeActivity_ViewBinding-created listener to
 * HomeActivity.onClick with the clicked view, so rapid repeat taps are filtered by the ButterKnife
 * base class before reaching the activity.
 */
package com.lansator.sportsapp.biz.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeActivityClickListener extends DebouncingOnClickListener {
    final HomeActivity_ViewBinding binding;
    final HomeActivity activity;

    HomeActivityClickListener(HomeActivity_ViewBinding binding, HomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
