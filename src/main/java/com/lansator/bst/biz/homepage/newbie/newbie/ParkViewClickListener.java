/*
 * Debounced click listener used by NewbieParkFragment_ViewBinding that forwards every click to the
 * fragment's OnViewClick; the binding reference is only stored.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkViewClickListener extends DebouncingOnClickListener {
    final NewbieParkFragment_ViewBinding binding;
    final NewbieParkFragment fragment;

    ParkViewClickListener(NewbieParkFragment_ViewBinding binding, NewbieParkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnViewClick(view);
    }
}
