/*
 * Another debounced forwarder for AskExpertTabFragment_ViewBinding views, sending each accepted
 * click to AskExpertTabFragment.onClick while rapid repeats are dropped.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TabTertiaryClickListener extends DebouncingOnClickListener {
    final AskExpertTabFragment_ViewBinding binding;
    final AskExpertTabFragment fragment;

    TabTertiaryClickListener(AskExpertTabFragment_ViewBinding binding, AskExpertTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
