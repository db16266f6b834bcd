/*
 * Click listener that forwards a click to the fragment's onViewClicked without passing the view.
 * The ButterKnife debouncing base drops clicks that arrive too quickly after one another.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScoreChatClickListener extends DebouncingOnClickListener {
    final ScoreChatFragment_ViewBinding binding;
    final ScoreChatFragment fragment;

    ScoreChatClickListener(ScoreChatFragment_ViewBinding scoreChatFragment_ViewBinding, ScoreChatFragment scoreChatFragment) {
        this.binding = scoreChatFragment_ViewBinding;
        this.fragment = scoreChatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
