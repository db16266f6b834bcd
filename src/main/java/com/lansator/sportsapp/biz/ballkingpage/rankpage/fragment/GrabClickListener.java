/*
 * Debounced click handler that RealSuccessFragment_ViewBinding attaches to the grab_ll view; each
 * accepted tap is forwarded to RealSuccessFragment's onClick with that view.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GrabClickListener extends DebouncingOnClickListener {
    final RealSuccessFragment_ViewBinding binding;
    final RealSuccessFragment fragment;

    GrabClickListener(RealSuccessFragment_ViewBinding binding, RealSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
