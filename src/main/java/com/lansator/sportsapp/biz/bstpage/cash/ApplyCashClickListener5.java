/*
 * Debounced listener whose doClick only calls ApplyCashFragment.onClick with the tapped view. All
 * behaviour lives in the fragment, which tells views apart by their id.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashClickListener5 extends DebouncingOnClickListener {
    final ApplyCashFragment_ViewBinding binding;
    final ApplyCashFragment fragment;

    ApplyCashClickListener5(ApplyCashFragment_ViewBinding binding, ApplyCashFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
