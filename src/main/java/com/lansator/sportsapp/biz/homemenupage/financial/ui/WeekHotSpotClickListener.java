/*
 * Forwards debounced clicks on a bound view to WeekHotSpotActivity.onClick, which receives the
 * clicked view.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeekHotSpotClickListener extends DebouncingOnClickListener {
    final WeekHotSpotActivity_ViewBinding binding;
    final WeekHotSpotActivity activity;

    WeekHotSpotClickListener(WeekHotSpotActivity_ViewBinding weekHotSpotActivity_ViewBinding, WeekHotSpotActivity weekHotSpotActivity) {
        binding = weekHotSpotActivity_ViewBinding;
        activity = weekHotSpotActivity;
    }

    /**
     * Called by the butterknife debouncing base class, which collapses rapid repeat taps so the
     * activity sees a single click.
     */
    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
