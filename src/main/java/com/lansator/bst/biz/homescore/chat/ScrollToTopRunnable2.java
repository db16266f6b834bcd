/*
 * Runnable that, each time it runs, animates the score chat RecyclerView to adapter position 0.
 */
package com.lansator.bst.biz.homescore.chat;

class ScrollToTopRunnable2 implements Runnable {
    final ScoreChatFragment fragment;

    ScrollToTopRunnable2(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mRecyclerView.smoothScrollToPosition(0);
    }
}
