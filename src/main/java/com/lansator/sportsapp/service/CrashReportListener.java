/*
 * Handles the reply to the crash upload. It logs the body on success, and when the request
 * finishes it closes the crash activity and ends the process with status 1.
 */
package com.lansator.sportsapp.service;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;

class CrashReportListener extends AbStringHttpResponseListener {

    final CrashActivity activity;

    CrashReportListener(CrashActivity parent) {
        super();
        activity = parent;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        AppLog.logDebug("aa", "成功:" + content);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.finish();
        // The exit comes after finish, so the process ends at the close of onFinish whatever the
        // upload result.
        System.exit(1);
    }
}
