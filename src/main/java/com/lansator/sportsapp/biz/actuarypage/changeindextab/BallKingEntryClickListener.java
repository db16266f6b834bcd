/*
 * Forwards a debounced click to the activity's onClick with the tapped view, so that method
 * decides what the tap does; it keeps both the binding and the target it was built with.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.navigator_back_tv, passed to ChangeHandicapCompareActivity.onClick.
 */
class BallKingEntryClickListener extends DebouncingOnClickListener {
    final ChangeHandicapCompareActivity_ViewBinding binding;
    final ChangeHandicapCompareActivity target;

    BallKingEntryClickListener(ChangeHandicapCompareActivity_ViewBinding binding, ChangeHandicapCompareActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed unchanged, so onClick can tell taps apart by the view's id.
        target.onClick(view);
    }
}
