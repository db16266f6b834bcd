package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that ScoreChatFragment_ViewBinding sets on one of its views; the click goes to onViewClicked.
 */
class ToBottomClickListener extends DebouncingOnClickListener {
    final ScoreChatFragment_ViewBinding binding;
    final ScoreChatFragment target;

    ToBottomClickListener(ScoreChatFragment_ViewBinding binding, ScoreChatFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
