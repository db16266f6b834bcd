/*
 * Runnable that smoothly scrolls the fragment's message list to its first position.
 */
package com.lansator.bst.biz.message.chat;

class ScrollToTopTask implements Runnable {
    private final MessageChatFragment fragment;

    ScrollToTopTask(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mListRv.smoothScrollToPosition(0);
    }
}
