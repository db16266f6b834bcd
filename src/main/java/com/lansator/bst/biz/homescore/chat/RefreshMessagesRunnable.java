package com.lansator.bst.biz.homescore.chat;

import com.lansator.sportsapp.core.AppLog;

class RefreshMessagesRunnable implements Runnable {
    final ScoreChatFragment fragment;
    final boolean forceScroll;

    RefreshMessagesRunnable(ScoreChatFragment fragment, boolean forceScroll) {
        this.fragment = fragment;
        this.forceScroll = forceScroll;
    }

    @Override
    public void run() {
        // The full rebind runs first; with forceScroll the list then shows the newest message.
        fragment.chatAdapter.notifyDataSetChanged();
        AppLog.logInfo("aaa", "看看有没有反应");
        if (forceScroll) {
            fragment.mRecyclerView.scrollToPosition(0);
        }
    }
}
