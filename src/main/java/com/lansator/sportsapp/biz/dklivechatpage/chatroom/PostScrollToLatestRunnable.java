/*
 * Smoothly scrolls the chat list to position 0, reaching the fragment through the owning
 * callback's field.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

class PostScrollToLatestRunnable implements Runnable {
    final IncomingMessageCallback owner;
    PostScrollToLatestRunnable(IncomingMessageCallback owner) {
        this.owner=owner;
    }
    @Override
    public void run() {
        owner.fragment.mRecyclerView.smoothScrollToPosition(0);
    }
}
