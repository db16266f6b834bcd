/*
 * Passes a debounced click on a bound view to NewReferralListFragment.onClick. The fragment
 * receives the clicked view itself and can tell sources apart by its id.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReferralListClickOne extends DebouncingOnClickListener {
    final NewReferralListFragment_ViewBinding binding;
    final NewReferralListFragment fragment;

    ReferralListClickOne(final NewReferralListFragment_ViewBinding viewBinding, final NewReferralListFragment target) {
        this.binding = viewBinding;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        // Taps that DebouncingOnClickListener filters out as repeats never reach this call.
        this.fragment.onClick(view);
    }
}
