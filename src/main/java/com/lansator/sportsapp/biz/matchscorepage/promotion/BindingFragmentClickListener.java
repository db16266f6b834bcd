/*
 * Debounced click handler made by the fragment's view binding; each click it accepts is passed
 * unchanged to the fragment's OnClick, which decides what the tapped view does.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingFragmentClickListener extends DebouncingOnClickListener {
    final PromotionTabFragment_ViewBinding binding;
    final PromotionTabFragment fragment;

    BindingFragmentClickListener(PromotionTabFragment_ViewBinding binding, PromotionTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
