/*
 * Click listener for ApplyCashFragment. The ButterKnife base class drops rapid repeat taps, then
 * doClick hands the tapped view to the fragment's onClick, which picks the action by view id.
 */
package com.lansator.sportsapp.biz.bstpage.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyCashClickListener1 extends DebouncingOnClickListener {
    final ApplyCashFragment_ViewBinding binding;
    final ApplyCashFragment fragment;

    ApplyCashClickListener1(ApplyCashFragment_ViewBinding binding, ApplyCashFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
