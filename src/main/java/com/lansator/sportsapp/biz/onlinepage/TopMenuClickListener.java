/*
 * Debounced click listener for the top menu icon, set up by the view binding; doClick passes the
 * view to the fragment's onClick, which shows the drop-down menu for that id.
 */
package com.lansator.sportsapp.biz.onlinepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopMenuClickListener extends DebouncingOnClickListener {
    final NewBoleLiveFragment_ViewBinding binding;
    final NewBoleLiveFragment fragment;

    TopMenuClickListener(NewBoleLiveFragment_ViewBinding binding, NewBoleLiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p) {
        fragment.onClick(p);
    }
}
