/*
 * Forwards each debounced click, with its view, to TjDetailFragment.onViewClick; the base class
 * drops taps that arrive before it re-enables clicks.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickSeven extends DebouncingOnClickListener {
    final TjDetailFragment_ViewBinding binding;
    final TjDetailFragment fragment;

    FragmentViewClickSeven(TjDetailFragment_ViewBinding binding, TjDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
