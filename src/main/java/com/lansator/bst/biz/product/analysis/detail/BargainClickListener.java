/*
 * Debounced click listener that passes the clicked view to AnalysisDetailFragment.OnBargainClick;
 * the base class drops extra taps until it re-enables clicks, so fast double taps reach the
 * fragment once.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainClickListener extends DebouncingOnClickListener {
    final AnalysisDetailFragment_ViewBinding binding;
    final AnalysisDetailFragment fragment;

    BargainClickListener(AnalysisDetailFragment_ViewBinding binding, AnalysisDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnBargainClick(view);
    }
}
