/*
 * Routes the debounced clicks of a bound view to the fragment's onViewClicked, so rapid repeat
 * taps are filtered before the fragment sees them.
 */
package com.lansator.bst.biz.homepage.ai.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
    final AIDetailFragment_ViewBinding binding;
    final AIDetailFragment fragment;

    BindingClickListener(AIDetailFragment_ViewBinding binding, AIDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
