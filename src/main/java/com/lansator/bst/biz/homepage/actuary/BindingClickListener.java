/*
 * Forwards clicks to the fragment's onViewClicked. DebouncingOnClickListener drops taps that
 * arrive in quick succession, so doClick runs once per burst.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
    final ActuarialAnalysisFragment_ViewBinding binding;
    final ActuarialAnalysisFragment fragment;

    BindingClickListener(ActuarialAnalysisFragment_ViewBinding binding, ActuarialAnalysisFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
