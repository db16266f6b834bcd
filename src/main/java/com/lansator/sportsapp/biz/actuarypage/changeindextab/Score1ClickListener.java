/*
 * Passes a debounced click straight on to the activity's onClick with the tapped view, which
 * decides what happens; the listener holds the binding and the target given to its constructor.
 */
package com.lansator.sportsapp.biz.actuarypage.changeindextab;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on R.id.match_result_tv, passed to ChangeHandicapCompareActivity.onClick.
 */
class Score1ClickListener extends DebouncingOnClickListener {
    final ChangeHandicapCompareActivity_ViewBinding binding;
    final ChangeHandicapCompareActivity target;

    Score1ClickListener(ChangeHandicapCompareActivity_ViewBinding binding, ChangeHandicapCompareActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view goes through unchanged, so onClick can branch on its id.
        target.onClick(view);
    }
}
