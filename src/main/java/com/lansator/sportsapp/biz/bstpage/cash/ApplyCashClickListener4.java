/*
 * Relays a click to ApplyCashFragment.onClick after the debouncing base class has filtered out
 * quick repeats. The fragment's switch on the view id chooses the action.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashClickListener4 extends DebouncingOnClickListener {
    final ApplyCashFragment_ViewBinding binding;
    final ApplyCashFragment fragment;

    ApplyCashClickListener4(ApplyCashFragment_ViewBinding binding, ApplyCashFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
