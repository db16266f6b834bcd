/*
 * Sets AppState.date from the server time reply and restarts the service's minute clock. A null,
 * empty or unparsable body falls back to LoginChecker.getFallbackDate.
 */
package com.lansator.sportsapp.service;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.Date;

/**
 * 时间同步
 */
class DateSyncListener extends AbStringHttpResponseListener {
    final BstMainService service;

    DateSyncListener(BstMainService parent) {
        super();
        this.service = parent;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(int i, String s) {
        if (s != null && !s.equals("")) {
            try {
                // new Date(String) throws IllegalArgumentException on text it cannot parse, and
                // the catch below handles that.
                AppState.date = new Date(s);

            } catch (Exception e) {
                AppState.date = LoginChecker.getFallbackDate();
            }
        } else {
            AppState.date = LoginChecker.getFallbackDate();
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
    }

    @Override
    public void onFinish() {
        // onFailure does nothing, so this is where dateTask is scheduled again, one minute after
        // the request ends.
        service.handler.postDelayed(service.dateTask, 60 * 1000); // 一分钟的倍数进行增量.
    }
}
