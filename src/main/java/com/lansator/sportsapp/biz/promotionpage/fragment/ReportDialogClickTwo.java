/*
 * Second debounced click bridge for ReportDialogFragment. It hands the clicked view to the
 * fragment's single onClick, which decides by the view id.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportDialogClickTwo extends DebouncingOnClickListener {
    final ReportDialogFragment_ViewBinding binding;
    final ReportDialogFragment fragment;

    ReportDialogClickTwo(final ReportDialogFragment_ViewBinding viewBinding, final ReportDialogFragment target) {
        this.binding = viewBinding;
        this.fragment = target;
    }

    @Override
    public void doClick(final View view) {
        // Only clicks that pass the base class's debounce arrive here.
        this.fragment.onClick(view);
    }
}
