/*
 * The history callback posts this after adding red packet rows. The adapter's change notification
 * therefore runs on the main looper, not on the thread that delivered the page.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import com.lansator.im.RequestResult;
import com.lansator.sportsapp.core.AppLog;

/**
 * Runs on the main thread: redraws every row.
 */
class RefreshAdapterRunnable implements Runnable{
    final HistoryLoadCallback owner;
    final RequestResult response;
    RefreshAdapterRunnable(HistoryLoadCallback owner,RequestResult response) {
        this.owner=owner;
        this.response=response;
    }

    @Override
    public void run() {
        owner.fragment.adapter.notifyDataSetChanged();
        AppLog.logInfo("aaa","看看有没有反应");
    }
}
