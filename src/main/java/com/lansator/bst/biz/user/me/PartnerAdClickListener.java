/*
 * Click handler that MeIndexFragment_ViewBinding attaches to the partner_ad_iv image. The
 * debouncing base discards rapid repeat taps before forwarding to the fragment's onViewClicked.
 */
package com.lansator.bst.biz.user.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartnerAdClickListener extends DebouncingOnClickListener {
    final MeIndexFragment_ViewBinding binding;
    final MeIndexFragment fragment;

    PartnerAdClickListener(MeIndexFragment_ViewBinding binding, MeIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
