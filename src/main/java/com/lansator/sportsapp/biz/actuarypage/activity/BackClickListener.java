/*
 * Debounced click handler for the back view; it calls FilterTimeActivity.onClick, which finishes
 * the activity when the view id is navigator_back_tv.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {

    final FilterTimeActivity_ViewBinding binding;
    final FilterTimeActivity activity;

    BackClickListener(FilterTimeActivity_ViewBinding binding, FilterTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
