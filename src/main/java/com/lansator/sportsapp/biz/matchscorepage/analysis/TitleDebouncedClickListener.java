/*
 * Connects ButterKnife's debounced click handling to the analysis fragment: clicks that get
 * through the debounce window are forwarded unchanged to the fragment's onClick.
 */
package com.lansator.sportsapp.biz.matchscorepage.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleDebouncedClickListener extends DebouncingOnClickListener {
    final MatchResultAnalysisFragment_ViewBinding binding ;
    final MatchResultAnalysisFragment fragment ;
    TitleDebouncedClickListener(MatchResultAnalysisFragment_ViewBinding binding, MatchResultAnalysisFragment fragment) {
        this.binding = binding ;
        this.fragment = fragment ;
    }
    @Override
    public void doClick(View view) {
        // The clicked view is passed through, so the fragment's onClick can tell which view fired.
        fragment.onClick(view);
    }
}
