/*
 * Smoothly scrolls the fragment's chat list to lastIndex, which is read when the runnable runs,
 * not when it is posted.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

class ScrollToLastRunnable implements Runnable {
    final ChatListFragment chatFragment;

    ScrollToLastRunnable(ChatListFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        chatFragment.chatList.smoothScrollToPosition(chatFragment.lastIndex);
    }
}
