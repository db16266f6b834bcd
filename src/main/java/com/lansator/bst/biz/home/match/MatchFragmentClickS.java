/*
 * Debounced click handler that forwards taps on a HomeMatchFragment control to the fragment's
 * onViewClicked, passing the clicked view along.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchFragmentClickS extends DebouncingOnClickListener {
    final HomeMatchFragment_ViewBinding binding;
    final HomeMatchFragment fragment;

    MatchFragmentClickS(HomeMatchFragment_ViewBinding binding_, HomeMatchFragment fragment) {
        binding = binding_;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The base class ignores taps that arrive before its re-enable post runs.
        fragment.onViewClicked(v);
    }
}
