/*
 * Smoothly scrolls the fragment's chat list to position 0, holding the fragment directly instead
 * of reaching it through a callback.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

class ScrollToLatestRunnable implements Runnable {
    final DKChatRoomFragment fragment;
    ScrollToLatestRunnable(DKChatRoomFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void run() {
        fragment.mRecyclerView.smoothScrollToPosition(0);
    }
}
