/*
 * Debounced click listener that forwards each accepted tap on its view to
 * PropListFragment.onViewClicked. Taps that come in rapid succession are dropped before doClick
 * runs.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PropListClickListenerA extends DebouncingOnClickListener {
    final PropListFragment_ViewBinding binding;

    final PropListFragment fragment;

    PropListClickListenerA(PropListFragment_ViewBinding binding, PropListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
