/*
 * Runnable that smoothly scrolls the fragment's chat list back to position 0.
 */
package com.lansator.bst.biz.homescore.chat;

class ScrollToTopRunnable implements Runnable {
    final ScoreChatFragment fragment;

    ScrollToTopRunnable(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mRecyclerView.smoothScrollToPosition(0);
    }
}
