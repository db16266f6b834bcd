/*
 * Second debounced click bridge for NewReferralListFragment. It hands the clicked view to the
 * fragment's shared onClick, which branches on the view id.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReferralListClickTwo extends DebouncingOnClickListener {
    final NewReferralListFragment_ViewBinding binding;
    final NewReferralListFragment fragment;

    ReferralListClickTwo(final NewReferralListFragment_ViewBinding viewBinding, final NewReferralListFragment target) {
        this.binding = viewBinding;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        // Only clicks that pass the base class's debounce arrive here.
        this.fragment.onClick(view);
    }
}
