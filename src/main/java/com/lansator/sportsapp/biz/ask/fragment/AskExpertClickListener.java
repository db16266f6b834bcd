/*
 * Forwards clicks on views bound by AskExpertFM_ViewBinding to AskExpertFM.onClick; the debouncing
 * base class drops rapid repeat clicks before they reach the fragment.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskExpertClickListener extends DebouncingOnClickListener {
    final AskExpertFM_ViewBinding binding;
    final AskExpertFM fragment;

    AskExpertClickListener(AskExpertFM_ViewBinding binding, AskExpertFM fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
