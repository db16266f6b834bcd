/*
 * Debounced click listener that forwards the clicked view to AnalysisDetailFragment.onViewClick,
 * with repeat taps dropped by the base class before doClick runs.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickTwo extends DebouncingOnClickListener {
    final AnalysisDetailFragment_ViewBinding binding;
    final AnalysisDetailFragment fragment;

    FragmentViewClickTwo(AnalysisDetailFragment_ViewBinding binding, AnalysisDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
