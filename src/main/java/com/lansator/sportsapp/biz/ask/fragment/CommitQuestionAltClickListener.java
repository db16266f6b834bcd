/*
 * Debounced click forwarder built with a CommitQuestionFM_ViewBinding and its fragment;
 * DebouncingOnClickListener filters rapid repeat clicks and calls doClick, which passes the view
 * to the fragment's onClick.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitQuestionAltClickListener extends DebouncingOnClickListener {
    final CommitQuestionFM_ViewBinding binding;
    final CommitQuestionFM fragment;

    CommitQuestionAltClickListener(CommitQuestionFM_ViewBinding binding, CommitQuestionFM fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
