package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchTabClickListener extends DebouncingOnClickListener {
    final MatchTabFragment_ViewBinding binding;
    final MatchTabFragment fragment;

    MatchTabClickListener(MatchTabFragment_ViewBinding binding_, MatchTabFragment fragment) {
        binding = binding_;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
