/*
 * Sends a click on to VIPAreaFragment.onViewClick. The debouncing base class ignores repeat taps
 * until it re-enables itself, so only the first of a quick burst reaches doClick.
 */
package com.lansator.bst.biz.product.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener2 extends DebouncingOnClickListener {
    final VIPAreaFragment_ViewBinding binding;
    final VIPAreaFragment fragment;

    FragmentClickListener2(VIPAreaFragment_ViewBinding binding, VIPAreaFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
