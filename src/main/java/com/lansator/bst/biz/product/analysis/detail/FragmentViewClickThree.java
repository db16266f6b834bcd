/*
 * Passes each debounced click and its view to AnalysisDetailFragment.onViewClick; the base class
 * ignores further taps until it enables clicks again.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickThree extends DebouncingOnClickListener {
    final AnalysisDetailFragment_ViewBinding binding;
    final AnalysisDetailFragment fragment;

    FragmentViewClickThree(AnalysisDetailFragment_ViewBinding binding, AnalysisDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
