package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that MatchScoreChatFragment_ViewBinding sets on one of its views; the click goes to onViewClick.
 */
class GuessClickListener extends DebouncingOnClickListener {
    final MatchScoreChatFragment_ViewBinding binding;
    final MatchScoreChatFragment target;

    GuessClickListener(MatchScoreChatFragment_ViewBinding binding, MatchScoreChatFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClick(view);
    }
}
