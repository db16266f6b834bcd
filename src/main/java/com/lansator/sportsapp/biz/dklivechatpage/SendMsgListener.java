/*
 * Receives socket send results and hands the message inside each one to the activity's socket
 * message handler.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import com.lansator.im.ResultCallback;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.socket.MessageData;
import com.lansator.sportsapp.model.socket.SendMsgData;

class SendMsgListener implements ResultCallback<SendMsgData> {
    final DKLiveActivity activity;

    SendMsgListener(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SendMsgData data) {
        MessageData messageData = data.getMessageData();
        // A result without message data is logged and dropped, so handleSocketMessage never
        // receives null.
        if (messageData == null) {
            AppLog.logInfo("aaa", "messageData is null");
            return;
        }
        activity.handleSocketMessage(messageData);
    }
}
