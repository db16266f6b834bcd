/*
 * Behaves exactly like BargainClickListener: each debounced click is passed with its view to
 * AnalysisDetailFragment.OnBargainClick, so changes to bargain click handling belong in the
 * fragment.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BargainClickListenerTwo extends DebouncingOnClickListener {
    final AnalysisDetailFragment_ViewBinding binding;
    final AnalysisDetailFragment fragment;

    BargainClickListenerTwo(AnalysisDetailFragment_ViewBinding binding, AnalysisDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnBargainClick(view);
    }
}
