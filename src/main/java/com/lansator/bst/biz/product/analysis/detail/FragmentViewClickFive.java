/*
 * Debounced click listener that hands the clicked view to AnalysisDetailFragment.onViewClick; taps
 * that arrive before the base class re-enables clicks are dropped.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickFive extends DebouncingOnClickListener {
    final AnalysisDetailFragment_ViewBinding binding;
    final AnalysisDetailFragment fragment;

    FragmentViewClickFive(AnalysisDetailFragment_ViewBinding binding, AnalysisDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
