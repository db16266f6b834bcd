/*
 * Second debounced click handler for the fragment's view binding; like the first, it passes each
 * click it accepts unchanged to the fragment's OnClick.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingFragmentClickListener2 extends DebouncingOnClickListener {
    final PromotionTabFragment_ViewBinding binding;
    final PromotionTabFragment fragment;

    BindingFragmentClickListener2(PromotionTabFragment_ViewBinding binding, PromotionTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnClick(view);
    }
}
