/*
 * Debounced click listener for the kf view, attached by the view binding; doClick passes the view
 * to the fragment's onClick, which opens the profile screen for that id.
 */
package com.lansator.sportsapp.biz.onlinepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KfClickListener extends DebouncingOnClickListener {
    final NewBoleLiveFragment_ViewBinding binding;
    final NewBoleLiveFragment fragment;

    KfClickListener(NewBoleLiveFragment_ViewBinding binding, NewBoleLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick(p);
    }
}
