/*
 * Debounced click listener that forwards every click on the view it is set on to
 * NewbieParkFragment.OnViewClick; the binding reference is only stored.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ParkViewClickListenerAlt extends DebouncingOnClickListener {
    final NewbieParkFragment_ViewBinding binding;
    final NewbieParkFragment fragment;

    ParkViewClickListenerAlt(NewbieParkFragment_ViewBinding binding, NewbieParkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnViewClick(view);
    }
}
