/*
 * Forwards a debounced tap to ApplyCashFragment.onClick. The base class ignores repeat taps that
 * arrive before it re-enables clicks, and the fragment branches on the view id.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashClickListener3 extends DebouncingOnClickListener {
    final ApplyCashFragment_ViewBinding binding;
    final ApplyCashFragment fragment;

    ApplyCashClickListener3(ApplyCashFragment_ViewBinding binding, ApplyCashFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
