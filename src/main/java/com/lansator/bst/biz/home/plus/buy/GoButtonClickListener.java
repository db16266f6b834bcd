/*
 * Forwards a click on the buy button to VipPlusBuyFragment.onViewClicked, with ButterKnife's
 * debouncing dropping clicks that arrive in quick succession.
 */
package com.lansator.bst.biz.home.plus.buy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoButtonClickListener extends DebouncingOnClickListener {
    final VipPlusBuyFragment_ViewBinding binding;
    final VipPlusBuyFragment fragment;

    GoButtonClickListener(VipPlusBuyFragment_ViewBinding binding, VipPlusBuyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
