/*
 * Debounced click listener for TjDetailFragment: doClick passes the clicked view to onViewClick,
 * and repeated taps are filtered by the base class.
 */
package com.lansator.bst.biz.product.analysis.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickNine extends DebouncingOnClickListener {
    final TjDetailFragment_ViewBinding binding;
    final TjDetailFragment fragment;

    FragmentViewClickNine(TjDetailFragment_ViewBinding binding, TjDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
