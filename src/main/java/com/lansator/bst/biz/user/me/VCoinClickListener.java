/*
 * Click handler that MeIndexFragment_ViewBinding attaches to the v_coin_ll row. The debouncing
 * base suppresses rapid repeat taps, then the view goes to the fragment's onViewClicked.
 */
package com.lansator.bst.biz.user.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VCoinClickListener extends DebouncingOnClickListener {
    final MeIndexFragment_ViewBinding binding;
    final MeIndexFragment fragment;

    VCoinClickListener(MeIndexFragment_ViewBinding binding, MeIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
