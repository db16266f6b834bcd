/*
 * Smoothly scrolls the chat list to position 0, where ChatMessageCallback inserts new messages;
 * scrollToBottom posts it.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

class ScrollToTopRunnable implements Runnable {
    final DKMainRoomFragment fragment;

    ScrollToTopRunnable(DKMainRoomFragment dkMainRoomFragment) {
        this.fragment = dkMainRoomFragment;
    }

    @Override
    public void run() {
        fragment.mRecyclerView.smoothScrollToPosition(0);
    }
}
