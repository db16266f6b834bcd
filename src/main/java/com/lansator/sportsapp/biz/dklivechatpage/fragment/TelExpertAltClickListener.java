/*
 * Debounced click listener for a TelExpertFragment view: DebouncingOnClickListener drops rapid
 * repeat taps and passes the accepted click to doClick, which forwards the view to the fragment's
 * onClick.
 */
package com.lansator.sportsapp.biz.dklivechatpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TelExpertAltClickListener extends DebouncingOnClickListener {
    final TelExpertFragment fragment;
    final TelExpertFragment_ViewBinding binding;

    TelExpertAltClickListener(TelExpertFragment_ViewBinding telExpertFragmentViewBinding, TelExpertFragment telExpertFragment) {
        this.binding = telExpertFragmentViewBinding;
        this.fragment = telExpertFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
