/*
 * Logs the server's reply when a sent chat message is saved, or only the status code when the save
 * fails; nothing else reacts to it.
 */
package com.lansator.im;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;

/**
 * Logs the server's answer to saving a sent chat message.
 */
class SaveMessageCallback extends AbStringHttpResponseListener {

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo(MessageSender.TAG, "save msg:" + content);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        AppLog.logInfo(MessageSender.TAG, "save msg failed:" + statusCode);
    }
}
