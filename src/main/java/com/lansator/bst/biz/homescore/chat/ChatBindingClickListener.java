/*
 * View-binding click listener that forwards each click to MatchScoreChatFragment.onViewClick.
 * ButterKnife's DebouncingOnClickListener ignores repeat clicks until the main thread re-enables
 * them, so a quick double tap calls doClick once.
 */
package com.lansator.bst.biz.homescore.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatBindingClickListener extends DebouncingOnClickListener {
    /**
     * Kept from the constructor; doClick does not read it.
     */
    final MatchScoreChatFragment_ViewBinding binding;
    final MatchScoreChatFragment fragment;

    ChatBindingClickListener(MatchScoreChatFragment_ViewBinding matchScoreChatFragmentViewBinding, MatchScoreChatFragment matchScoreChatFragment) {
        this.binding = matchScoreChatFragmentViewBinding;
        this.fragment = matchScoreChatFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClick(view);
    }
}
