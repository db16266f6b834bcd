/*
 * Debounced click handler for the confirm view; it calls FilterTimeActivity.onClick, which returns
 * the selected time when the view id is positive_tv.
 */
package com.lansator.sportsapp.biz.actuarypage.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PositiveClickListener extends DebouncingOnClickListener {

    final FilterTimeActivity_ViewBinding binding;
    final FilterTimeActivity activity;

    PositiveClickListener(FilterTimeActivity_ViewBinding binding, FilterTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
