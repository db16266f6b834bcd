/*
 * Forwards a click on a bound view to the chat fragment's onViewClicked, passing the view itself
 * so the fragment can tell which one fired.
 */
package com.lansator.bst.biz.message.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChatClickListener6 extends DebouncingOnClickListener {
    final MessageChatFragment_ViewBinding binding;
    final MessageChatFragment fragment;

    ChatClickListener6(MessageChatFragment_ViewBinding binding, MessageChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The superclass filters out rapid repeat clicks before calling doClick.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
