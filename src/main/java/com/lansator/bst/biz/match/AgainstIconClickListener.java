/*
 * Handles taps on the against icon view bound by MatchInfoFragment_ViewBinding. ButterKnife's
 * debouncing base drops rapid repeat taps before the click reaches the fragment.
 */
package com.lansator.bst.biz.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgainstIconClickListener extends DebouncingOnClickListener {
    final MatchInfoFragment_ViewBinding binding;
    final MatchInfoFragment fragment;

    AgainstIconClickListener(MatchInfoFragment_ViewBinding binding, MatchInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on unchanged, so onViewClicked receives the same view that
        // carries this listener.
        fragment.onViewClicked(view);
    }
}
