package com.lansator.sportsapp.util;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;

/**
 * The play of a live item was counted; nothing waits for the answer.
 */
class PlayStatisticResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveHelper helper;

    PlayStatisticResponseListener(ExpertLiveHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("ExpertLiveHelper", "play counted: " + content);
    }
}
