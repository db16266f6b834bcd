/*
 * Runs on the main looper after a history page is added and refreshes every row of the fragment's
 * current adapter.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import com.lansator.sportsapp.core.AppLog;

class NotifyDataRunnable implements Runnable {
    final HistoryLoadCallback owner;

    NotifyDataRunnable(HistoryLoadCallback historyLoadCallback) {
        owner = historyLoadCallback;
    }

    @Override
    public void run() {
        owner.fragment.adapter.notifyDataSetChanged();
        AppLog.logInfo("aaa", "看看有没有反应");
    }
}
