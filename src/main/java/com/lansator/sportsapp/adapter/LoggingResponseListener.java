/*
 * Tracks an HTTP string request's lifecycle on a shared AdapterHost: onStart creates and shows a
 * LoadingDialog stored on the host, onFinish dismisses whatever dialog the host holds, and a
 * successful response body is only logged. Failures go to the base class handling.
 */
package com.lansator.sportsapp.adapter;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.widget.LoadingDialog;

class LoggingResponseListener extends AbStringHttpResponseListener {
    final AdapterHost host;

    LoggingResponseListener(AdapterHost host) {
        this.host = host;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        if (host.loadingDialog != null) {
            host.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        host.loadingDialog = new LoadingDialog(host.context);
        host.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaa", content);
    }
}
