/*
 * Debounced click handler that forwards the view to HomeGameFragment.onClick; ButterKnife's base
 * class drops repeat clicks until it re-enables itself.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeGameClickListener6 extends DebouncingOnClickListener {
    final HomeGameFragment_ViewBinding binding;
    final HomeGameFragment target;

    HomeGameClickListener6(HomeGameFragment_ViewBinding binding, HomeGameFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // All dispatch by view happens inside the fragment's onClick.
        target.onClick(view);
    }
}
