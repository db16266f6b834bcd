/*
 * Debounced click listener that sends the clicked view to AnalysisDetailFragment.onViewClick; the
 * base class ignores repeat taps until it re-enables clicks.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickOne extends DebouncingOnClickListener {
    final AnalysisDetailFragment_ViewBinding binding;
    final AnalysisDetailFragment fragment;

    FragmentViewClickOne(AnalysisDetailFragment_ViewBinding binding, AnalysisDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
