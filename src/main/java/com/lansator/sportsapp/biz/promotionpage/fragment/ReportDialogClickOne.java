/*
 * Passes a debounced click on a bound view of ReportDialogFragment to that fragment's onClick. The
 * fragment receives the clicked view and can tell sources apart by its id.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportDialogClickOne extends DebouncingOnClickListener {
    final com.lansator.sportsapp.biz.promotionpage.fragment.ReportDialogFragment_ViewBinding binding;
    final ReportDialogFragment fragment;

    ReportDialogClickOne(final ReportDialogFragment_ViewBinding viewBinding, final ReportDialogFragment target) {
        this.binding = viewBinding;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        // Repeated rapid taps filtered by DebouncingOnClickListener never reach the fragment.
        this.fragment.onClick(view);
    }
}
