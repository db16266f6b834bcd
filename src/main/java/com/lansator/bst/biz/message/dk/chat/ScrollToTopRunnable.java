/*
 * Smoothly scrolls the chat fragment's message list to position 0 when run.
 */
package com.lansator.bst.biz.message.dk.chat;

class ScrollToTopRunnable implements Runnable {
    final DkChatFragment fragment;

    ScrollToTopRunnable(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void run() {
        fragment.chatRecyclerView.smoothScrollToPosition(0);
    }
}
