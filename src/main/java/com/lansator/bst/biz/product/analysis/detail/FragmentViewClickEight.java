/*
 * Debounced click listener that passes the clicked view to TjDetailFragment.onViewClick; the base
 * class ignores further taps until it re-enables clicks.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickEight extends DebouncingOnClickListener {
    final TjDetailFragment_ViewBinding binding;
    final TjDetailFragment fragment;

    FragmentViewClickEight(TjDetailFragment_ViewBinding binding, TjDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
